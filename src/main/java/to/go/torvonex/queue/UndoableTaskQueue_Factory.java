/*
 * Supplies UndoableTaskQueue instances, each wrapping a TaskStore fetched from the stored provider
 * at get() time. create stores the provider, get() delegates to provideInstance, and
 * newUndoableTaskQueue accepts a TaskStore the caller already holds.
 */
package to.go.torvonex.queue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UndoableTaskQueue_Factory implements Factory<UndoableTaskQueue> {
  private final Provider<TaskStore> taskStoreProvider;

  public UndoableTaskQueue_Factory(Provider<TaskStore> taskStoreProvider) {
    this.taskStoreProvider = taskStoreProvider;
  }

  @Override 
  public UndoableTaskQueue get() {
    return provideInstance(taskStoreProvider);
  }

  public static UndoableTaskQueue provideInstance(Provider<TaskStore> taskStoreProvider) {
    return new UndoableTaskQueue(taskStoreProvider.get());
  }

  public static UndoableTaskQueue_Factory create(Provider<TaskStore> taskStoreProvider) {
    return new UndoableTaskQueue_Factory(taskStoreProvider);
  }

  public static UndoableTaskQueue newUndoableTaskQueue(TaskStore taskStore) {
    return new UndoableTaskQueue(taskStore);
  }
}
