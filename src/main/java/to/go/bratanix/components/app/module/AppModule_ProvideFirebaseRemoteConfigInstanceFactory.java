/*
 * Provides FirebaseRemoteConfig by calling AppModule.provideFirebaseRemoteConfigInstance, which
 * takes no arguments. get() goes through provideInstance to the proxy method, which calls the
 * module and null-checks the result. Any reuse of the returned object depends on the module, since
 * this factory stores nothing.
 */
package to.go.bratanix.components.app.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseRemoteConfigInstanceFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideFirebaseRemoteConfigInstanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideInstance(module);
  }

  public static FirebaseRemoteConfig provideInstance(AppModule module) {
    // No dependencies need resolving, so the proxy method is called directly with the module.
    return proxyProvideFirebaseRemoteConfigInstance(module);
  }

  public static AppModule_ProvideFirebaseRemoteConfigInstanceFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseRemoteConfigInstanceFactory(module);
  }

  public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfigInstance(AppModule instance) {
    // A null FirebaseRemoteConfig from the module triggers a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideFirebaseRemoteConfigInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
