/*
 * Supplies FeaturePaywallSnackbarHelper objects that depend only on a Context, resolved from the
 * provider on each get call. The create method stores the provider, and
 * newFeaturePaywallSnackbarHelper builds from a Context directly.
 */
package to.go.bratanix.feature_paywall;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturePaywallSnackbarHelper_Factory implements Factory<FeaturePaywallSnackbarHelper> {
  private final Provider<Context> contextProvider;

  public FeaturePaywallSnackbarHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeaturePaywallSnackbarHelper get() {
    return provideInstance(contextProvider);
  }

  public static FeaturePaywallSnackbarHelper provideInstance(Provider<Context> contextProvider) {
    // No instance is kept, so each get returns a new helper built around the Context the provider
    // returns at that moment.
    return new FeaturePaywallSnackbarHelper(contextProvider.get());
  }

  public static FeaturePaywallSnackbarHelper_Factory create(Provider<Context> contextProvider) {
    return new FeaturePaywallSnackbarHelper_Factory(contextProvider);
  }

  public static FeaturePaywallSnackbarHelper newFeaturePaywallSnackbarHelper(Context context) {
    return new FeaturePaywallSnackbarHelper(context);
  }
}
