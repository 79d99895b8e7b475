/*
 * Supplies a javax.inject qualifier with runtime retention and documentation, selecting one
 * binding when several share a type.
 */
package to.go.synetra.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FileRetrofitInstance
