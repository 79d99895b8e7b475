/*
 * Dagger map key that lets a worker factory binding be keyed by its worker class.
 */
package to.go.valtelor.service

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
