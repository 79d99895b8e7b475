/*
 * Supplies ISearchAPI for injection. get() obtains a Retrofit from retrofitProvider and passes it
 * to ApiModule.provideSearchAPI; with nothing cached, every call reaches the module method again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.search.ISearchAPI;

public final class ApiModule_ProvideSearchAPIFactory implements Factory<ISearchAPI> {
  private final ApiModule module;

  /**
   * Looked up per call instead of at construction, which delays Retrofit creation until a search
   * API is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSearchAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISearchAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ISearchAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Order here is provider first, module second; both run on every call with no memoized result.
    return proxyProvideSearchAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchAPIFactory(module, retrofitProvider);
  }

  public static ISearchAPI proxyProvideSearchAPI(ApiModule instance, Retrofit retrofit) {
    // A null from provideSearchAPI becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSearchAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
