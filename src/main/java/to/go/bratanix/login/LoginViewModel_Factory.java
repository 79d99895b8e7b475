/*
 * Builds LoginViewModel for Dagger in two steps. First the constructor receives the login API,
 * sessions manager, Firebase instance ID, context and pre-auth event manager. Then the
 * accountService field is filled through LoginViewModel_MembersInjector. get resolves all six
 * providers on each call and returns a new, fully injected instance. newLoginViewModel runs only
 * the constructor step, so its result has no account service set.
 */
package to.go.bratanix.login;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melberio.AccountService;
import to.go.brimeza.LoginAPI;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaPreAuthEventManager;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MedusaPreAuthEventManager> medusaEventManagerProvider;

  /**
   * Kept apart from the other five because AccountService is a field dependency, not a constructor
   * argument.
   */
  private final Provider<AccountService> accountServiceProvider;

  public LoginViewModel_Factory(Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<MedusaPreAuthEventManager> medusaEventManagerProvider,
      Provider<AccountService> accountServiceProvider) {
    this.loginAPIProvider = loginAPIProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.contextProvider = contextProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(loginAPIProvider, sessionsManagerProvider, firebaseInstanceProvider, contextProvider, medusaEventManagerProvider, accountServiceProvider);
  }

  public static LoginViewModel provideInstance(Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<MedusaPreAuthEventManager> medusaEventManagerProvider,
      Provider<AccountService> accountServiceProvider) {
    // Construction must come first, since the field can only be written on an existing object;
    // accountService is still unset while the constructor runs, so the constructor cannot rely on
    // it.
    LoginViewModel instance = new LoginViewModel(loginAPIProvider.get(), sessionsManagerProvider.get(), firebaseInstanceProvider.get(), contextProvider.get(), medusaEventManagerProvider.get());
    // Reuses the injector's static setter, so the field assignment lives in one place;
    // AccountService is resolved last, after the five constructor dependencies.
    LoginViewModel_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<FirebaseInstanceId> firebaseInstanceProvider, Provider<Context> contextProvider,
      Provider<MedusaPreAuthEventManager> medusaEventManagerProvider,
      Provider<AccountService> accountServiceProvider) {
    return new LoginViewModel_Factory(loginAPIProvider, sessionsManagerProvider, firebaseInstanceProvider, contextProvider, medusaEventManagerProvider, accountServiceProvider);
  }

  /**
   * Callers of this method must set accountService themselves, for example via
   * LoginViewModel_MembersInjector.injectAccountService, if the view model needs it.
   */
  public static LoginViewModel newLoginViewModel(LoginAPI loginAPI,
      SessionsManager sessionsManager, FirebaseInstanceId firebaseInstance, Context context,
      MedusaPreAuthEventManager medusaEventManager) {
    return new LoginViewModel(loginAPI, sessionsManager, firebaseInstance, context, medusaEventManager);
  }
}
