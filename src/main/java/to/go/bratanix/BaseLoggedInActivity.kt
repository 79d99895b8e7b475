/*
 * Shows snackbars for task events from taskEventsPublisher while the activity is started.
 * Subscriptions are made in onStart and cleared in onStop, so each start re-subscribes. finish and
 * onDestroy dispose the container for good. An undoable-stage status shows a snackbar tagged with
 * its request id, and a later status with the same id dismisses it. Schedule-message info events
 * each show a one-off snackbar. The undo button calls dataService.undo and then a task-specific
 * action.
 */
package to.go.bratanix

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import to.go.bratanix.util.MessageUtils
import to.go.bratanix.util.TaskEventsPublisher
import to.go.bratanix.util.TaskFilters
import to.go.lorronia.service.DataService
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.queue.TaskStatus
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask

abstract class BaseLoggedInActivity : BaseActivity() {

    @Inject
    lateinit var taskEventsPublisher: TaskEventsPublisher

    @Inject
    lateinit var dataService: DataService

    private var snackbar: Snackbar? = null

    private val taskEventsObserverDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs only when a session component exists; the lateinit fields are first read
        // in onStart.
        injector.sessionComponent?.inject(this)
    }

    override fun onStart() {
        super.onStart()

        observeTaskEvents()
    }

    override fun finish() {
        // Once disposed, anything later added to the container is disposed at once.
        taskEventsObserverDisposable.dispose()
        super.finish()
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable for the subscriptions added on the
        // next onStart.
        taskEventsObserverDisposable.clear()
        super.onStop()
    }

    override fun onDestroy() {
        taskEventsObserverDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Open so subclasses can anchor snackbars elsewhere; by default it is the window's content
     * root.
     */
    open val snackbarView: View
        get() = findViewById(android.R.id.content)

    private fun observeTaskEvents() {
        taskEventsPublisher.getUndoObservable(TaskFilters.getUndoFilter()).subscribe { onUndoableTaskReceived(it) }.addTo(taskEventsObserverDisposable)
        // The ?.run skips events whose content comes back null, so such events show nothing.
        taskEventsPublisher.getInfoObservable(TaskFilters.getScheduleMessageFilter()).subscribe { it.getContentIfNotHandled()?.run { onScheduleMessageEvent(this) } }.addTo(taskEventsObserverDisposable)
    }

    private fun onUndoableTaskReceived(status: TaskStatus) {
        if (status.stage == ExecutionStage.UNDOABLE) {
            val snackbar = getSnackbarForTask(status.task)
            val snackbarView = snackbar.view
            // The request id is stored on the view so the non-undoable branch below can tell which
            // request this snackbar belongs to.
            snackbarView.tag = status.requestId
            this.snackbar = snackbar
            this.snackbar!!.show()
        } else {
            // Only the latest snackbar is checked. For example, if request A's snackbar was
            // replaced by request B's, A finishing leaves B's snackbar showing.
            if (status.requestId == snackbar?.view?.tag) {
                snackbar?.dismiss()
            }
        }
    }

    private fun getSnackbarForTask(task: Task): Snackbar {
        val message = getMessageForTask(task)
        // Undoable tasks get an indefinite snackbar with an undo button, while other tasks get a
        // LENGTH_LONG snackbar with no action.
        return when (task) {
            is UndoableTask -> makeUndoSnackbar(message, getUndoActionForTask(task))
            else -> makeSnackbar(message)
        }
    }

    private fun getUndoActionForTask(task: UndoableTask): () -> Unit {
        when (task) {
            is SendDraftTask -> { return { startComposerOnUndo(task) } }
            else -> { return {} }
        }
    }

    private fun getMessageForTask(task: Task): String {
        return when (task) {
            is SendDraftTask ->
                MessageUtils.getSendingMessageString(this)
            is ScheduleMessageTask ->
                MessageUtils.getScheduleMessageString(this, task.time)
            is DeleteThreadTask ->
                MessageUtils.getThreadsMovedMessageString(this, task.threadInfoList.size, getString(R.string.trash_folder_name))
            is MoveThreadTask ->
                MessageUtils.getThreadsMovedMessageString(this, task.threadInfoList.size, task.destinationFolder.name)
            else -> error("Unhandled task: $task")
        }
    }

    private fun startComposerOnUndo(task: SendDraftTask) {
        startActivity(
                ComposerActivity.undoSendIntent(applicationContext, task.draft.internalId, task.draft.referenceIds)
        )
    }

    private fun onScheduleMessageEvent(taskStatus: TaskStatus) {
        getSnackbarForTask(taskStatus.task).show()
    }

    private fun makeUndoSnackbar(message: String, action: () -> Unit = {}): Snackbar {
        return Snackbar.make(snackbarView, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.undo_action_txt) {
                // The queue undo runs before the task-specific action, so for a sent draft the
                // composer opens after the undo call.
                dataService.undo()
                action()
            }
            .setActionTextColor(Color.parseColor("#7e7bf9"))
    }

    private fun makeSnackbar(message: String): Snackbar {
        return Snackbar.make(snackbarView, message, Snackbar.LENGTH_LONG)
    }
}
