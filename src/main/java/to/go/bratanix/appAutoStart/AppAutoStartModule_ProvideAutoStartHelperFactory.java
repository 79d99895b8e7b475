/*
 * Adapts AppAutoStartModule.provideAutoStartHelper to a Factory. On each get call it resolves a
 * Context from its provider and passes it to the module method through
 * proxyProvideAutoStartHelper. A null helper is rejected with a NullPointerException carrying the
 * given message.
 */
package to.go.bratanix.appAutoStart;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppAutoStartModule_ProvideAutoStartHelperFactory implements Factory<AppAutoStartSettingsHelper> {
  /**
   * The same module instance serves every get call, while each call invokes the module method
   * again with no caching here.
   */
  private final AppAutoStartModule module;
  private final Provider<Context> contextProvider;

  public AppAutoStartModule_ProvideAutoStartHelperFactory(AppAutoStartModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAutoStartSettingsHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static AppAutoStartSettingsHelper provideInstance(AppAutoStartModule module,
      Provider<Context> contextProvider) {
    return proxyProvideAutoStartHelper(module, contextProvider.get());
  }

  public static AppAutoStartModule_ProvideAutoStartHelperFactory create(
      AppAutoStartModule module, Provider<Context> contextProvider) {
    return new AppAutoStartModule_ProvideAutoStartHelperFactory(module, contextProvider);
  }

  /**
   * The null check applies only to the returned helper, not to the context passed in.
   */
  public static AppAutoStartSettingsHelper proxyProvideAutoStartHelper(AppAutoStartModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideAutoStartHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
