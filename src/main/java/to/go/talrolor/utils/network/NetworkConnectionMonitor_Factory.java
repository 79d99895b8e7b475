/*
 * Produces NetworkConnectionMonitor objects from an Android Context provider. get delegates to
 * provideInstance, which asks the provider for a Context and constructs a new monitor on every
 * call. create stores the provider without resolving it, and newNetworkConnectionMonitor takes a
 * Context directly.
 */
package to.go.talrolor.utils.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionMonitor_Factory
    implements Factory<NetworkConnectionMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionMonitor get() {
    return provideInstance(contextProvider);
  }

  public static NetworkConnectionMonitor provideInstance(
      Provider<Context> contextProvider) {
    return new NetworkConnectionMonitor(contextProvider.get());
  }

  public static NetworkConnectionMonitor_Factory create(
      Provider<Context> contextProvider) {
    return new NetworkConnectionMonitor_Factory(contextProvider);
  }

  public static NetworkConnectionMonitor newNetworkConnectionMonitor(
      Context context) {
    return new NetworkConnectionMonitor(context);
  }
}
