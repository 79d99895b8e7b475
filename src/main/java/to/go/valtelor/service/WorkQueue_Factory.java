/*
 * Builds WorkQueue objects from an Android Context and a timeout, both read from providers each
 * time get or provideInstance runs. create stores the two providers unresolved, and newWorkQueue
 * accepts the values directly.
 */
package to.go.valtelor.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkQueue_Factory implements Factory<WorkQueue> {
  private final Provider<Context> contextProvider;

  private final Provider<Long> timeoutProvider;

  public WorkQueue_Factory(Provider<Context> contextProvider,
      Provider<Long> timeoutProvider) {
    this.contextProvider = contextProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public WorkQueue get() {
    return provideInstance(contextProvider, timeoutProvider);
  }

  public static WorkQueue provideInstance(Provider<Context> contextProvider,
      Provider<Long> timeoutProvider) {
    return new WorkQueue(contextProvider.get(), timeoutProvider.get());
  }

  public static WorkQueue_Factory create(Provider<Context> contextProvider,
      Provider<Long> timeoutProvider) {
    return new WorkQueue_Factory(contextProvider, timeoutProvider);
  }

  /**
   * The timeout is a primitive long here, so unlike the Provider<Long> path, a null timeout cannot
   * be passed in.
   */
  public static WorkQueue newWorkQueue(Context context, long timeout) {
    return new WorkQueue(context, timeout);
  }
}
