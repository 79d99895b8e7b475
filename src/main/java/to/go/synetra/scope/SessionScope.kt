/*
 * Runtime-retained injection scope, applied to TopThreadSyncService to share one instance within
 * its component.
 */
package to.go.synetra.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionScope
