/*
 * Builds ContactStore from a Context and a String prefix, each held as a provider. get() passes
 * both to provideInstance, which resolves them and calls the constructor. newContactStore accepts
 * them already resolved.
 */
package to.go.zentarel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactStore_Factory implements Factory<ContactStore> {
  private final Provider<Context> contextProvider;

  /**
   * A bare String binding, so the value used is whatever the component binds for this String
   * dependency.
   */
  private final Provider<String> prefixProvider;

  public ContactStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public ContactStore get() {
    return provideInstance(contextProvider, prefixProvider);
  }

  public static ContactStore provideInstance(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    // Context is resolved before the prefix, matching the constructor's argument order.
    return new ContactStore(contextProvider.get(), prefixProvider.get());
  }

  public static ContactStore_Factory create(Provider<Context> contextProvider,
      Provider<String> prefixProvider) {
    return new ContactStore_Factory(contextProvider, prefixProvider);
  }

  public static ContactStore newContactStore(Context context, String prefix) {
    return new ContactStore(context, prefix);
  }
}
