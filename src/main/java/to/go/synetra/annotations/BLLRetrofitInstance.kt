/*
 * Defines a runtime-retained javax.inject qualifier, included in docs, that picks out one of
 * several same-typed bindings.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class BLLRetrofitInstance
