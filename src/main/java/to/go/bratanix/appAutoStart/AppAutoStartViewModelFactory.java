/*
 * Creates AppAutoStartViewModel instances from two injected providers plus an activity and a flag
 * given on each call. create resolves both providers at call time and null-checks each value and
 * the activity with indexes 1 to 3.
 */
package to.go.bratanix.appAutoStart;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.BaseActivity;
import to.go.velrotia.MedusaEventManager;

public final class AppAutoStartViewModelFactory {
  private final Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  @Inject
  public AppAutoStartViewModelFactory(
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelper,
      Provider<MedusaEventManager> medusaEventManager) {
    this.appAutoStartSettingsHelperProvider = checkNotNull(appAutoStartSettingsHelper, 1);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManager, 2);
  }

  public AppAutoStartViewModel create(BaseActivity activity, boolean flag) {
    // The flag is a primitive boolean, so it cannot be null and is not checked. A null activity
    // throws with "Argument index: 3".
    return new AppAutoStartViewModel(checkNotNull(appAutoStartSettingsHelperProvider.get(), 1), checkNotNull(medusaEventManagerProvider.get(), 2), checkNotNull(activity, 3), flag);
  }

  /**
   * Returns its argument unchanged so it can wrap an expression inline, and throws on null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {

    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }

    return reference;
  }
}
