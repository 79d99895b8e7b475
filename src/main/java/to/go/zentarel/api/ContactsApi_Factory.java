/*
 * Wraps an IContactsApi into a ContactsApi. get() resolves the single provider and passes its
 * value to the ContactsApi constructor, creating a new object per call, while newContactsApi does
 * the same from an IContactsApi the caller supplies.
 */
package to.go.zentarel.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsApi_Factory implements Factory<ContactsApi> {
  private final Provider<IContactsApi> apiProvider;

  public ContactsApi_Factory(Provider<IContactsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactsApi get() {
    return provideInstance(apiProvider);
  }

  public static ContactsApi provideInstance(Provider<IContactsApi> apiProvider) {
    return new ContactsApi(apiProvider.get());
  }

  public static ContactsApi_Factory create(Provider<IContactsApi> apiProvider) {
    return new ContactsApi_Factory(apiProvider);
  }

  public static ContactsApi newContactsApi(IContactsApi api) {
    return new ContactsApi(api);
  }
}
