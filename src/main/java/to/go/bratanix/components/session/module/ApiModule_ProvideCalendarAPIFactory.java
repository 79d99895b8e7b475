/*
 * Builds ICalendarApi for injection by reading a Retrofit from the stored provider and passing it
 * to ApiModule.provideCalendarAPI. get, provideInstance and the proxy form a single chain, and the
 * static entry points let callers skip the factory instance.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.ralrazo.ICalendarApi;

public final class ApiModule_ProvideCalendarAPIFactory implements Factory<ICalendarApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCalendarAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICalendarApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ICalendarApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCalendarAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCalendarAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCalendarAPIFactory(module, retrofitProvider);
  }

  public static ICalendarApi proxyProvideCalendarAPI(ApiModule instance, Retrofit retrofit) {
    // A module that returns null makes this throw NullPointerException instead of letting a null
    // ICalendarApi reach an injection site.
    return Preconditions.checkNotNull(
        instance.provideCalendarAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
