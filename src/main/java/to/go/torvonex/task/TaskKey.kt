/*
 * Dagger map key binding each TaskWorker under its Task subclass.
 */
package to.go.torvonex.task

import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class TaskKey(
        val value: KClass<out Task>)
