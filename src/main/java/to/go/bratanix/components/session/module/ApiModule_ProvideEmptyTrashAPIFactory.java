/*
 * Produces IEmptyTrashApi by delegating to ApiModule.provideEmptyTrashAPI with a Retrofit resolved
 * from the held provider. The static chain of provideInstance and then proxyProvideEmptyTrashAPI
 * does the work, and the instance fields exist only to feed it.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.folderdelete.IEmptyTrashApi;

public final class ApiModule_ProvideEmptyTrashAPIFactory implements Factory<IEmptyTrashApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEmptyTrashAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEmptyTrashApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IEmptyTrashApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideEmptyTrashAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEmptyTrashAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEmptyTrashAPIFactory(module, retrofitProvider);
  }

  public static IEmptyTrashApi proxyProvideEmptyTrashAPI(ApiModule instance, Retrofit retrofit) {
    // A null from the module ends the call with NullPointerException and this message, so callers
    // of get never see null.
    return Preconditions.checkNotNull(
        instance.provideEmptyTrashAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
