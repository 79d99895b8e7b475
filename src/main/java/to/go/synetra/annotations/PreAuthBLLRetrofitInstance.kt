/*
 * Supplies a javax.inject qualifier, retained at runtime and documented, that lets injection
 * choose one binding among same-typed providers.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PreAuthBLLRetrofitInstance
