/*
 * Supplies TaskStore instances built from an Android Context, a String prefix and a
 * TaskDeserializer, each taken from its provider when get() runs. create stores the providers, and
 * newTaskStore takes ready values.
 */
package to.go.torvonex.queue;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.task.TaskDeserializer;

public final class TaskStore_Factory implements Factory<TaskStore> {
  private final Provider<Context> contextProvider;

  /**
   * The prefix is passed through unchanged as the second constructor argument. Any String provider
   * fits this type, so the binding chosen for it decides which value the store receives.
   */
  private final Provider<String> prefixProvider;

  private final Provider<TaskDeserializer> taskDeserializerProvider;

  public TaskStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider,
      Provider<TaskDeserializer> taskDeserializerProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
    this.taskDeserializerProvider = taskDeserializerProvider;
  }

  @Override 
  public TaskStore get() {
    return provideInstance(contextProvider, prefixProvider, taskDeserializerProvider);
  }

  public static TaskStore provideInstance(Provider<Context> contextProvider, Provider<String> prefixProvider, Provider<TaskDeserializer> taskDeserializerProvider) {
    // Providers are queried left to right: context, then prefix, then deserializer.
    return new TaskStore(contextProvider.get(), prefixProvider.get(), taskDeserializerProvider.get());
  }

  public static TaskStore_Factory create(Provider<Context> contextProvider, Provider<String> prefixProvider, Provider<TaskDeserializer> taskDeserializerProvider) {
    return new TaskStore_Factory(contextProvider, prefixProvider, taskDeserializerProvider);
  }

  public static TaskStore newTaskStore(Context context, String prefix, TaskDeserializer taskDeserializer) {
    return new TaskStore(context, prefix, taskDeserializer);
  }
}
