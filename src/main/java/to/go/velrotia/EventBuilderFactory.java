/*
 * Creates EventBuilder objects by combining caller-supplied event data (name, product and two
 * parameter maps) with the app version, OS version and Firebase instance. Those last three are
 * read from injected providers at each create call. Every argument and every provider result is
 * null-checked before construction. A null throws a NullPointerException that names the argument's
 * position.
 */
package to.go.velrotia;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.synetra.annotations.AppVersion;
import to.go.synetra.annotations.MailFirebaseInstance;
import to.go.synetra.annotations.OSVersion;

public final class EventBuilderFactory {
  private final Provider<String> appVersionProvider;

  private final Provider<String> osVersionProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  @Inject
  public EventBuilderFactory(@AppVersion Provider<String> appVersionProvider,
      @OSVersion Provider<String> osVersionProvider,
      @MailFirebaseInstance Provider<FirebaseInstanceId> firebaseInstanceProvider) {
    this.appVersionProvider = checkNotNull(appVersionProvider, 1);
    this.osVersionProvider = checkNotNull(osVersionProvider, 2);
    this.firebaseInstanceProvider = checkNotNull(firebaseInstanceProvider, 3);
  }

  public EventBuilder create(String name, Product product, Map<String, ?> staticParams,
      Map<String, ?> parameterDataTypeMap) {
    // Indexes 1 to 4 mark the caller's arguments and 5 to 7 mark the provider results. For
    // example, if the app version provider returns null, the exception reports index 5.
    return new EventBuilder(checkNotNull(name, 1), checkNotNull(product, 2),
        checkNotNull(staticParams, 3), checkNotNull(parameterDataTypeMap, 4),
        checkNotNull(appVersionProvider.get(), 5), checkNotNull(osVersionProvider.get(), 6),
        checkNotNull(firebaseInstanceProvider.get(), 7));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
