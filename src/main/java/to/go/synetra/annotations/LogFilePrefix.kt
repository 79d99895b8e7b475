/*
 * Provides a runtime-retained, documented javax.inject qualifier that marks a single binding apart
 * from others of its type.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class LogFilePrefix
