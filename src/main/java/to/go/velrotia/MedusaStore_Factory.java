/*
 * Builds MedusaStore objects from an Android Context and an endpoint string. Both are resolved
 * from stored providers at each get call and passed to the constructor, context first and endpoint
 * second. create only wraps the providers, and newMedusaStore takes both values directly.
 */
package to.go.velrotia;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaStore_Factory implements Factory<MedusaStore> {
  private final Provider<Context> contextProvider;

  /**
   * Unqualified String provider. Its value reaches the store unchanged as the endpoint argument.
   */
  private final Provider<String> endpointProvider;

  public MedusaStore_Factory(Provider<Context> contextProvider,
      Provider<String> endpointProvider) {
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public MedusaStore get() {
    return provideInstance(contextProvider, endpointProvider);
  }

  public static MedusaStore provideInstance(Provider<Context> contextProvider,
      Provider<String> endpointProvider) {
    return new MedusaStore(contextProvider.get(), endpointProvider.get());
  }

  public static MedusaStore_Factory create(Provider<Context> contextProvider,
      Provider<String> endpointProvider) {
    return new MedusaStore_Factory(contextProvider, endpointProvider);
  }

  public static MedusaStore newMedusaStore(Context context, String endpoint) {
    return new MedusaStore(context, endpoint);
  }
}
