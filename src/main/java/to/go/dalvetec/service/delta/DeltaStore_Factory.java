/*
 * Builds a DeltaStore from an Android Context and a String, both resolved from providers on each
 * get(); newDeltaStore passes both values directly.
 */
package to.go.dalvetec.service.delta;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaStore_Factory implements Factory<DeltaStore> {
  private final Provider<Context> contextProvider;

  /**
   * A plain String binding; whatever the graph binds to String is injected unchanged.
   */
  private final Provider<String> stringProvider;

  public DeltaStore_Factory(Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DeltaStore get() {
    return provideInstance(contextProvider, stringProvider);
  }

  public static DeltaStore provideInstance(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    // The context is fetched before the string, and a null from either is passed on unchecked.
    return new DeltaStore(contextProvider.get(), stringProvider.get());
  }

  public static DeltaStore_Factory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new DeltaStore_Factory(contextProvider, stringProvider);
  }

  public static DeltaStore newDeltaStore(Context context, String string) {
    return new DeltaStore(context, string);
  }
}
