/*
 * Binds TaskDeserializerImpl as the TaskDeserializer the session graph injects.
 */
package to.go.bratanix.components.session.module

import dagger.Binds
import dagger.Module

import to.go.lorronia.service.tasks.TaskDeserializerImpl
import to.go.torvonex.task.TaskDeserializer

@Module
abstract class TaskDeserializerModule {

    @Binds
    abstract fun provide(deserializer: TaskDeserializerImpl): TaskDeserializer
}
