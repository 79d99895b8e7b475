/*
 * Creates TaskEventsPublisher instances for Dagger, with a TaskStatusManager as the only
 * dependency. get() goes through the static provideInstance, which resolves the manager at call
 * time. newTaskEventsPublisher builds one from a manager the caller already holds.
 */
package to.go.bratanix.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.queue.TaskStatusManager;

public final class TaskEventsPublisher_Factory implements Factory<TaskEventsPublisher> {
  private final Provider<TaskStatusManager> taskStatusManagerProvider;

  public TaskEventsPublisher_Factory(Provider<TaskStatusManager> taskStatusManagerProvider) {
    this.taskStatusManagerProvider = taskStatusManagerProvider;
  }

  @Override
  public TaskEventsPublisher get() {
    return provideInstance(taskStatusManagerProvider);
  }

  public static TaskEventsPublisher provideInstance(
      Provider<TaskStatusManager> taskStatusManagerProvider) {
    // A fresh publisher per call; whether publishers share a TaskStatusManager depends on how that
    // manager is bound.
    return new TaskEventsPublisher(taskStatusManagerProvider.get());
  }

  public static TaskEventsPublisher_Factory create(
      Provider<TaskStatusManager> taskStatusManagerProvider) {
    return new TaskEventsPublisher_Factory(taskStatusManagerProvider);
  }

  public static TaskEventsPublisher newTaskEventsPublisher(TaskStatusManager taskStatusManager) {
    return new TaskEventsPublisher(taskStatusManager);
  }
}
