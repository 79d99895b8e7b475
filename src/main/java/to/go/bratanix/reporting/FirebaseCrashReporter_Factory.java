/*
 * Supplies FirebaseCrashReporter through Dagger's Factory interface from a Context provider. Each
 * get() resolves the Context and builds a new reporter. create wraps a provider, and
 * newFirebaseCrashReporter takes a Context that has already been resolved.
 */
package to.go.bratanix.reporting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashReporter_Factory implements Factory<FirebaseCrashReporter> {
  private final Provider<Context> contextProvider;

  public FirebaseCrashReporter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCrashReporter get() {
    return provideInstance(contextProvider);
  }

  public static FirebaseCrashReporter provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched at call time, so each reporter gets whatever the provider returns at
    // that moment.
    return new FirebaseCrashReporter(contextProvider.get());
  }

  public static FirebaseCrashReporter_Factory create(Provider<Context> contextProvider) {
    return new FirebaseCrashReporter_Factory(contextProvider);
  }

  public static FirebaseCrashReporter newFirebaseCrashReporter(Context context) {
    return new FirebaseCrashReporter(context);
  }
}
