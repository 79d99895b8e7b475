/*
 * Supplies the log file prefix string from an AppModule to the dependency graph: get passes
 * through provideInstance to the proxy method, which calls provideLogFilePrefix on the module each
 * time.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLogFilePrefixFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideLogFilePrefixFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideLogFilePrefix(module);
  }

  public static AppModule_ProvideLogFilePrefixFactory create(AppModule module) {
    return new AppModule_ProvideLogFilePrefixFactory(module);
  }

  public static String proxyProvideLogFilePrefix(AppModule instance) {
    // A null prefix from the module throws NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        instance.provideLogFilePrefix(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
