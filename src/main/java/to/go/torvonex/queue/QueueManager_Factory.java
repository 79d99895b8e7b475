/*
 * Assembles a QueueManager from a TaskQueue, an UndoableTaskQueue and a TaskStatusManager, each
 * pulled from its own provider when get() runs. create stores the three providers, get() forwards
 * them to provideInstance, and newQueueManager accepts parts that are already built.
 */
package to.go.torvonex.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueManager_Factory implements Factory<QueueManager> {
  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<UndoableTaskQueue> undoableTaskQueueProvider;

  private final Provider<TaskStatusManager> taskStatusManagerProvider;

  public QueueManager_Factory(Provider<TaskQueue> taskQueueProvider,
      Provider<UndoableTaskQueue> undoableTaskQueueProvider,
      Provider<TaskStatusManager> taskStatusManagerProvider) {
    this.taskQueueProvider = taskQueueProvider;
    this.undoableTaskQueueProvider = undoableTaskQueueProvider;
    this.taskStatusManagerProvider = taskStatusManagerProvider;
  }

  @Override 
  public QueueManager get() {
    return provideInstance(taskQueueProvider, undoableTaskQueueProvider, taskStatusManagerProvider);
  }

  public static QueueManager provideInstance(Provider<TaskQueue> taskQueueProvider, Provider<UndoableTaskQueue> undoableTaskQueueProvider, Provider<TaskStatusManager> taskStatusManagerProvider) {
    // Each call asks all three providers for a value, in parameter order. Both queue types are
    // built from a TaskStore, and whether the two queues share one store depends on how their
    // providers are bound, not on this class.
    return new QueueManager(taskQueueProvider.get(), undoableTaskQueueProvider.get(), taskStatusManagerProvider.get());
  }

  public static QueueManager_Factory create(Provider<TaskQueue> taskQueueProvider, Provider<UndoableTaskQueue> undoableTaskQueueProvider, Provider<TaskStatusManager> taskStatusManagerProvider) {
    return new QueueManager_Factory(taskQueueProvider, undoableTaskQueueProvider, taskStatusManagerProvider);
  }

  public static QueueManager newQueueManager(TaskQueue taskQueue, UndoableTaskQueue undoableTaskQueue, TaskStatusManager taskStatusManager) {
    return new QueueManager(taskQueue, undoableTaskQueue, taskStatusManager);
  }
}
