/*
 * Supplies IContactsApi. Each get resolves Retrofit from the stored provider, calls
 * ApiModule.provideContactsAPI with it and rejects a null result; create builds a factory object,
 * while the static provideInstance offers the same path without one.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.zentarel.api.IContactsApi;

public final class ApiModule_ProvideContactsAPIFactory implements Factory<IContactsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContactsAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IContactsApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IContactsApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideContactsAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideContactsAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContactsAPIFactory(module, retrofitProvider);
  }

  public static IContactsApi proxyProvideContactsAPI(ApiModule instance, Retrofit retrofit) {
    // checkNotNull returns its argument unchanged when it is non-null, so the caller receives
    // exactly the object the module built.
    return Preconditions.checkNotNull(
        instance.provideContactsAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
