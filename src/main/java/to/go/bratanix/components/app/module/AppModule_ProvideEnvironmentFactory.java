/*
 * Exposes the String returned by AppModule.provideEnvironment as a factory binding. Each get()
 * calls the module method again and null-checks its result.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEnvironmentFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideEnvironmentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    // No dependencies are resolved; the module alone supplies the value.
    return proxyProvideEnvironment(module);
  }

  public static AppModule_ProvideEnvironmentFactory create(AppModule module) {
    return new AppModule_ProvideEnvironmentFactory(module);
  }

  public static String proxyProvideEnvironment(AppModule instance) {
    // A null environment String from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEnvironment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
