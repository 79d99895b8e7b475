/*
 * Declares a javax.inject qualifier, documented and visible at runtime, so injection can choose
 * between bindings of one type.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CalendarFirebaseInstance
