/*
 * Creates LookupContactWorker instances for the app's IWorkerFactory, resolving a ContactsService
 * from its provider each time a worker is made. createWorker delegates to create, which checks
 * every argument for null before constructing the worker.
 */
package to.go.zentarel;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.valtelor.service.IWorkerFactory;

public final class LookupContactWorkerFactory implements IWorkerFactory {
  private final Provider<ContactsService> contactsServiceProvider;

  @Inject
  public LookupContactWorkerFactory(Provider<ContactsService> contactsServiceProvider) {
    // The null check on the provider happens once at construction and reuses argument index 1.
    this.contactsServiceProvider = checkNotNull(contactsServiceProvider, 1);
  }

  public LookupContactWorker create(Context context, WorkerParameters workerParams) {
    // Argument indexes are 1 for the service, 2 for the context and 3 for the parameters, so an
    // exception message names which one was null.
    return new LookupContactWorker(checkNotNull(contactsServiceProvider.get(), 1), checkNotNull(context, 2), checkNotNull(workerParams, 3));
  }

  @Override
  public LookupContactWorker createWorker(Context appContext, WorkerParameters workerParams) {
    // Entry point for the IWorkerFactory interface; it adds nothing beyond create.
    return create(appContext, workerParams);
  }

  /**
   * Returns the reference unchanged so checks can wrap arguments inline; a null throws
   * NullPointerException with the argument index in the message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
