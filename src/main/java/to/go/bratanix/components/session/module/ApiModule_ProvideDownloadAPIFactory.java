/*
 * Creates IDownloadAPI through ApiModule.provideDownloadAPI, feeding it a Retrofit resolved from
 * the stored provider at each get. The three static methods form the chain that get uses, and
 * create builds the factory from a module and provider pair.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.downloader.IDownloadAPI;

public final class ApiModule_ProvideDownloadAPIFactory implements Factory<IDownloadAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDownloadAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDownloadAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IDownloadAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideDownloadAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDownloadAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDownloadAPIFactory(module, retrofitProvider);
  }

  public static IDownloadAPI proxyProvideDownloadAPI(ApiModule instance, Retrofit retrofit) {
    // If provideDownloadAPI returns null, the NullPointerException carries this message, naming
    // the non-@Nullable contract of the @Provides method.
    return Preconditions.checkNotNull(
        instance.provideDownloadAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
