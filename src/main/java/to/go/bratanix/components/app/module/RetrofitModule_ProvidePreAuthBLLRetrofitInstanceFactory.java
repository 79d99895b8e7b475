/*
 * Provides the Retrofit instance from RetrofitModule.providePreAuthBLLRetrofitInstance to the
 * dependency graph; get goes through provideInstance to the proxy method, which calls the module
 * and rejects null with a NullPointerException.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  /**
   * Static counterpart of get, usable with only a RetrofitModule and no instance of this class.
   */
  public static Retrofit provideInstance(RetrofitModule module) {
    return proxyProvidePreAuthBLLRetrofitInstance(module);
  }

  public static RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory(module);
  }

  public static Retrofit proxyProvidePreAuthBLLRetrofitInstance(RetrofitModule instance) {
    // The module is called again on every request; no value is kept in this class.
    return Preconditions.checkNotNull(
        instance.providePreAuthBLLRetrofitInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
