/*
 * Supplies MailDatabase for injection. get() resolves three inputs from providers (a Context, a
 * prefix string and a MailMigrationManager) and passes them in that order to
 * DataBaseModule.provideAppDb. Nothing is cached here, so every call reaches the module method
 * again with freshly resolved inputs.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;

public final class DataBaseModule_ProvideAppDbFactory implements Factory<MailDatabase> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * The String passed to provideAppDb as its prefix argument; this factory passes it through
   * without reading it.
   */
  private final Provider<String> prefixProvider;

  /**
   * Supplies the migration manager handed to provideAppDb alongside the context and prefix.
   */
  private final Provider<MailMigrationManager> mailMigrationManagerProvider;

  public DataBaseModule_ProvideAppDbFactory(
      DataBaseModule module,
      Provider<Context> contextProvider,
      Provider<String> prefixProvider,
      Provider<MailMigrationManager> mailMigrationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
    this.mailMigrationManagerProvider = mailMigrationManagerProvider;
  }

  @Override
  public MailDatabase get() {
    return provideInstance(
        module, contextProvider, prefixProvider, mailMigrationManagerProvider);
  }

  public static MailDatabase provideInstance(
      DataBaseModule module,
      Provider<Context> contextProvider,
      Provider<String> prefixProvider,
      Provider<MailMigrationManager> mailMigrationManagerProvider) {
    // Arguments are evaluated left to right, so the context provider is called first, then prefix,
    // then the migration manager; an exception from any of them stops the later ones and the
    // module call.
    return proxyProvideAppDb(
        module,
        contextProvider.get(),
        prefixProvider.get(),
        mailMigrationManagerProvider.get());
  }

  public static DataBaseModule_ProvideAppDbFactory create(
      DataBaseModule module,
      Provider<Context> contextProvider,
      Provider<String> prefixProvider,
      Provider<MailMigrationManager> mailMigrationManagerProvider) {
    return new DataBaseModule_ProvideAppDbFactory(
        module, contextProvider, prefixProvider, mailMigrationManagerProvider);
  }

  public static MailDatabase proxyProvideAppDb(
      DataBaseModule instance,
      Context context,
      String prefix,
      MailMigrationManager mailMigrationManager) {
    // A null database throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideAppDb(context, prefix, mailMigrationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
