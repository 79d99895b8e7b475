/*
 * Builds FolderViewModel instances from a Context and a Folder given at each call, with no
 * injected dependencies. A null context or folder throws a NullPointerException reporting index 1
 * or 2.
 */
package to.go.bratanix.home.navigationDrawer;

import android.content.Context;

import javax.inject.Inject;

import to.go.dordetro.poko.Folder;

public final class FolderViewModelFactory {
  @Inject
  public FolderViewModelFactory() {}

  public FolderViewModel create(Context context, Folder folder) {
    return new FolderViewModel(
      checkNotNull(context, 1), checkNotNull(folder, 2));
  }

  private static <T> T checkNotNull(T provided, int index) {
    if (provided == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return provided;
  }
}
