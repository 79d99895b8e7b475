/*
 * Provides a javax.inject qualifier, documented and kept at runtime, to select one binding among
 * same-typed candidates.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AppRetrofitInstance
