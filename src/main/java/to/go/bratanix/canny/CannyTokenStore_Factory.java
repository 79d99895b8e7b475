/*
 * Produces CannyTokenStore objects from a Context provider and a String provider that supplies the
 * prefix. Both are resolved on each get(), so every call builds a new store.
 */
package to.go.bratanix.canny;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CannyTokenStore_Factory implements Factory<CannyTokenStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  public CannyTokenStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public CannyTokenStore get() {
    return provideInstance(contextProvider, prefixProvider);
  }

  public static CannyTokenStore provideInstance(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    // The prefix String is resolved at construction time and handed to CannyTokenStore as is; this
    // factory applies no check to it.
    return new CannyTokenStore(contextProvider.get(), prefixProvider.get());
  }

  public static CannyTokenStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new CannyTokenStore_Factory(contextProvider, prefixProvider);
  }

  public static CannyTokenStore newCannyTokenStore(Context context, String prefix) {
    return new CannyTokenStore(context, prefix);
  }
}
