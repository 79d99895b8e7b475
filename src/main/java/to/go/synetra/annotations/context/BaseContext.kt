/*
 * Runtime-retained javax.inject qualifier, documented, that separates bindings sharing a type from
 * other qualified ones.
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
annotation class BaseContext
