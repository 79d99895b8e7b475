/*
 * Builds ForgotPasswordApi objects for Dagger by taking an IForgotPasswordApi from a held Provider
 * and passing it to the constructor. get and provideInstance ask the provider again on every call,
 * and newForgotPasswordApi takes an instance the caller already has.
 */
package to.go.brimeza;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordApi_Factory implements Factory<ForgotPasswordApi> {
  private final Provider<IForgotPasswordApi> apiProvider;

  public ForgotPasswordApi_Factory(Provider<IForgotPasswordApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPasswordApi get() {
    return provideInstance(apiProvider);
  }

  public static ForgotPasswordApi provideInstance(Provider<IForgotPasswordApi> apiProvider) {
    return new ForgotPasswordApi(apiProvider.get());
  }

  public static ForgotPasswordApi_Factory create(Provider<IForgotPasswordApi> apiProvider) {
    return new ForgotPasswordApi_Factory(apiProvider);
  }

  public static ForgotPasswordApi newForgotPasswordApi(IForgotPasswordApi api) {
    return new ForgotPasswordApi(api);
  }
}
