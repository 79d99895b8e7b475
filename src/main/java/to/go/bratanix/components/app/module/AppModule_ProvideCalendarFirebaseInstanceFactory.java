/*
 * Provides FirebaseInstanceId by passing a Context, resolved from its provider, to
 * AppModule.provideCalendarFirebaseInstance. get() runs the provider lookup, the module call and
 * the null check in that order. Nothing is cached in this class, so the module method is invoked
 * on every get().
 */
package to.go.bratanix.components.app.module;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCalendarFirebaseInstanceFactory implements Factory<FirebaseInstanceId> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCalendarFirebaseInstanceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseInstanceId get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseInstanceId provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved before the module is called, so a failing Context provider prevents
    // the module method from running.
    return proxyProvideCalendarFirebaseInstance(module, contextProvider.get());
  }

  public static AppModule_ProvideCalendarFirebaseInstanceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCalendarFirebaseInstanceFactory(module, contextProvider);
  }

  public static FirebaseInstanceId proxyProvideCalendarFirebaseInstance(AppModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if the module yields no
    // FirebaseInstanceId, so a null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideCalendarFirebaseInstance(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
