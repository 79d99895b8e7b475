/*
 * Produces an EmailTemplateAPI that wraps one IEmailTemplateAPI, fetched from the provider on each
 * get call; create stores the provider and newEmailTemplateAPI builds directly from a value.
 */
package to.go.bratanix.email_template;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTemplateAPI_Factory implements Factory<EmailTemplateAPI> {
  private final Provider<IEmailTemplateAPI> apiProvider;

  public EmailTemplateAPI_Factory(Provider<IEmailTemplateAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailTemplateAPI get() {
    return provideInstance(apiProvider);
  }

  public static EmailTemplateAPI provideInstance(Provider<IEmailTemplateAPI> apiProvider) {
    // Two get calls give two EmailTemplateAPI objects, which may still wrap the same
    // IEmailTemplateAPI if its provider is scoped.
    return new EmailTemplateAPI(apiProvider.get());
  }

  public static EmailTemplateAPI_Factory create(Provider<IEmailTemplateAPI> apiProvider) {
    return new EmailTemplateAPI_Factory(apiProvider);
  }

  public static EmailTemplateAPI newEmailTemplateAPI(IEmailTemplateAPI api) {
    return new EmailTemplateAPI(api);
  }
}
