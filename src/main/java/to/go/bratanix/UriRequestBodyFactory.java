/*
 * Creates UriRequestBody objects for a given Uri. It fetches the context from its provider on
 * every create() call and null-checks the context and the uri before construction.
 */
package to.go.bratanix;

import android.content.Context;
import android.net.Uri;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import to.go.synetra.annotations.context.ApplicationContext;

public final class UriRequestBodyFactory {
  private final Provider<Context> contextProvider;

  @Inject
  public UriRequestBodyFactory(@ApplicationContext Provider<Context> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
  }

  public UriRequestBody create(Uri uri, @Nullable UploadProgressListener progressListener) {
    // progressListener may be null and is passed through unchecked. A null uri throws
    // NullPointerException with index 2, and a null context throws with index 1.
    return new UriRequestBody(checkNotNull(contextProvider.get(), 1), checkNotNull(uri, 2), progressListener);
  }

  private static <T> T checkNotNull(T t, int index) {
    if (t == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return t;
  }
}
