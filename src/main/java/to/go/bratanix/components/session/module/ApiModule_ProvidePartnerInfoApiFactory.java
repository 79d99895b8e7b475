/*
 * Supplies IPartnerInfoApi for injection. get() pulls a Retrofit from its provider and passes it
 * to ApiModule.providePartnerInfoApi, repeating the whole chain on every call and keeping no
 * result.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.galmevex.IPartnerInfoApi;

public final class ApiModule_ProvidePartnerInfoApiFactory implements Factory<IPartnerInfoApi> {
  private final ApiModule module;

  /**
   * This is held as a Provider, not a Retrofit, so the Retrofit is obtained only when an API is
   * requested, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePartnerInfoApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPartnerInfoApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IPartnerInfoApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Java evaluates retrofitProvider.get() before the module method runs, so a failure getting
    // Retrofit surfaces here first.
    return proxyProvidePartnerInfoApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePartnerInfoApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePartnerInfoApiFactory(module, retrofitProvider);
  }

  public static IPartnerInfoApi proxyProvidePartnerInfoApi(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than letting null reach an injection site.
    return Preconditions.checkNotNull(
        instance.providePartnerInfoApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
