/*
 * Builds IMessageAPI by passing a Retrofit taken from the stored provider to
 * ApiModule.provideMessageAPI and rejecting a null result. Every get repeats this, so the result
 * is not shared between calls unless the module or provider returns the same object.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.ixvatra.IMessageAPI;

public final class ApiModule_ProvideMessageAPIFactory implements Factory<IMessageAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMessageAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMessageAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IMessageAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideMessageAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMessageAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMessageAPIFactory(module, retrofitProvider);
  }

  /**
   * Because this method is static and takes its inputs as arguments, code holding only an
   * ApiModule and a Retrofit can build an IMessageAPI with the same null check.
   */
  public static IMessageAPI proxyProvideMessageAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMessageAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
