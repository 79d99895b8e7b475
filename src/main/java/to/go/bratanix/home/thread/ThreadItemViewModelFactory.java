/*
 * Builds a ThreadItemViewModel for one UiThread supplied by the caller, combining it with five
 * shared dependencies: contacts service, an email string, the application Context, the data
 * service and the Medusa event manager. The Providers are stored once at construction and resolved
 * again on every create call. Null checks guard both steps and report a 1-based argument position.
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.zentarel.ContactsService;
import to.go.synetra.annotations.Email;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.lorronia.service.DataService;
import to.go.velrotia.MedusaEventManager;

public final class ThreadItemViewModelFactory {
  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<String> selfEmailProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  @Inject
  public ThreadItemViewModelFactory(Provider<ContactsService> contactsServiceProvider,
      @Email Provider<String> selfEmailProvider,
      @ApplicationContext Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.contactsServiceProvider = checkNotNull(contactsServiceProvider, 1);
    this.selfEmailProvider = checkNotNull(selfEmailProvider, 2);
    this.contextProvider = checkNotNull(contextProvider, 3);
    this.dataServiceProvider = checkNotNull(dataServiceProvider, 4);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 5);
  }

  /**
   * Argument indexes shift here compared with the constructor. The thread is index 1, so the
   * contacts service is 2 and the event manager is 6; a null event-manager Provider at
   * construction reports 5, but a null event manager here reports 6.
   */
  public ThreadItemViewModel create(UiThread aUiThread) {
    return new ThreadItemViewModel(checkNotNull(aUiThread, 1), 
        checkNotNull(contactsServiceProvider.get(), 2), 
        checkNotNull(selfEmailProvider.get(), 3), 
        checkNotNull(contextProvider.get(), 4), 
        checkNotNull(dataServiceProvider.get(), 5), 
        checkNotNull(medusaEventManagerProvider.get(), 6));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
