/*
 * Creates AutoLoginService objects for Dagger from four providers: a store, a Firebase instance
 * ID, a login API and a sessions manager. get and the static provideInstance resolve every
 * provider at the moment of the call, so each call builds a new service from whatever those
 * providers currently hand out. create is the entry point a component uses to obtain this factory.
 * newAutoLoginService builds the service directly from resolved objects, for callers that already
 * hold them.
 */
package to.go.bratanix.login;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.brimeza.LoginAPI;
import to.go.bratanix.session.SessionsManager;

public final class AutoLoginService_Factory implements Factory<AutoLoginService> {
  private final Provider<AutoLoginStore> storeProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public AutoLoginService_Factory(Provider<AutoLoginStore> storeProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.storeProvider = storeProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.loginAPIProvider = loginAPIProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public AutoLoginService get() {
    return provideInstance(storeProvider, firebaseInstanceProvider, loginAPIProvider, sessionsManagerProvider);
  }

  public static AutoLoginService provideInstance(Provider<AutoLoginStore> storeProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    // Providers are resolved in constructor-parameter order, left to right; a provider that throws
    // stops construction before the remaining ones are asked.
    return new AutoLoginService(storeProvider.get(), firebaseInstanceProvider.get(), loginAPIProvider.get(), sessionsManagerProvider.get());
  }

  public static AutoLoginService_Factory create(Provider<AutoLoginStore> storeProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AutoLoginService_Factory(storeProvider, firebaseInstanceProvider, loginAPIProvider, sessionsManagerProvider);
  }

  public static AutoLoginService newAutoLoginService(AutoLoginStore store,
      FirebaseInstanceId firebaseInstance, LoginAPI loginAPI, SessionsManager sessionsManager) {
    return new AutoLoginService(store, firebaseInstance, loginAPI, sessionsManager);
  }
}
