/*
 * Supplies IUploadMetaAPI for injection. Each get() fetches a Retrofit from its provider and
 * passes it to ApiModule.provideUploadMetaAPI; nothing is remembered, so repeated requests call
 * the module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.uploader.IUploadMetaAPI;

public final class ApiModule_ProvideUploadMetaAPIFactory implements Factory<IUploadMetaAPI> {
  private final ApiModule module;

  /**
   * Read per call, delaying Retrofit lookup until an upload meta API is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUploadMetaAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUploadMetaAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IUploadMetaAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is queried before the module method, so an exception from the provider aborts
    // the call before provideUploadMetaAPI runs.
    return proxyProvideUploadMetaAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUploadMetaAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUploadMetaAPIFactory(module, retrofitProvider);
  }

  public static IUploadMetaAPI proxyProvideUploadMetaAPI(ApiModule instance, Retrofit retrofit) {
    // If provideUploadMetaAPI returns null, this throws NullPointerException with the message
    // below instead of handing null out.
    return Preconditions.checkNotNull(
        instance.provideUploadMetaAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
