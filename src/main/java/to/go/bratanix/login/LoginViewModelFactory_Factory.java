/*
 * Provides the LoginViewModelFactory to Dagger. It stores five providers and hands them,
 * unresolved, to each new LoginViewModelFactory. Creating the factory therefore does not touch the
 * login API, sessions manager, Firebase instance ID, context or event manager; they are resolved
 * later, once per LoginViewModelFactory.create call. create builds this factory from a component's
 * providers, and newLoginViewModelFactory does the same work as provideInstance for direct use.
 */
package to.go.bratanix.login;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.brimeza.LoginAPI;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaPreAuthEventManager;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MedusaPreAuthEventManager> medusaEventManagerProvider;

  /**
   * The Firebase and context providers arrive here without the qualifier annotations that
   * LoginViewModelFactory's constructor carries; choosing the qualified bindings is left to
   * whatever passes them to create.
   */
  public LoginViewModelFactory_Factory(Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<MedusaPreAuthEventManager> medusaEventManagerProvider) {
    this.loginAPIProvider = loginAPIProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.contextProvider = contextProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    return provideInstance(loginAPIProvider, sessionsManagerProvider, firebaseInstanceProvider, contextProvider, medusaEventManagerProvider);
  }

  /**
   * Each get yields a new LoginViewModelFactory. Its constructor null-checks all five providers
   * with indices 1 to 5, so a null provider fails while the factory is being built, before any
   * create call.
   */
  public static LoginViewModelFactory provideInstance(Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<MedusaPreAuthEventManager> medusaEventManagerProvider) {
    return new LoginViewModelFactory(loginAPIProvider, sessionsManagerProvider, firebaseInstanceProvider, contextProvider, medusaEventManagerProvider);
  }

  public static LoginViewModelFactory_Factory create(Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<MedusaPreAuthEventManager> medusaEventManagerProvider) {
    return new LoginViewModelFactory_Factory(loginAPIProvider, sessionsManagerProvider, firebaseInstanceProvider, contextProvider, medusaEventManagerProvider);
  }

  public static LoginViewModelFactory newLoginViewModelFactory(Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<MedusaPreAuthEventManager> medusaEventManagerProvider) {
    return new LoginViewModelFactory(loginAPIProvider, sessionsManagerProvider, firebaseInstanceProvider, contextProvider, medusaEventManagerProvider);
  }
}
