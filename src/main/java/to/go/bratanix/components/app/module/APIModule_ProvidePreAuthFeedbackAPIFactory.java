/*
 * Serves PreAuthFeedbackApi objects by delegating to APIModule.providePreAuthFeedbackAPI with a
 * Retrofit taken from its provider. get() goes through provideInstance, which resolves the
 * Retrofit, then through the proxy method, which calls the module and null-checks what comes back.
 * No state besides the module and the provider is kept.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.feedback.PreAuthFeedbackApi;

public final class APIModule_ProvidePreAuthFeedbackAPIFactory implements Factory<PreAuthFeedbackApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidePreAuthFeedbackAPIFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreAuthFeedbackApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PreAuthFeedbackApi provideInstance(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // A fresh Retrofit lookup happens on each call before the module is asked for the API object.
    return proxyProvidePreAuthFeedbackAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvidePreAuthFeedbackAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidePreAuthFeedbackAPIFactory(module, retrofitProvider);
  }

  public static PreAuthFeedbackApi proxyProvidePreAuthFeedbackAPI(APIModule instance,
      Retrofit retrofit) {
    // If the module method returns null, a NullPointerException with this message is thrown and
    // nothing is returned.
    return Preconditions.checkNotNull(instance.providePreAuthFeedbackAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
