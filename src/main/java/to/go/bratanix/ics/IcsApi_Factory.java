/*
 * Builds IcsApi instances for Dagger: get resolves an IIcsAPI from the held provider on every call
 * and wraps it in a new IcsApi, while newIcsApi takes an IIcsAPI the caller has already resolved.
 */
package to.go.bratanix.ics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IcsApi_Factory implements Factory<IcsApi> {
  private final Provider<IIcsAPI> apiProvider;

  public IcsApi_Factory(Provider<IIcsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IcsApi get() {
    return provideInstance(apiProvider);
  }

  public static IcsApi provideInstance(Provider<IIcsAPI> apiProvider) {
    return new IcsApi(apiProvider.get());
  }

  public static IcsApi_Factory create(Provider<IIcsAPI> apiProvider) {
    return new IcsApi_Factory(apiProvider);
  }

  public static IcsApi newIcsApi(IIcsAPI api) {
    return new IcsApi(api);
  }
}
