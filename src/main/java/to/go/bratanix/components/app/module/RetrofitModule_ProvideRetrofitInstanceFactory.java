/*
 * Provides the Retrofit instance from RetrofitModule.provideRetrofitInstance to the dependency
 * graph; each get passes through provideInstance to the proxy method, which calls the module and
 * turns a null return into a NullPointerException.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideRetrofitInstanceFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(RetrofitModule module) {
    return proxyProvideRetrofitInstance(module);
  }

  /**
   * The static create method wraps the module without calling it; the module is first reached on
   * the first get.
   */
  public static RetrofitModule_ProvideRetrofitInstanceFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideRetrofitInstanceFactory(module);
  }

  public static Retrofit proxyProvideRetrofitInstance(RetrofitModule instance) {
    // Each call asks the module afresh, and a null result throws with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofitInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
