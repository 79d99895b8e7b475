/*
 * Provides the Retrofit instance from RetrofitModule.providePreAuthMedusaRetrofitInstance, calling
 * the module on each get by way of provideInstance and the proxy method, and throwing
 * NullPointerException when it returns null.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory
    implements Factory<Retrofit> {
  /**
   * Final and set once in the constructor, so every get uses the same module object.
   */
  private final RetrofitModule module;

  public RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(RetrofitModule module) {
    return proxyProvidePreAuthMedusaRetrofitInstance(module);
  }

  public static RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory(module);
  }

  public static Retrofit proxyProvidePreAuthMedusaRetrofitInstance(RetrofitModule instance) {
    // Any reuse of one Retrofit across requests has to come from the module method itself, since
    // this class caches nothing; null ends in an exception with this message.
    return Preconditions.checkNotNull(
        instance.providePreAuthMedusaRetrofitInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
