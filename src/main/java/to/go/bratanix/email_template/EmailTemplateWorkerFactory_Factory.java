/*
 * Provides EmailTemplateWorkerFactory by handing it the EmailTemplateService provider itself, not
 * a resolved service. The service is therefore looked up only when a worker is created, once per
 * create call on EmailTemplateWorkerFactory. get, provideInstance and
 * newEmailTemplateWorkerFactory all build the target the same way.
 */
package to.go.bratanix.email_template;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTemplateWorkerFactory_Factory implements Factory<EmailTemplateWorkerFactory> {
  private final Provider<EmailTemplateService> emailTemplateServiceProvider;

  public EmailTemplateWorkerFactory_Factory(
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    this.emailTemplateServiceProvider = emailTemplateServiceProvider;
  }

  @Override
  public EmailTemplateWorkerFactory get() {
    return provideInstance(emailTemplateServiceProvider);
  }

  public static EmailTemplateWorkerFactory provideInstance(
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    // The provider is passed unresolved, and EmailTemplateWorkerFactory rejects a null provider
    // with a NullPointerException citing index 1.
    return new EmailTemplateWorkerFactory(emailTemplateServiceProvider);
  }

  public static EmailTemplateWorkerFactory_Factory create(
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    return new EmailTemplateWorkerFactory_Factory(emailTemplateServiceProvider);
  }

  public static EmailTemplateWorkerFactory newEmailTemplateWorkerFactory(
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    return new EmailTemplateWorkerFactory(emailTemplateServiceProvider);
  }
}
