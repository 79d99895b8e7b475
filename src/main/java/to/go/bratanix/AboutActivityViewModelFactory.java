package to.go.bratanix;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.synetra.annotations.context.ApplicationContext;

public final class AboutActivityViewModelFactory {
  private final Provider<Context> contextProvider;

  @Inject
  public AboutActivityViewModelFactory(@ApplicationContext Provider<Context> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
  }

  public AboutActivityViewModel create() {
    return new AboutActivityViewModel(checkNotNull(contextProvider.get(), 1));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
