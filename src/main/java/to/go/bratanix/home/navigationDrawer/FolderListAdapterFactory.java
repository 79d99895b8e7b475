/*
 * Builds FolderListAdapter instances that combine an injected application Context with a
 * folder-selection listener and a DrawerAdapter supplied at each create() call.
 */
package to.go.bratanix.home.navigationDrawer;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.HomeActivity;
import to.go.bratanix.drawer.DrawerAdapter;
import to.go.synetra.annotations.context.ApplicationContext;

public final class FolderListAdapterFactory {
  @Inject
  public FolderListAdapterFactory(@ApplicationContext Provider<Context> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
  }

  public FolderListAdapter create(HomeActivity.FolderSelectedListener folderSelectedListener,
      DrawerAdapter drawerAdapter) {
    // The context is fetched anew on every call and checked as argument 1. The listener and the
    // drawer adapter are arguments 2 and 3, and each throws a NullPointerException naming its
    // index if null.
    return new FolderListAdapter(
      checkNotNull(contextProvider.get(), 1),
      checkNotNull(folderSelectedListener, 2),
      checkNotNull(drawerAdapter, 3));
  }

  private final Provider<Context> contextProvider;

  private static <T> T checkNotNull(T provided, int index) {
    if (provided == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return provided;
  }
}
