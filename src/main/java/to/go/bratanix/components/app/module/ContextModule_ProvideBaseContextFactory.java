/*
 * Hands out the base Context supplied by a ContextModule: each get reaches provideBaseContext on
 * the module through provideInstance and the proxy method, and a null result is rejected with a
 * NullPointerException.
 */
package to.go.bratanix.components.app.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideBaseContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideBaseContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ContextModule module) {
    return proxyProvideBaseContext(module);
  }

  public static ContextModule_ProvideBaseContextFactory create(ContextModule module) {
    return new ContextModule_ProvideBaseContextFactory(module);
  }

  /**
   * Static, so it can be called with only a ContextModule and no instance of this class; both get
   * and provideInstance end here.
   */
  public static Context proxyProvideBaseContext(ContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
