/*
 * Supplies a FirebaseInstanceId to the dependency graph by taking a Context from the injected
 * provider and passing it to AppModule.provideMailFirebaseInstance. get reads the stored fields,
 * provideInstance resolves the Context, and the proxy method makes the module call and checks the
 * result for null.
 */
package to.go.bratanix.components.app.module;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMailFirebaseInstanceFactory
    implements Factory<FirebaseInstanceId> {
  private final AppModule module;

  /**
   * Held as a provider rather than a Context, so the Context is resolved on each get, and the
   * provider's own scoping decides whether the same one is reused.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMailFirebaseInstanceFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseInstanceId get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseInstanceId provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return proxyProvideMailFirebaseInstance(module, contextProvider.get());
  }

  public static AppModule_ProvideMailFirebaseInstanceFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMailFirebaseInstanceFactory(module, contextProvider);
  }

  public static FirebaseInstanceId proxyProvideMailFirebaseInstance(
      AppModule instance, Context context) {
    // A null instance from the module throws NullPointerException with this message rather than
    // being handed to dependents.
    return Preconditions.checkNotNull(
        instance.provideMailFirebaseInstance(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
