/*
 * Declares a documented qualifier annotation with runtime retention that marks one injected value
 * apart from same-typed values.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class OSVersion
