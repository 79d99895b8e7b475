/*
 * Creates IFolderAPI on request. get resolves Retrofit from its provider and passes it, with the
 * held module, to proxyProvideFolderAPI, which calls ApiModule.provideFolderAPI and throws on a
 * null result; nothing is cached, so each get calls the module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.dordetro.IFolderAPI;

public final class ApiModule_ProvideFolderAPIFactory implements Factory<IFolderAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFolderAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFolderAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IFolderAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideFolderAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFolderAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the arguments without resolving anything; Retrofit is first requested on the first
    // get.
    return new ApiModule_ProvideFolderAPIFactory(module, retrofitProvider);
  }

  public static IFolderAPI proxyProvideFolderAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideFolderAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
