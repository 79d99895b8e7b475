/*
 * Supplies ThreadItemViewModelFactory through Dagger's Factory interface. It holds the five
 * Providers the factory needs and forwards them, unresolved and in constructor order, into a new
 * ThreadItemViewModelFactory on every get(). The resulting factory null-checks these Providers and
 * later resolves them once for each view model it creates.
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.zentarel.ContactsService;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;

public final class ThreadItemViewModelFactory_Factory implements Factory<ThreadItemViewModelFactory> {
  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  /**
   * Stores the Providers without null checks. A null one surfaces only when get() builds the
   * factory, as a NullPointerException naming its position from 1 to 5.
   */
  public ThreadItemViewModelFactory_Factory(
      Provider<ContactsService> contactsServiceProvider, Provider<String> selfEmailProvider,
      Provider<Context> contextProvider, Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
    this.selfEmailProvider = selfEmailProvider;
    this.contextProvider = contextProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public ThreadItemViewModelFactory get() {
    return provideInstance(contactsServiceProvider, selfEmailProvider, contextProvider, dataServiceProvider, medusaEventManagerProvider);
  }

  /**
   * Has the same body as newThreadItemViewModelFactory; get() routes through this method. The
   * Providers are handed over unresolved, so no service is obtained here.
   */
  public static ThreadItemViewModelFactory provideInstance(
      Provider<ContactsService> contactsServiceProvider, Provider<String> selfEmailProvider,
      Provider<Context> contextProvider, Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new ThreadItemViewModelFactory(contactsServiceProvider, selfEmailProvider, contextProvider, dataServiceProvider, medusaEventManagerProvider);
  }

  /**
   * Returns this Factory itself, not a ThreadItemViewModelFactory; nothing is built until get() is
   * called.
   */
  public static ThreadItemViewModelFactory_Factory create(
      Provider<ContactsService> contactsServiceProvider, Provider<String> selfEmailProvider,
      Provider<Context> contextProvider, Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new ThreadItemViewModelFactory_Factory(contactsServiceProvider, selfEmailProvider, contextProvider, dataServiceProvider, medusaEventManagerProvider);
  }

  public static ThreadItemViewModelFactory newThreadItemViewModelFactory(
      Provider<ContactsService> contactsServiceProvider, Provider<String> selfEmailProvider,
      Provider<Context> contextProvider, Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new ThreadItemViewModelFactory(contactsServiceProvider, selfEmailProvider, contextProvider, dataServiceProvider, medusaEventManagerProvider);
  }
}
