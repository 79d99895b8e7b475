/*
 * Supplies TaskQueue instances backed by a TaskStore obtained from the stored provider. Each get()
 * constructs a new TaskQueue, and newTaskQueue builds one from a TaskStore the caller already
 * holds.
 */
package to.go.torvonex.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskQueue_Factory implements Factory<TaskQueue> {
  private final Provider<TaskStore> taskStoreProvider;

  public TaskQueue_Factory(Provider<TaskStore> taskStoreProvider) {
    this.taskStoreProvider = taskStoreProvider;
  }

  @Override 
  public TaskQueue get() {
    return provideInstance(taskStoreProvider);
  }

  public static TaskQueue provideInstance(Provider<TaskStore> taskStoreProvider) {
    return new TaskQueue(taskStoreProvider.get());
  }

  public static TaskQueue_Factory create(Provider<TaskStore> taskStoreProvider) {
    return new TaskQueue_Factory(taskStoreProvider);
  }

  public static TaskQueue newTaskQueue(TaskStore taskStore) {
    return new TaskQueue(taskStore);
  }
}
