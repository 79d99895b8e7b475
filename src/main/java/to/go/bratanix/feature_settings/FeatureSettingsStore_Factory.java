/*
 * Produces FeatureSettingsStore instances from an Android Context and a String name, each taken
 * from its own provider when get() runs.
 */
package to.go.bratanix.feature_settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSettingsStore_Factory implements Factory<FeatureSettingsStore> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the store's second constructor argument and is read on every get(), so a provider
   * returning different strings yields stores built with different names.
   */
  private final Provider<String> nameProvider;

  public FeatureSettingsStore_Factory(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public FeatureSettingsStore get() {
    return provideInstance(contextProvider, nameProvider);
  }

  public static FeatureSettingsStore provideInstance(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new FeatureSettingsStore(contextProvider.get(), nameProvider.get());
  }

  public static FeatureSettingsStore_Factory create(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new FeatureSettingsStore_Factory(contextProvider, nameProvider);
  }

  /**
   * Direct construction path for callers that already hold the context and name, bypassing both
   * providers.
   */
  public static FeatureSettingsStore newFeatureSettingsStore(Context context, String name) {
    return new FeatureSettingsStore(context, name);
  }
}
