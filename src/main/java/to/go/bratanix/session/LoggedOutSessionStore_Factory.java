/*
 * Builds LoggedOutSessionStore objects for Dagger from an injected Context. get() defers to the
 * static provideInstance, which takes one Context from the provider per call.
 * newLoggedOutSessionStore skips providers for callers that already hold a Context.
 */
package to.go.bratanix.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggedOutSessionStore_Factory implements Factory<LoggedOutSessionStore> {
  private final Provider<Context> contextProvider;

  public LoggedOutSessionStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggedOutSessionStore get() {
    return provideInstance(contextProvider);
  }

  public static LoggedOutSessionStore provideInstance(Provider<Context> contextProvider) {
    // Each call constructs a new store, and nothing is cached in this factory.
    return new LoggedOutSessionStore(contextProvider.get());
  }

  public static LoggedOutSessionStore_Factory create(Provider<Context> contextProvider) {
    return new LoggedOutSessionStore_Factory(contextProvider);
  }

  public static LoggedOutSessionStore newLoggedOutSessionStore(Context context) {
    return new LoggedOutSessionStore(context);
  }
}
