/*
 * Fills the firebaseRemoteConfig field of an InAppUpdateManager that already exists, instead of
 * constructing one. injectMembers gets a config from the provider and passes it to the static
 * injector.
 */
package to.go.bratanix.updates;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppUpdateManager_MembersInjector implements MembersInjector<InAppUpdateManager> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public InAppUpdateManager_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<InAppUpdateManager> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new InAppUpdateManager_MembersInjector(firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(InAppUpdateManager instance) {
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  public static void injectFirebaseRemoteConfig(InAppUpdateManager instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Plain field write with no null check, so the field must stay visible to this package for
    // this assignment to compile.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
