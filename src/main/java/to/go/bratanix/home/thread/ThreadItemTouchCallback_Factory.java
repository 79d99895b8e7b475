/*
 * Supplies ThreadItemTouchCallback through Dagger's Factory interface. On each get() it resolves
 * the Context and the OnThreadSwipeActions from their Providers and passes both straight to the
 * constructor. Unlike ThreadItemTouchCallbackFactory, it applies no null checks, so a null from
 * either Provider reaches the constructor unchanged.
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadItemTouchCallback_Factory implements Factory<ThreadItemTouchCallback> {
  private final Provider<Context> contextProvider;

  private final Provider<OnThreadSwipeActions> onThreadSwipeActionsProvider;

  public ThreadItemTouchCallback_Factory(Provider<Context> contextProvider,
      Provider<OnThreadSwipeActions> onThreadSwipeActionsProvider) {
    this.contextProvider = contextProvider;
    this.onThreadSwipeActionsProvider = onThreadSwipeActionsProvider;
  }

  @Override
  public ThreadItemTouchCallback get() {
    return provideInstance(contextProvider, onThreadSwipeActionsProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Context Provider is resolved before the actions
   * Provider, matching the constructor's parameter order.
   */
  public static ThreadItemTouchCallback provideInstance(Provider<Context> contextProvider,
      Provider<OnThreadSwipeActions> onThreadSwipeActionsProvider) {
    return new ThreadItemTouchCallback(contextProvider.get(), onThreadSwipeActionsProvider.get());
  }

  public static ThreadItemTouchCallback_Factory create(Provider<Context> contextProvider,
      Provider<OnThreadSwipeActions> onThreadSwipeActionsProvider) {
    return new ThreadItemTouchCallback_Factory(contextProvider, onThreadSwipeActionsProvider);
  }

  /**
   * Takes values that are already resolved, for callers holding a Context and actions rather than
   * Providers.
   */
  public static ThreadItemTouchCallback newThreadItemTouchCallback(Context context,
      OnThreadSwipeActions onThreadSwipeActions) {
    return new ThreadItemTouchCallback(context, onThreadSwipeActions);
  }
}
