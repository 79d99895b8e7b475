/*
 * Creates PendoService instances on demand, reading the application context and the sessions
 * manager from injected providers at each create call rather than once at construction.
 */
package to.go.bratanix.pendo;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.synetra.annotations.context.ApplicationContext;

public final class PendoServiceFactory {
  private final Provider<Context> contextProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  @Inject
  public PendoServiceFactory(@ApplicationContext Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.sessionsManagerProvider = checkNotNull(sessionsManagerProvider, 2);
  }

  public PendoService create() {
    // Each call fetches fresh values from both providers; a null from either throws, with index 1
    // for the context or 2 for the sessions manager.
    return new PendoService(checkNotNull(contextProvider.get(), 1), checkNotNull(sessionsManagerProvider.get(), 2));
  }

  /**
   * Returns its argument unchanged so it can wrap values inline; the index only labels the
   * exception message.
   */
  private static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return reference;
  }
}
