/*
 * Documented javax.inject qualifier kept at runtime, used to tell apart injected bindings of the
 * same type.
 */
package to.go.synetra.annotations.context

import java.lang.annotation.Documented
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Documented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
