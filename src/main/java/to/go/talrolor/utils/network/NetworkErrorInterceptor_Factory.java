/*
 * Supplies NetworkErrorInterceptor objects, which need no dependencies.
 */
package to.go.talrolor.utils.network;

import dagger.internal.Factory;

public final class NetworkErrorInterceptor_Factory
    implements Factory<NetworkErrorInterceptor> {
  /**
   * With no providers to hold, one shared factory serves every create call, while get and
   * provideInstance still construct a new interceptor each time.
   */
  private static final NetworkErrorInterceptor_Factory INSTANCE = new NetworkErrorInterceptor_Factory();

  @Override
  public NetworkErrorInterceptor get() {
    return provideInstance();
  }

  public static NetworkErrorInterceptor provideInstance() {
    return new NetworkErrorInterceptor();
  }

  public static NetworkErrorInterceptor_Factory create() {
    return INSTANCE;
  }

  public static NetworkErrorInterceptor newNetworkErrorInterceptor() {
    return new NetworkErrorInterceptor();
  }
}
