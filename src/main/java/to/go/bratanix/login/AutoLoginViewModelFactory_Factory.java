/*
 * Lets Dagger build the AutoLoginViewModelFactory itself. Unlike AutoLoginViewModel_Factory, it
 * passes the providers through without calling get on them, so no AutoLoginService or Context is
 * resolved until the resulting factory's create method runs.
 */
package to.go.bratanix.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoLoginViewModelFactory_Factory implements Factory<AutoLoginViewModelFactory> {
  private final Provider<AutoLoginService> autoLoginServiceProvider;

  private final Provider<Context> contextProvider;

  public AutoLoginViewModelFactory_Factory(Provider<AutoLoginService> autoLoginServiceProvider,
      Provider<Context> contextProvider) {
    this.autoLoginServiceProvider = autoLoginServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoLoginViewModelFactory get() {
    return provideInstance(autoLoginServiceProvider, contextProvider);
  }

  public static AutoLoginViewModelFactory provideInstance(
      Provider<AutoLoginService> autoLoginServiceProvider, Provider<Context> contextProvider) {
    // A new AutoLoginViewModelFactory is made on every get; its constructor rejects a null
    // provider with a NullPointerException naming argument index 1 or 2.
    return new AutoLoginViewModelFactory(autoLoginServiceProvider, contextProvider);
  }

  public static AutoLoginViewModelFactory_Factory create(
      Provider<AutoLoginService> autoLoginServiceProvider, Provider<Context> contextProvider) {
    return new AutoLoginViewModelFactory_Factory(autoLoginServiceProvider, contextProvider);
  }

  /**
   * Behaves the same as provideInstance; both take providers rather than resolved values, because
   * the factory being built stores providers.
   */
  public static AutoLoginViewModelFactory newAutoLoginViewModelFactory(
      Provider<AutoLoginService> autoLoginServiceProvider, Provider<Context> contextProvider) {
    return new AutoLoginViewModelFactory(autoLoginServiceProvider, contextProvider);
  }
}
