/*
 * Builds DnsBannerConfigStore objects from an Android Context and an endpoint string. Both are
 * resolved from stored providers each time get runs and passed to the store constructor, context
 * first and endpoint second. create only wraps the providers, and newDnsBannerConfigStore takes
 * the two values directly.
 */
package to.go.prinezo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DnsBannerConfigStore_Factory implements Factory<DnsBannerConfigStore> {
  private final Provider<Context> contextProvider;

  /**
   * Unqualified String provider. The store receives whatever value it returns at each get call.
   */
  private final Provider<String> endpointProvider;

  public DnsBannerConfigStore_Factory(
      Provider<Context> contextProvider, Provider<String> endpointProvider) {
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public DnsBannerConfigStore get() {
    return provideInstance(contextProvider, endpointProvider);
  }

  public static DnsBannerConfigStore provideInstance(
      Provider<Context> contextProvider, Provider<String> endpointProvider) {
    return new DnsBannerConfigStore(contextProvider.get(), endpointProvider.get());
  }

  public static DnsBannerConfigStore_Factory create(
      Provider<Context> contextProvider, Provider<String> endpointProvider) {
    return new DnsBannerConfigStore_Factory(contextProvider, endpointProvider);
  }

  public static DnsBannerConfigStore newDnsBannerConfigStore(Context context, String endpoint) {
    return new DnsBannerConfigStore(context, endpoint);
  }
}
