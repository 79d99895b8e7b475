/*
 * Gives Dagger a way to build AutoLoginStore from an Android Context: the context provider is held
 * and only resolved when get runs, so a new store is created on each call.
 */
package to.go.bratanix.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoLoginStore_Factory implements Factory<AutoLoginStore> {
  private final Provider<Context> contextProvider;

  public AutoLoginStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoLoginStore get() {
    return provideInstance(contextProvider);
  }

  public static AutoLoginStore provideInstance(Provider<Context> contextProvider) {
    // There is no null check here; whatever the context provider yields is passed straight to the
    // constructor.
    return new AutoLoginStore(contextProvider.get());
  }

  public static AutoLoginStore_Factory create(Provider<Context> contextProvider) {
    return new AutoLoginStore_Factory(contextProvider);
  }

  public static AutoLoginStore newAutoLoginStore(Context context) {
    return new AutoLoginStore(context);
  }
}
