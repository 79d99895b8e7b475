/*
 * Wraps APIModule.forgotPasswordApi as a factory for IForgotPasswordApi. get() resolves a Retrofit
 * from its provider and passes it to the module method. The result is null-checked before it is
 * returned. No caching happens here, so each get() calls the module method again.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.IForgotPasswordApi;

public final class APIModule_ForgotPasswordApiFactory implements Factory<IForgotPasswordApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ForgotPasswordApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IForgotPasswordApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IForgotPasswordApi provideInstance(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is resolved before the module method is invoked, so a failing Retrofit provider
    // stops the call before the module is reached.
    return proxyForgotPasswordApi(module, retrofitProvider.get());
  }

  public static APIModule_ForgotPasswordApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ForgotPasswordApiFactory(module, retrofitProvider);
  }

  public static IForgotPasswordApi proxyForgotPasswordApi(APIModule instance,
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null API object never reaches the code that asked for it.
    return Preconditions.checkNotNull(instance.forgotPasswordApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
