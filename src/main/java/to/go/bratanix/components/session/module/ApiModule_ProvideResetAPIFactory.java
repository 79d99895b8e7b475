/*
 * Supplies IResetAPI for injection. Each get() fetches a Retrofit from the stored provider and
 * passes it to ApiModule.provideResetAPI; the factory holds only those two references and no
 * result.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.dalvetec.service.IResetAPI;

public final class ApiModule_ProvideResetAPIFactory implements Factory<IResetAPI> {
  private final ApiModule module;

  /**
   * Deferred source of Retrofit, read once per provideInstance call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideResetAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IResetAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IResetAPI provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The argument is evaluated first, so the provider is hit before the module builds anything.
    return proxyProvideResetAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideResetAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideResetAPIFactory(module, retrofitProvider);
  }

  public static IResetAPI proxyProvideResetAPI(ApiModule instance, Retrofit retrofit) {
    // Fails fast with NullPointerException and this message if provideResetAPI returns null.
    return Preconditions.checkNotNull(
        instance.provideResetAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
