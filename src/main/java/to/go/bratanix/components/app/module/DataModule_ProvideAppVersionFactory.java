/*
 * Supplies the app version string from a DataModule on each get; the value comes from
 * provideAppVersion, and a null return throws NullPointerException instead of injecting null.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAppVersionFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideAppVersionFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(DataModule module) {
    return proxyProvideAppVersion(module);
  }

  public static DataModule_ProvideAppVersionFactory create(DataModule module) {
    return new DataModule_ProvideAppVersionFactory(module);
  }

  /**
   * Nothing is cached in this class, so repeated gets call provideAppVersion on the module each
   * time.
   */
  public static String proxyProvideAppVersion(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
