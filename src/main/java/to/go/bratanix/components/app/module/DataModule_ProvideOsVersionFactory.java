/*
 * Supplies the OS version string from a DataModule, calling provideOsVersion on each get through
 * provideInstance and the proxy method, and throwing NullPointerException if it returns null.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideOsVersionFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideOsVersionFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(DataModule module) {
    return proxyProvideOsVersion(module);
  }

  public static DataModule_ProvideOsVersionFactory create(DataModule module) {
    return new DataModule_ProvideOsVersionFactory(module);
  }

  /**
   * Needs only a DataModule instance; no other dependency takes part in producing the value.
   */
  public static String proxyProvideOsVersion(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOsVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
