/*
 * Builds ThreadItemTouchCallback objects that pair the application Context with swipe actions
 * supplied by the caller. The Context Provider is null-checked once when the factory is built, and
 * again on every create call.
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.synetra.annotations.context.ApplicationContext;

public final class ThreadItemTouchCallbackFactory {
  private final Provider<Context> contextProvider;

  @Inject
  public ThreadItemTouchCallbackFactory(@ApplicationContext Provider<Context> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
  }

  /**
   * Each call resolves the Context again and returns a new callback. A null Context reports index
   * 1 and a null actions argument reports index 2.
   */
  public ThreadItemTouchCallback create(OnThreadSwipeActions onThreadSwipeActions) {
    return new ThreadItemTouchCallback(
        checkNotNull(contextProvider.get(), 1), 
        checkNotNull(onThreadSwipeActions, 2));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
