/*
 * Supplies BackgroundMonitor by calling AppModule.provideBackgroundMonitor, which takes no
 * dependencies. Each get() calls the module method again and null-checks the result.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import to.go.talrolor.utils.bg.BackgroundMonitor;

public final class AppModule_ProvideBackgroundMonitorFactory implements Factory<BackgroundMonitor> {
  private final AppModule module;

  public AppModule_ProvideBackgroundMonitorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BackgroundMonitor get() {
    return provideInstance(module);
  }

  public static BackgroundMonitor provideInstance(AppModule module) {
    // No provider is involved, so the only input is the module instance given at creation.
    return proxyProvideBackgroundMonitor(module);
  }

  public static AppModule_ProvideBackgroundMonitorFactory create(AppModule module) {
    return new AppModule_ProvideBackgroundMonitorFactory(module);
  }

  public static BackgroundMonitor proxyProvideBackgroundMonitor(AppModule instance) {
    // A null monitor from the module results in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBackgroundMonitor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
