/*
 * Supplies IIcsAPI by running ApiModule.provideIcsAPI on a Retrofit obtained from the injected
 * provider. get, provideInstance and proxyProvideIcsAPI form one chain, and only the last of them
 * touches the module.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.ics.IIcsAPI;

public final class ApiModule_ProvideIcsAPIFactory implements Factory<IIcsAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIcsAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IIcsAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IIcsAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideIcsAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideIcsAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideIcsAPIFactory(module, retrofitProvider);
  }

  public static IIcsAPI proxyProvideIcsAPI(ApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message when the module returns null and
    // otherwise passes the value through.
    return Preconditions.checkNotNull(
        instance.provideIcsAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
