/*
 * Builds PreAuthUploadLogFileMeta objects through APIModule.providePreAuthUploadLogFileMetaAPI. On
 * each get() the Retrofit provider is resolved and its value passed to the module method. The
 * returned object is null-checked before it goes back. Since nothing is cached, the module method
 * runs once per get().
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.uploader.PreAuthUploadLogFileMeta;

public final class APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory implements Factory<PreAuthUploadLogFileMeta> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreAuthUploadLogFileMeta get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PreAuthUploadLogFileMeta provideInstance(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is obtained before the module call, so an exception from the Retrofit provider
    // means the module method is never invoked.
    return proxyProvidePreAuthUploadLogFileMetaAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory(module, retrofitProvider);
  }

  public static PreAuthUploadLogFileMeta proxyProvidePreAuthUploadLogFileMetaAPI(APIModule instance,
      Retrofit retrofit) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message, keeping the non-null contract of the binding.
    return Preconditions.checkNotNull(instance.providePreAuthUploadLogFileMetaAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
