/*
 * Defines a runtime-retained javax.inject qualifier, shown in docs, so one binding can be
 * requested among several sharing a type.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class NotificationRetrofitInstance
