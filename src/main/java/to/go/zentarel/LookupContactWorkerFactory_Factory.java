/*
 * Lets Dagger build LookupContactWorkerFactory by passing the ContactsService provider itself.
 * get(), provideInstance and newLookupContactWorkerFactory all construct it the same way.
 */
package to.go.zentarel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupContactWorkerFactory_Factory implements Factory<LookupContactWorkerFactory> {
  private final Provider<ContactsService> contactsServiceProvider;

  public LookupContactWorkerFactory_Factory(Provider<ContactsService> contactsServiceProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
  }

  @Override
  public LookupContactWorkerFactory get() {
    return provideInstance(contactsServiceProvider);
  }

  public static LookupContactWorkerFactory provideInstance(
      Provider<ContactsService> contactsServiceProvider) {
    // The provider is not resolved here, so ContactsService is obtained later, once per worker in
    // LookupContactWorkerFactory.create.
    return new LookupContactWorkerFactory(contactsServiceProvider);
  }

  public static LookupContactWorkerFactory_Factory create(
      Provider<ContactsService> contactsServiceProvider) {
    return new LookupContactWorkerFactory_Factory(contactsServiceProvider);
  }

  public static LookupContactWorkerFactory newLookupContactWorkerFactory(
      Provider<ContactsService> contactsServiceProvider) {
    // Same as provideInstance, since both paths take a provider rather than a resolved service.
    return new LookupContactWorkerFactory(contactsServiceProvider);
  }
}
