/*
 * Exposes APIModule.provideFeedbackAPI as a factory for IFeedbackApi. Each get() resolves the
 * Retrofit provider and hands the instance to the module. Because the factory keeps nothing
 * between calls, any sharing of the resulting API object depends on the module or on wrappers
 * around this factory.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.feedback.IFeedbackApi;

public final class APIModule_ProvideFeedbackAPIFactory implements Factory<IFeedbackApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideFeedbackAPIFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFeedbackApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IFeedbackApi provideInstance(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved first and then passed to the module method.
    return proxyProvideFeedbackAPI(module, retrofitProvider.get());
  }

  public static APIModule_ProvideFeedbackAPIFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideFeedbackAPIFactory(module, retrofitProvider);
  }

  public static IFeedbackApi proxyProvideFeedbackAPI(APIModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // return.
    return Preconditions.checkNotNull(instance.provideFeedbackAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
