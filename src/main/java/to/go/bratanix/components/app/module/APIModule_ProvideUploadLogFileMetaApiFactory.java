/*
 * Provides IUploadLogFileMeta objects by delegating to APIModule.provideUploadLogFileMetaApi. Each
 * get() resolves the Retrofit provider, passes the result to the module method and null-checks the
 * returned object. Since no result is stored, repeated get() calls rerun the module method, and
 * any sharing of instances depends on what that method returns.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.uploader.IUploadLogFileMeta;

public final class APIModule_ProvideUploadLogFileMetaApiFactory implements Factory<IUploadLogFileMeta> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideUploadLogFileMetaApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IUploadLogFileMeta get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IUploadLogFileMeta provideInstance(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved first; a failure there ends the call before the module is consulted.
    return proxyProvideUploadLogFileMetaApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideUploadLogFileMetaApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideUploadLogFileMetaApiFactory(module, retrofitProvider);
  }

  public static IUploadLogFileMeta proxyProvideUploadLogFileMetaApi(APIModule instance,
      Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideUploadLogFileMetaApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
