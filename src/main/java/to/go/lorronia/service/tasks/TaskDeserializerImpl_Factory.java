/*
 * Supplies TaskDeserializerImpl objects, which take no constructor arguments. create() always
 * returns the single static INSTANCE because the factory holds no state, yet each get() returns a
 * new deserializer.
 */
package to.go.lorronia.service.tasks;

import dagger.internal.Factory;

public final class TaskDeserializerImpl_Factory implements Factory<TaskDeserializerImpl> {
  @Override
  public TaskDeserializerImpl get() {
    return provideInstance();
  }

  public static TaskDeserializerImpl provideInstance() {
    return new TaskDeserializerImpl();
  }

  public static TaskDeserializerImpl_Factory create() {
    return INSTANCE;
  }

  public static TaskDeserializerImpl newTaskDeserializerImpl() {
    return new TaskDeserializerImpl();
  }

  private static final TaskDeserializerImpl_Factory INSTANCE = new TaskDeserializerImpl_Factory();
}
