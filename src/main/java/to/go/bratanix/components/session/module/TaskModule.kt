/*
 * Registers a worker for each task type by adding entries to a Dagger map whose keys come from
 * TaskKey with the task's class and whose values are TaskWorker<out Task>. Code that injects the
 * map picks a worker by the task's class, and a task type with no entry here has no worker in it.
 * The draft tasks (create, update, delete, send, schedule, upload attachment) and thread tasks
 * (read state, star state, move, delete) each get their own worker. Batch requests get both a map
 * entry and the BatchTaskHandler binding.
 */
package to.go.bratanix.components.session.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.tasks.BatchRequestTask
import to.go.lorronia.service.tasks.BatchRequestTaskHandler
import to.go.lorronia.service.tasks.BatchRequestWorker
import to.go.lorronia.service.tasks.draft.CreateDraftTask
import to.go.lorronia.service.tasks.draft.CreateDraftWorker
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.ScheduleMessageWorker
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.draft.SendDraftWorker
import to.go.lorronia.service.tasks.draft.UpdateDraftTask
import to.go.lorronia.service.tasks.draft.UpdateDraftWorker
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask
import to.go.lorronia.service.tasks.draft.UploadAttachmentWorker
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadWorker
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateWorker
import to.go.torvonex.BatchTaskHandler
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskKey
import to.go.torvonex.task.TaskWorker

@Module
abstract class TaskModule {

    @Binds
    @IntoMap
    @TaskKey(SendDraftTask::class)
    @SessionScope
    abstract fun bindSendDraftExecutor(sendDraftExecutor: SendDraftWorker)
        : TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(CreateDraftTask::class)
    @SessionScope
    abstract fun bindCreateDraftExecutor(createDraftExecutor: CreateDraftWorker)
            : TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UpdateDraftTask::class)
    @SessionScope
    abstract fun bindUpdateDraftExecutor(updateDraftExecutor: UpdateDraftWorker)
        : TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(DeleteDraftTask::class)
    @SessionScope
    abstract fun bindDeleteDraftExecutor(deleteDraftExecutor: DeleteDraftWorker)
            : TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UploadAttachmentTask::class)
    @SessionScope
    abstract fun bindUploadAttachmentExecutor(uploadAttachmentExecutor: UploadAttachmentWorker)
            : TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UpdateThreadReadStateTask::class)
    @SessionScope
    internal abstract fun bindUpdateThreadReadStateExecutor(
            updateThreadReadStateExecutor: UpdateThreadReadStateWorker
    ): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(UpdateThreadStarStateTask::class)
    @SessionScope
    internal abstract fun bindUpdateThreadStarStateExecutor(
            updateThreadStarStateExecutor: UpdateThreadStarStateWorker
    ): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(MoveThreadTask::class)
    @SessionScope
    abstract fun bindMoveThreadExecutor(
        moveThreadExecutor: MoveThreadWorker
    ): TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(DeleteThreadTask::class)
    @SessionScope
    abstract fun bindDeleteThreadExecutor(
        deleteThreadExecutor: DeleteThreadWorker
    ): TaskWorker<out Task>

    /**
     * This binding is not a map entry: code asking for BatchTaskHandler gets the session's
     * BatchRequestTaskHandler, and the BatchRequestTask entry below supplies the worker.
     */
    @Binds
    @SessionScope
    abstract fun bindBatchTaskHandler(batchTaskHandler: BatchRequestTaskHandler)
            : BatchTaskHandler

    @Binds
    @IntoMap
    @TaskKey(BatchRequestTask::class)
    @SessionScope
    abstract fun bindBatchRequestWorker(batchRequestWorker: BatchRequestWorker)
        : TaskWorker<out Task>

    @Binds
    @IntoMap
    @TaskKey(ScheduleMessageTask::class)
    @SessionScope
    abstract fun bindScheduleMessageWorker(scheduleMessageWorker: ScheduleMessageWorker)
            : TaskWorker<out Task>
}
