/*
 * Serves IUploadAPI instances by calling APIModule.provideUploadAPI with a Retrofit resolved from
 * its provider. get() delegates to provideInstance, which does the lookup and passes the value to
 * the null-checking proxy. The factory itself keeps only the module and the provider.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.uploader.IUploadAPI;

public final class APIModule_ProvideUploadAPIFactory implements Factory<IUploadAPI> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideUploadAPIFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUploadAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IUploadAPI provideInstance(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is queried again on each call; the value is not kept.
    return proxyProvideUploadAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvideUploadAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideUploadAPIFactory(module, retrofitProvider);
  }

  public static IUploadAPI proxyProvideUploadAPI(APIModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module hands back null, so callers
    // never see a null IUploadAPI.
    return Preconditions.checkNotNull(instance.provideUploadAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
