/*
 * Builds ForgotPasswordFragmentViewModel objects from a text string given on each call, plus an
 * application context and a ForgotPasswordApi fetched from providers at that moment. Null
 * providers are rejected in the constructor.
 */
package to.go.bratanix.forgot_password;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.brimeza.ForgotPasswordApi;
import to.go.synetra.annotations.context.ApplicationContext;

public final class ForgotPasswordFragmentViewModelFactory {

  private final Provider<Context> context;
  private final Provider<ForgotPasswordApi> api;

  @Inject
  public ForgotPasswordFragmentViewModelFactory(
      @ApplicationContext Provider<Context> context,
      Provider<ForgotPasswordApi> api) {
    this.context = checkNotNull(context, 1);
    this.api = checkNotNull(api, 2);
  }

  public ForgotPasswordFragmentViewModel create(String text) {
    // A null text or null provider result throws NullPointerException. Index 1 means the text, 2
    // the context and 3 the api, so these indexes differ from the constructor's numbering of 1 for
    // the context and 2 for the api.
    return new ForgotPasswordFragmentViewModel(
        checkNotNull(text, 1),
        checkNotNull(context.get(), 2),
        checkNotNull(api.get(), 3));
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
