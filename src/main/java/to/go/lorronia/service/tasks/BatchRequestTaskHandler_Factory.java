/*
 * Hands out BatchRequestTaskHandler objects, which need no dependencies. The factory holds no
 * state, so create() returns one shared INSTANCE, while get() still builds a new handler on every
 * call.
 */
package to.go.lorronia.service.tasks;

import dagger.internal.Factory;

public final class BatchRequestTaskHandler_Factory implements Factory<BatchRequestTaskHandler> {
  @Override
  public BatchRequestTaskHandler get() {
    return provideInstance();
  }

  public static BatchRequestTaskHandler provideInstance() {
    return new BatchRequestTaskHandler();
  }

  public static BatchRequestTaskHandler_Factory create() {
    return INSTANCE;
  }

  public static BatchRequestTaskHandler newBatchRequestTaskHandler() {
    return new BatchRequestTaskHandler();
  }

  private static final BatchRequestTaskHandler_Factory INSTANCE = new BatchRequestTaskHandler_Factory();
}
