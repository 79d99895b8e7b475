/*
 * Injectable factory for LoginViewModel that holds five providers: the login API, sessions
 * manager, Firebase instance ID, application context and pre-auth event manager. It resolves them
 * anew on each create call. The constructor and create both reject nulls, and the thrown message
 * carries the argument's position so the failing dependency can be identified.
 */
package to.go.bratanix.login;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.brimeza.LoginAPI;
import to.go.bratanix.session.SessionsManager;
import to.go.synetra.annotations.MailFirebaseInstance;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.velrotia.MedusaPreAuthEventManager;

public final class LoginViewModelFactory {
  private final Provider<LoginAPI> loginAPIProvider;
  private final Provider<SessionsManager> sessionsManagerProvider;
  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<MedusaPreAuthEventManager> medusaEventManagerProvider;

  @Inject
  public LoginViewModelFactory(Provider<LoginAPI> loginAPIProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      @MailFirebaseInstance Provider<FirebaseInstanceId> firebaseInstanceProvider,
      @ApplicationContext Provider<Context> contextProvider,
      Provider<MedusaPreAuthEventManager> medusaEventManagerProvider) {
    // Indices 1 to 5 follow constructor order and are reused in create, so index 3 refers to the
    // Firebase instance provider or its resolved value in both places.
    this.loginAPIProvider = checkNotNull(loginAPIProvider, 1);
    this.sessionsManagerProvider = checkNotNull(sessionsManagerProvider, 2);
    this.firebaseInstanceProvider = checkNotNull(firebaseInstanceProvider, 3);
    this.contextProvider = checkNotNull(contextProvider, 4);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 5);
  }

  /**
   * Unlike LoginViewModel_Factory, this path does not set accountService on the new view model.
   */
  public LoginViewModel create() {
    return new LoginViewModel(checkNotNull(loginAPIProvider.get(), 1), checkNotNull(sessionsManagerProvider.get(), 2), checkNotNull(firebaseInstanceProvider.get(), 3), checkNotNull(contextProvider.get(), 4), checkNotNull(medusaEventManagerProvider.get(), 5));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
