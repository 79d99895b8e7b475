/*
 * Defines a javax.inject qualifier, kept at runtime and included in docs, so injection can pick
 * one of several same-typed bindings.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class IntegrationsRetrofitInstance
