/*
 * Turns APIModule.provideLoginApi into a factory for ILoginAPI. get() fetches a Retrofit from its
 * provider, passes it to the module method and returns the result only after a null check. Each
 * call repeats both steps.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ILoginAPI;

public final class APIModule_ProvideLoginApiFactory implements Factory<ILoginAPI> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideLoginApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILoginAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ILoginAPI provideInstance(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is queried on every call; this class does not hold on to the Retrofit
    // it receives.
    return proxyProvideLoginApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideLoginApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  public static ILoginAPI proxyProvideLoginApi(APIModule instance, Retrofit retrofit) {
    // Rejects a null ILoginAPI from the module by throwing a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
