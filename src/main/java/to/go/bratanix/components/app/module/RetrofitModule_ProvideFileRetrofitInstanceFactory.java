/*
 * Provides the Retrofit instance returned by RetrofitModule.provideFileRetrofitInstance, reaching
 * the module on each get through provideInstance and the proxy method; a null result raises
 * NullPointerException.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFileRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideFileRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(RetrofitModule module) {
    return proxyProvideFileRetrofitInstance(module);
  }

  /**
   * Takes the module only, since the file Retrofit method needs no other dependency.
   */
  public static RetrofitModule_ProvideFileRetrofitInstanceFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideFileRetrofitInstanceFactory(module);
  }

  public static Retrofit proxyProvideFileRetrofitInstance(RetrofitModule instance) {
    // Whether the same Retrofit is reused across calls depends on the module method, as this class
    // stores no result.
    return Preconditions.checkNotNull(
        instance.provideFileRetrofitInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
