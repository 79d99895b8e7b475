/*
 * Supplies SessionListStore objects to Dagger from a Context provider. The instance get() and the
 * static provideInstance share one path, and newSessionListStore takes a Context directly.
 */
package to.go.bratanix.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListStore_Factory implements Factory<SessionListStore> {
  private final Provider<Context> contextProvider;

  public SessionListStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionListStore get() {
    return provideInstance(contextProvider);
  }

  public static SessionListStore provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched at call time, so every get() builds a separate store.
    return new SessionListStore(contextProvider.get());
  }

  public static SessionListStore_Factory create(Provider<Context> contextProvider) {
    return new SessionListStore_Factory(contextProvider);
  }

  public static SessionListStore newSessionListStore(Context context) {
    return new SessionListStore(context);
  }
}
