/*
 * Supplies IEmailTemplateAPI to the object graph. get hands the stored ApiModule and Retrofit
 * provider to provideInstance, which resolves Retrofit and calls proxyProvideEmailTemplateApi,
 * where ApiModule.provideEmailTemplateApi builds the instance and a null result is rejected.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.email_template.IEmailTemplateAPI;

public final class ApiModule_ProvideEmailTemplateApiFactory implements Factory<IEmailTemplateAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEmailTemplateApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEmailTemplateAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IEmailTemplateAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit comes from the provider at this point on every call, so each get sees whatever that
    // provider currently yields.
    return proxyProvideEmailTemplateApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEmailTemplateApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEmailTemplateApiFactory(module, retrofitProvider);
  }

  public static IEmailTemplateAPI proxyProvideEmailTemplateApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideEmailTemplateApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
