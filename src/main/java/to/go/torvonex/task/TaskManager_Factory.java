/*
 * Builds a TaskManager from a QueueManager, an IScheduler, a BatchTaskHandler, a TaskStatusManager
 * and a map from Task subclasses to their TaskWorker. The providers are stored by the constructor
 * and create(); get() resolves all five in provideInstance and constructs the manager.
 * newTaskManager accepts the five objects directly.
 */
package to.go.torvonex.task;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import to.go.torvonex.BatchTaskHandler;
import to.go.torvonex.queue.QueueManager;
import to.go.torvonex.queue.TaskStatusManager;
import to.go.torvonex.scheduler.IScheduler;

public final class TaskManager_Factory implements Factory<TaskManager> {
  private final Provider<QueueManager> queueManagerProvider;

  private final Provider<IScheduler> schedulerProvider;

  private final Provider<BatchTaskHandler> batchTaskHandlerProvider;

  private final Provider<TaskStatusManager> taskStatusManagerProvider;

  /**
   * Keys are Task subclasses and values are workers; the wildcards let one map hold workers of
   * different task types, so nothing here checks that a key and its worker match.
   */
  private final Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> taskWorkersProvider;

  public TaskManager_Factory(Provider<QueueManager> queueManagerProvider,
      Provider<IScheduler> schedulerProvider,
      Provider<BatchTaskHandler> batchTaskHandlerProvider,
      Provider<TaskStatusManager> taskStatusManagerProvider,
      Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> taskWorkersProvider) {
    this.queueManagerProvider = queueManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.batchTaskHandlerProvider = batchTaskHandlerProvider;
    this.taskStatusManagerProvider = taskStatusManagerProvider;
    // All five providers are stored untouched; even the worker map is not built until get().
    this.taskWorkersProvider = taskWorkersProvider;
  }

  @Override
  public TaskManager get() {
    // Every call produces a new TaskManager and fetches the worker map again from its provider.
    return provideInstance(queueManagerProvider, schedulerProvider, batchTaskHandlerProvider, taskStatusManagerProvider, taskWorkersProvider);
  }

  public static TaskManager provideInstance(Provider<QueueManager> queueManagerProvider,
      Provider<IScheduler> schedulerProvider,
      Provider<BatchTaskHandler> batchTaskHandlerProvider,
      Provider<TaskStatusManager> taskStatusManagerProvider,
      Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> taskWorkersProvider) {
    // Resolution order is queue manager, scheduler, batch handler, status manager, then the worker
    // map; an exception in any provider stops construction, with earlier ones already resolved.
    return new TaskManager(queueManagerProvider.get(), schedulerProvider.get(), batchTaskHandlerProvider.get(), taskStatusManagerProvider.get(), taskWorkersProvider.get());
  }

  public static TaskManager_Factory create(Provider<QueueManager> queueManagerProvider,
      Provider<IScheduler> schedulerProvider,
      Provider<BatchTaskHandler> batchTaskHandlerProvider,
      Provider<TaskStatusManager> taskStatusManagerProvider,
      Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> taskWorkersProvider) {
    return new TaskManager_Factory(queueManagerProvider, schedulerProvider, batchTaskHandlerProvider, taskStatusManagerProvider, taskWorkersProvider);
  }

  public static TaskManager newTaskManager(QueueManager queueManager, IScheduler scheduler,
      BatchTaskHandler batchTaskHandler, TaskStatusManager taskStatusManager,
      Map<Class<? extends Task>, TaskWorker<? extends Task>> taskWorkers) {
    // The map is handed to the constructor as passed in, with no copy made by this factory.
    return new TaskManager(queueManager, scheduler, batchTaskHandler, taskStatusManager, taskWorkers);
  }
}
