/*
 * Supplies ThreadItemTouchCallbackFactory through Dagger's Factory interface. It holds the Context
 * Provider and passes it, unresolved, into a new factory on every get().
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadItemTouchCallbackFactory_Factory implements Factory<ThreadItemTouchCallbackFactory> {
  private final Provider<Context> contextProvider;

  public ThreadItemTouchCallbackFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThreadItemTouchCallbackFactory get() {
    return provideInstance(contextProvider);
  }

  /**
   * provideInstance and newThreadItemTouchCallbackFactory have the same body. Neither resolves nor
   * checks the Provider; the ThreadItemTouchCallbackFactory constructor does that.
   */
  public static ThreadItemTouchCallbackFactory provideInstance(Provider<Context> contextProvider) {
    return new ThreadItemTouchCallbackFactory(contextProvider);
  }

  /**
   * Only wraps the Provider; no factory is built until get() runs.
   */
  public static ThreadItemTouchCallbackFactory_Factory create(
      Provider<Context> contextProvider) {
    return new ThreadItemTouchCallbackFactory_Factory(contextProvider);
  }

  public static ThreadItemTouchCallbackFactory newThreadItemTouchCallbackFactory(
      Provider<Context> contextProvider) {
    return new ThreadItemTouchCallbackFactory(contextProvider);
  }
}
