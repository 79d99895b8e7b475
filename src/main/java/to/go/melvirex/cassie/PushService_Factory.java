/*
 * Builds a PushService from a PushAPI and two FirebaseInstanceId handles. All three providers are
 * resolved only when get() runs, and each call creates a new service.
 */
package to.go.melvirex.cassie;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushService_Factory implements Factory<PushService> {
  private final Provider<PushAPI> pushApiProvider;

  private final Provider<FirebaseInstanceId> instanceIdProvider;

  /**
   * Has the same type as instanceIdProvider, so the compiler cannot catch the two being swapped;
   * the constructor, create and provideInstance all rely on the primary coming before the
   * secondary.
   */
  private final Provider<FirebaseInstanceId> secondaryInstanceIdProvider;

  public PushService_Factory(Provider<PushAPI> pushApiProvider,
      Provider<FirebaseInstanceId> instanceIdProvider,
      Provider<FirebaseInstanceId> secondaryInstanceIdProvider) {
    this.pushApiProvider = pushApiProvider;
    this.instanceIdProvider = instanceIdProvider;
    this.secondaryInstanceIdProvider = secondaryInstanceIdProvider;
  }

  @Override
  public PushService get() {
    return provideInstance(pushApiProvider, instanceIdProvider, secondaryInstanceIdProvider);
  }

  public static PushService provideInstance(Provider<PushAPI> pushApiProvider,
      Provider<FirebaseInstanceId> instanceIdProvider,
      Provider<FirebaseInstanceId> secondaryInstanceIdProvider) {
    // Arguments are evaluated left to right: the push API first, then the primary instance id,
    // then the secondary.
    return new PushService(pushApiProvider.get(), instanceIdProvider.get(), secondaryInstanceIdProvider.get());
  }

  public static to.go.melvirex.cassie.PushService_Factory create(
      Provider<PushAPI> pushApiProvider, Provider<FirebaseInstanceId> instanceIdProvider,
      Provider<FirebaseInstanceId> secondaryInstanceIdProvider) {
    return new to.go.melvirex.cassie.PushService_Factory(pushApiProvider, instanceIdProvider, secondaryInstanceIdProvider);
  }

  /**
   * The two instance id parameters keep the same primary-then-secondary order as the providers.
   */
  public static PushService newPushService(PushAPI pushApi, FirebaseInstanceId instanceId,
      FirebaseInstanceId secondaryInstanceId) {
    return new PushService(pushApi, instanceId, secondaryInstanceId);
  }
}
