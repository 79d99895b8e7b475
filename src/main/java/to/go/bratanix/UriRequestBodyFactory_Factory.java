/*
 * Supplies UriRequestBodyFactory instances to Dagger's object graph. It passes the context
 * provider itself rather than a resolved context, so the context is only fetched when the
 * resulting factory's create() runs.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriRequestBodyFactory_Factory implements Factory<UriRequestBodyFactory> {
  private final Provider<Context> contextProvider;

  public UriRequestBodyFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriRequestBodyFactory get() {
    // Each call returns a new UriRequestBodyFactory. A null provider fails in that factory's
    // constructor with index 1.
    return provideInstance(contextProvider);
  }

  public static UriRequestBodyFactory provideInstance(Provider<Context> contextProvider) {
    return new UriRequestBodyFactory(contextProvider);
  }

  public static UriRequestBodyFactory_Factory create(Provider<Context> contextProvider) {
    return new UriRequestBodyFactory_Factory(contextProvider);
  }

  public static UriRequestBodyFactory newUriRequestBodyFactory(Provider<Context> contextProvider) {
    return new UriRequestBodyFactory(contextProvider);
  }
}
