/*
 * Supplies a documented javax.inject qualifier with runtime retention, distinguishing one injected
 * value among same-typed ones.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class MailIdNumber
