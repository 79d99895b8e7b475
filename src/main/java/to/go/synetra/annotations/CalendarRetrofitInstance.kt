/*
 * Supplies a documented, runtime-retained qualifier annotation that keys one injected binding
 * apart from others of its type.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CalendarRetrofitInstance
