/*
 * Declares a javax.inject qualifier, documented and retained at runtime, that lets one binding be
 * chosen among same-typed providers.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FeedbackRetrofitInstance
