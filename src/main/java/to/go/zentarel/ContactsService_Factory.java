/*
 * Dagger factory for ContactsService, which takes seven dependencies: the contacts API and DAO, a
 * ContactStore, a WorkQueue, an event manager, a background monitor and an email string. The
 * factory holds only providers. get() hands them to provideInstance, which resolves each exactly
 * once and passes the results to the constructor in that order. create() builds the factory from
 * providers, while newContactsService takes already resolved objects, for example from the worker
 * factory in this package.
 */
package to.go.zentarel;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.valtelor.service.WorkQueue;
import to.go.zentarel.api.ContactsApi;
import to.go.db.dao.ContactsDao;
import to.go.velrotia.MedusaEventManager;

public final class ContactsService_Factory implements Factory<ContactsService> {
  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<ContactsDao> contactsDaoProvider;

  /**
   * Provided by its own factory, ContactStore_Factory, so building a service may also build a
   * store, depending on the binding's scope.
   */
  private final Provider<ContactStore> contactStoreProvider;

  private final Provider<WorkQueue> workQueueProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  /**
   * A plain String like the prefix in ContactStore_Factory, so its value is whatever the component
   * binds for this dependency.
   */
  private final Provider<String> emailProvider;

  public ContactsService_Factory(Provider<ContactsApi> contactsApiProvider,
      Provider<ContactsDao> contactsDaoProvider, Provider<ContactStore> contactStoreProvider,
      Provider<WorkQueue> workQueueProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider, Provider<String> emailProvider) {
    this.contactsApiProvider = contactsApiProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.contactStoreProvider = contactStoreProvider;
    this.workQueueProvider = workQueueProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
    this.emailProvider = emailProvider;
  }

  @Override
  public ContactsService get() {
    // Delegates so the instance and static paths share one construction routine.
    return provideInstance(contactsApiProvider, contactsDaoProvider, contactStoreProvider, workQueueProvider, medusaEventManagerProvider, backgroundMonitorProvider, emailProvider);
  }

  public static ContactsService provideInstance(Provider<ContactsApi> contactsApiProvider,
      Provider<ContactsDao> contactsDaoProvider, Provider<ContactStore> contactStoreProvider,
      Provider<WorkQueue> workQueueProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider, Provider<String> emailProvider) {
    // Resolves the seven providers left to right in constructor order. If one of them throws, the
    // service is not built and the exception propagates to the caller.
    return new ContactsService(contactsApiProvider.get(), contactsDaoProvider.get(), contactStoreProvider.get(), workQueueProvider.get(), medusaEventManagerProvider.get(), backgroundMonitorProvider.get(), emailProvider.get());
  }

  public static ContactsService_Factory create(Provider<ContactsApi> contactsApiProvider,
      Provider<ContactsDao> contactsDaoProvider, Provider<ContactStore> contactStoreProvider,
      Provider<WorkQueue> workQueueProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider, Provider<String> emailProvider) {
    return new ContactsService_Factory(contactsApiProvider, contactsDaoProvider, contactStoreProvider, workQueueProvider, medusaEventManagerProvider, backgroundMonitorProvider, emailProvider);
  }

  /**
   * Same argument order as provideInstance, with the email string last.
   */
  public static ContactsService newContactsService(ContactsApi contactsApi, ContactsDao contactsDao,
      ContactStore contactStore, WorkQueue workQueue, MedusaEventManager medusaEventManager,
      BackgroundMonitor backgroundMonitor, String email) {
    return new ContactsService(contactsApi, contactsDao, contactStore, workQueue, medusaEventManager, backgroundMonitor, email);
  }
}
