/*
 * Provides the Retrofit instance returned by RetrofitModule.provideFeedbackRetrofitInstance to the
 * dependency graph. get delegates through provideInstance to the proxy method, which makes the
 * module call and turns a null result into a NullPointerException.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFeedbackRetrofitInstanceFactory
    implements Factory<Retrofit> {
  /**
   * The only state held; every Retrofit handed out comes from this one module object.
   */
  private final RetrofitModule module;

  public RetrofitModule_ProvideFeedbackRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(RetrofitModule module) {
    return proxyProvideFeedbackRetrofitInstance(module);
  }

  public static RetrofitModule_ProvideFeedbackRetrofitInstanceFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideFeedbackRetrofitInstanceFactory(module);
  }

  public static Retrofit proxyProvideFeedbackRetrofitInstance(RetrofitModule instance) {
    // A null Retrofit from the module throws here with this message.
    return Preconditions.checkNotNull(
        instance.provideFeedbackRetrofitInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
