/*
 * Supplies the application Context for Dagger by delegating to
 * ContextModule.provideApplicationContext. get, provideInstance and proxyProvideApplicationContext
 * form one static path, and create wraps a module so the factory can be called repeatedly.
 */
package to.go.bratanix.components.app.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideApplicationContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ContextModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static ContextModule_ProvideApplicationContextFactory create(ContextModule module) {
    return new ContextModule_ProvideApplicationContextFactory(module);
  }

  public static Context proxyProvideApplicationContext(ContextModule instance) {
    // A null return from the module throws NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
