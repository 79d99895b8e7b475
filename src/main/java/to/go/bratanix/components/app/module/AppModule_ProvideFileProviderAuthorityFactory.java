/*
 * Supplies the String from AppModule.provideFileProviderAuthority as a factory binding. The module
 * method runs on every get(), and its result is null-checked before it is returned.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFileProviderAuthorityFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideFileProviderAuthorityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    // The module is the only input; no provider is consulted.
    return proxyProvideFileProviderAuthority(module);
  }

  public static AppModule_ProvideFileProviderAuthorityFactory create(AppModule module) {
    return new AppModule_ProvideFileProviderAuthorityFactory(module);
  }

  public static String proxyProvideFileProviderAuthority(AppModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing back a null authority.
    return Preconditions.checkNotNull(instance.provideFileProviderAuthority(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
