/*
 * Provides a documented qualifier annotation with runtime retention so same-typed injected values
 * can be told apart.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Environment
