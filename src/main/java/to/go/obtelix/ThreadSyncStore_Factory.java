/*
 * Builds ThreadSyncStore from an Android Context and a store name string, both resolved from
 * providers on each get(). Which string arrives depends entirely on the provider passed in.
 * newThreadSyncStore takes both values directly.
 */
package to.go.obtelix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadSyncStore_Factory implements Factory<ThreadSyncStore> {
  private final Provider<Context> contextProvider;

  /**
   * Typed only as Provider<String>, so whatever string it yields becomes the store name.
   */
  private final Provider<String> storeNameProvider;

  public ThreadSyncStore_Factory(Provider<Context> contextProvider,
      Provider<String> storeNameProvider) {
    this.contextProvider = contextProvider;
    this.storeNameProvider = storeNameProvider;
  }

  @Override
  public ThreadSyncStore get() {
    return provideInstance(contextProvider, storeNameProvider);
  }

  public static ThreadSyncStore provideInstance(Provider<Context> contextProvider,
      Provider<String> storeNameProvider) {
    // The context is resolved before the store name; each call builds a new store.
    return new ThreadSyncStore(contextProvider.get(), storeNameProvider.get());
  }

  public static ThreadSyncStore_Factory create(Provider<Context> contextProvider,
      Provider<String> storeNameProvider) {
    return new ThreadSyncStore_Factory(contextProvider, storeNameProvider);
  }

  public static ThreadSyncStore newThreadSyncStore(Context context, String storeName) {
    return new ThreadSyncStore(context, storeName);
  }
}
