/*
 * Injectable factory that keeps providers rather than resolved objects, so each create call pulls
 * a current AutoLoginService and application Context and builds a new AutoLoginViewModel from
 * them. Both providers and both resolved values are null-checked, and a failure names the argument
 * index in its message.
 */
package to.go.bratanix.login;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.synetra.annotations.context.ApplicationContext;

public final class AutoLoginViewModelFactory {
  private final Provider<AutoLoginService> autoLoginServiceProvider;
  private final Provider<Context> contextProvider;

  @Inject
  public AutoLoginViewModelFactory(Provider<AutoLoginService> autoLoginServiceProvider,
      @ApplicationContext Provider<Context> contextProvider) {
    this.autoLoginServiceProvider = checkNotNull(autoLoginServiceProvider, 1);
    this.contextProvider = checkNotNull(contextProvider, 2);
  }

  public AutoLoginViewModel create() {
    return new AutoLoginViewModel(checkNotNull(autoLoginServiceProvider.get(), 1), checkNotNull(contextProvider.get(), 2));
  }

  /**
   * Index 1 is the service and index 2 the context, in both the constructor and create, so the
   * number in the exception identifies which dependency was null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
