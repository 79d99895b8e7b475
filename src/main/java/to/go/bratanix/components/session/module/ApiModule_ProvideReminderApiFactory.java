/*
 * Supplies IReminderAPI for injection. get() fetches a Retrofit from its provider and feeds it to
 * ApiModule.provideReminderApi, repeating both steps on every call since no instance is stored.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.lanvinex.IReminderAPI;

public final class ApiModule_ProvideReminderApiFactory implements Factory<IReminderAPI> {
  private final ApiModule module;

  /**
   * Resolved on demand, so the Retrofit is only requested when a reminder API is asked for.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReminderApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IReminderAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IReminderAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // retrofitProvider.get() runs before provideReminderApi, so an exception from the provider
    // stops the call before the module method is entered.
    return proxyProvideReminderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideReminderApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReminderApiFactory(module, retrofitProvider);
  }

  public static IReminderAPI proxyProvideReminderApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of returning.
    return Preconditions.checkNotNull(
        instance.provideReminderApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
