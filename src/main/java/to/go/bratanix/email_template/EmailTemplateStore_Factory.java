/*
 * Creates EmailTemplateStore objects from a Context and a String, both resolved from providers on
 * each get call. The create method captures the providers, and newEmailTemplateStore builds from
 * two values already in hand.
 */
package to.go.bratanix.email_template;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTemplateStore_Factory implements Factory<EmailTemplateStore> {
  private final Provider<Context> contextProvider;

  /**
   * No qualifier annotation sits on this provider, so which String reaches the store is decided
   * entirely by the provider passed to create.
   */
  private final Provider<String> stringProvider;

  public EmailTemplateStore_Factory(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public EmailTemplateStore get() {
    return provideInstance(contextProvider, stringProvider);
  }

  public static EmailTemplateStore provideInstance(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    // The Context is resolved before the String, and a fresh store is built on every call, because
    // this class keeps no instance.
    return new EmailTemplateStore(contextProvider.get(), stringProvider.get());
  }

  public static EmailTemplateStore_Factory create(Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new EmailTemplateStore_Factory(contextProvider, stringProvider);
  }

  /**
   * Direct route: the caller's Context and String go to the constructor unchanged.
   */
  public static EmailTemplateStore newEmailTemplateStore(Context context, String string) {
    return new EmailTemplateStore(context, string);
  }
}
