/*
 * Supplies LoginAPI objects to Dagger, each built from an ILoginAPI and a
 * FixedTimeDelayedRetrialFactory taken from two held providers. create wraps the providers in a
 * factory, get delegates to provideInstance, and newLoginAPI skips the providers for callers that
 * already hold both objects.
 */
package to.go.brimeza;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory;

public final class LoginAPI_Factory implements Factory<LoginAPI> {
  private final Provider<ILoginAPI> apiProvider;

  private final Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider;

  public LoginAPI_Factory(Provider<ILoginAPI> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    this.apiProvider = apiProvider;
    this.retrialFactoryProvider = retrialFactoryProvider;
  }

  @Override
  public LoginAPI get() {
    return provideInstance(apiProvider, retrialFactoryProvider);
  }

  public static LoginAPI provideInstance(Provider<ILoginAPI> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    // Both providers are asked on every call, the api first and then the retrial factory, so
    // whether instances are shared depends on how those providers are bound.
    return new LoginAPI(apiProvider.get(), retrialFactoryProvider.get());
  }

  public static LoginAPI_Factory create(Provider<ILoginAPI> apiProvider,
      Provider<FixedTimeDelayedRetrialFactory> retrialFactoryProvider) {
    return new LoginAPI_Factory(apiProvider, retrialFactoryProvider);
  }

  public static LoginAPI newLoginAPI(ILoginAPI api,
      FixedTimeDelayedRetrialFactory retrialFactory) {
    return new LoginAPI(api, retrialFactory);
  }
}
