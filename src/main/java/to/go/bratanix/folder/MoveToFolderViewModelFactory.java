/*
 * Builds MoveToFolderViewModel objects that combine a data service and an application context with
 * a click listener passed in on each call. The constructor stores the providers without resolving
 * them, and both are only called inside create.
 */
package to.go.bratanix.folder;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.synetra.annotations.context.ApplicationContext;
import to.go.lorronia.service.DataService;

public final class MoveToFolderViewModelFactory {

  private final Provider<DataService> dataService;
  private final Provider<android.content.Context> context;

  @Inject
  public MoveToFolderViewModelFactory(Provider<DataService> dataService,
      @ApplicationContext Provider<Context> context) {
    this.dataService = checkNotNull(dataService, 1);
    this.context = checkNotNull(context, 2);
  }

  public MoveToFolderViewModel create(OnMoveToFolderItemClickListener
      onMoveToFolderItemClickListener) {
    // A null listener, or a provider that returns null, throws NullPointerException. Index 1 means
    // the data service, 2 the listener and 3 the context.
    return new MoveToFolderViewModel(
        checkNotNull(dataService.get(), 1),
        checkNotNull(onMoveToFolderItemClickListener, 2),
        checkNotNull(context.get(), 3));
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
