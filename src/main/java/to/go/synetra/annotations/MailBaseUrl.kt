/*
 * Declares a documented javax.inject qualifier visible at runtime, letting injection sites ask for
 * one particular same-typed binding.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class MailBaseUrl
