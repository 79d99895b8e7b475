/*
 * Builds AutoLoginViewModel directly through its constructor for Dagger, resolving the
 * AutoLoginService and Context providers on each get call. This is a second path beside
 * AutoLoginViewModelFactory.create, which also null-checks the resolved values; this path passes
 * them on unchecked.
 */
package to.go.bratanix.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoLoginViewModel_Factory implements Factory<AutoLoginViewModel> {
  private final Provider<AutoLoginService> autoLoginServiceProvider;

  private final Provider<Context> contextProvider;

  public AutoLoginViewModel_Factory(Provider<AutoLoginService> autoLoginServiceProvider,
      Provider<Context> contextProvider) {
    this.autoLoginServiceProvider = autoLoginServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoLoginViewModel get() {
    return provideInstance(autoLoginServiceProvider, contextProvider);
  }

  public static AutoLoginViewModel provideInstance(
      Provider<AutoLoginService> autoLoginServiceProvider, Provider<Context> contextProvider) {
    // The service is resolved before the context. Each call returns a new view model, so a caller
    // that needs one shared instance must keep it itself.
    return new AutoLoginViewModel(autoLoginServiceProvider.get(), contextProvider.get());
  }

  public static AutoLoginViewModel_Factory create(
      Provider<AutoLoginService> autoLoginServiceProvider, Provider<Context> contextProvider) {
    return new AutoLoginViewModel_Factory(autoLoginServiceProvider, contextProvider);
  }

  public static AutoLoginViewModel newAutoLoginViewModel(AutoLoginService autoLoginService,
      Context context) {
    return new AutoLoginViewModel(autoLoginService, context);
  }
}
