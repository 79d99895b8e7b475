/*
 * Supplies IThreadAPI for injection. get() pulls a Retrofit from the provider and passes it to
 * ApiModule.provideThreadAPI, rerunning both steps on every call because this factory stores no
 * instance.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.obtelix.IThreadAPI;

public final class ApiModule_ProvideThreadAPIFactory implements Factory<IThreadAPI> {
  private final ApiModule module;

  /**
   * Held as a Provider so Retrofit is requested lazily, on each get(), not when the factory is
   * made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideThreadAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IThreadAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IThreadAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // provideInstance is static so the same path works with any module and provider pair, not just
    // this factory's fields.
    return proxyProvideThreadAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideThreadAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideThreadAPIFactory(module, retrofitProvider);
  }

  public static IThreadAPI proxyProvideThreadAPI(ApiModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideThreadAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
