/*
 * Supplies TaskStatusManager objects, which need no dependencies, so a single shared factory with
 * no fields is enough.
 */
package to.go.torvonex.queue;

import dagger.internal.Factory;

public final class TaskStatusManager_Factory implements Factory<TaskStatusManager> {
  /**
   * create always returns this same factory, yet get() still builds a new TaskStatusManager on
   * every call.
   */
  private static final TaskStatusManager_Factory INSTANCE = new TaskStatusManager_Factory();

  @Override 
  public TaskStatusManager get() {
    return provideInstance();
  }

  public static TaskStatusManager provideInstance() {
    return new TaskStatusManager();
  }

  public static TaskStatusManager_Factory create() {
    return INSTANCE;
  }

  public static TaskStatusManager newTaskStatusManager() {
    return new TaskStatusManager();
  }
}
