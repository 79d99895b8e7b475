/*
 * Supplies RequestIdGenerator, which needs only a Context. get resolves the context provider and
 * constructs a new generator each time, and newRequestIdGenerator does the same from a Context
 * passed in.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestIdGenerator_Factory implements Factory<RequestIdGenerator> {
  private final Provider<Context> contextProvider;

  public RequestIdGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestIdGenerator get() {
    return provideInstance(contextProvider);
  }

  public static RequestIdGenerator provideInstance(Provider<Context> contextProvider) {
    return new RequestIdGenerator(contextProvider.get());
  }

  public static RequestIdGenerator_Factory create(Provider<Context> contextProvider) {
    return new RequestIdGenerator_Factory(contextProvider);
  }

  /**
   * Each call yields a separate generator, so any sharing has to come from the binding's scope
   * rather than from this method.
   */
  public static RequestIdGenerator newRequestIdGenerator(Context context) {
    return new RequestIdGenerator(context);
  }
}
