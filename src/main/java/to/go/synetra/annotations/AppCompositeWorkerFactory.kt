/*
 * Defines a documented javax.inject qualifier, retained at runtime, so two bindings of one type
 * can coexist.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AppCompositeWorkerFactory
