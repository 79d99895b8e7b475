/*
 * Lets Dagger build EventBuilderFactory instances. It holds the app version, OS version and
 * Firebase instance providers and passes the providers themselves, not their values, to the
 * EventBuilderFactory constructor. The values are only read later, when EventBuilderFactory.create
 * runs.
 */
package to.go.velrotia;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBuilderFactory_Factory implements Factory<EventBuilderFactory> {
  private final Provider<String> appVersionProvider;

  private final Provider<String> osVersionProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  public EventBuilderFactory_Factory(Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<FirebaseInstanceId> firebaseInstanceProvider) {
    this.appVersionProvider = appVersionProvider;
    this.osVersionProvider = osVersionProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
  }

  @Override
  public EventBuilderFactory get() {
    return provideInstance(appVersionProvider, osVersionProvider, firebaseInstanceProvider);
  }

  public static EventBuilderFactory provideInstance(Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<FirebaseInstanceId> firebaseInstanceProvider) {
    // The providers are passed unresolved. A null provider object fails at once in the
    // EventBuilderFactory constructor with index 1, 2 or 3. A provider that yields null only fails
    // later, inside EventBuilderFactory.create.
    return new EventBuilderFactory(appVersionProvider, osVersionProvider, firebaseInstanceProvider);
  }

  public static EventBuilderFactory_Factory create(Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<FirebaseInstanceId> firebaseInstanceProvider) {
    return new EventBuilderFactory_Factory(appVersionProvider, osVersionProvider, firebaseInstanceProvider);
  }

  /**
   * Same as provideInstance, for callers outside the Dagger graph.
   */
  public static EventBuilderFactory newEventBuilderFactory(Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<FirebaseInstanceId> firebaseInstanceProvider) {
    return new EventBuilderFactory(appVersionProvider, osVersionProvider, firebaseInstanceProvider);
  }
}
