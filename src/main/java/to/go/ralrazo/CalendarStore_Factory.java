/*
 * Builds CalendarStore from a Context and a prefix string, the same two inputs the account store
 * factory takes. get() passes both providers to provideInstance, which resolves them and
 * constructs a new store on every call.
 */
package to.go.ralrazo;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class CalendarStore_Factory implements Factory<CalendarStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefixProvider;

  /**
   * Stores the two providers without calling them.
   */
  public CalendarStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public CalendarStore get() {
    return provideInstance(contextProvider, prefixProvider);
  }

  public static CalendarStore provideInstance(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    return new CalendarStore(contextProvider.get(), prefixProvider.get());
  }

  public static CalendarStore_Factory create(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    return new CalendarStore_Factory(contextProvider, prefixProvider);
  }

  /**
   * Takes a context and a prefix already resolved and passes them straight to the constructor.
   */
  public static CalendarStore newCalendarStore(Context context, String prefix) {
    return new CalendarStore(context, prefix);
  }
}
