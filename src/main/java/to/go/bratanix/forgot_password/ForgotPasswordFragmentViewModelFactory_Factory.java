/*
 * Supplies ForgotPasswordFragmentViewModelFactory instances to Dagger from a Context provider and
 * a ForgotPasswordApi provider. The providers are passed on unresolved, so neither the context nor
 * the API is obtained until the view-model factory's create method runs.
 */
package to.go.bratanix.forgot_password;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.brimeza.ForgotPasswordApi;

public final class ForgotPasswordFragmentViewModelFactory_Factory

  implements Factory<ForgotPasswordFragmentViewModelFactory> {

  private final Provider<Context> contextProvider;

  private final Provider<ForgotPasswordApi> apiProvider;

  public ForgotPasswordFragmentViewModelFactory_Factory(Provider<Context> contextProvider,

      Provider<ForgotPasswordApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPasswordFragmentViewModelFactory get() {
    // Builds a new view-model factory on every call; nothing is cached.
    return provideInstance(contextProvider, apiProvider);
  }

  public static ForgotPasswordFragmentViewModelFactory provideInstance(Provider<Context> contextProvider,
      Provider<ForgotPasswordApi> apiProvider) {
    // A null provider passes through here unchecked and is rejected by the target constructor,
    // which throws NullPointerException with index 1 for the context or 2 for the API.
    return new ForgotPasswordFragmentViewModelFactory(contextProvider, apiProvider);
  }

  public static ForgotPasswordFragmentViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<ForgotPasswordApi> apiProvider) {
    return new ForgotPasswordFragmentViewModelFactory_Factory(contextProvider, apiProvider);
  }

  public static ForgotPasswordFragmentViewModelFactory newForgotPasswordFragmentViewModelFactory(
      Provider<Context> context, Provider<ForgotPasswordApi> api) {
    return new ForgotPasswordFragmentViewModelFactory(context, api);
  }
}
