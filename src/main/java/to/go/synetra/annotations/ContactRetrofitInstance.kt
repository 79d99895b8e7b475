/*
 * Defines a javax.inject qualifier kept at runtime and documented, letting injection sites request
 * one specific binding of a shared type.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ContactRetrofitInstance
