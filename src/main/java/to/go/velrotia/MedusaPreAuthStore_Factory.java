/*
 * Builds MedusaPreAuthStore objects from an Android Context. get resolves the Context from the
 * stored provider at call time and passes it to the MedusaPreAuthStore constructor, while
 * newMedusaPreAuthStore accepts a Context directly. Unlike MedusaStore_Factory, no endpoint string
 * is involved.
 */
package to.go.velrotia;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaPreAuthStore_Factory implements Factory<MedusaPreAuthStore> {
  private final Provider<Context> contextProvider;

  public MedusaPreAuthStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MedusaPreAuthStore get() {
    return provideInstance(contextProvider);
  }

  public static MedusaPreAuthStore provideInstance(Provider<Context> contextProvider) {
    return new MedusaPreAuthStore(contextProvider.get());
  }

  public static MedusaPreAuthStore_Factory create(Provider<Context> contextProvider) {
    return new MedusaPreAuthStore_Factory(contextProvider);
  }

  public static MedusaPreAuthStore newMedusaPreAuthStore(Context context) {
    return new MedusaPreAuthStore(context);
  }
}
