/*
 * Assembles an EmailTemplateService from an EmailTemplateAPI, a WorkQueue and an
 * EmailTemplateStore, each pulled from its own provider when get runs. The create method binds the
 * three providers, and get hands them to provideInstance, which resolves them and calls the
 * constructor. newEmailTemplateService takes the three objects ready-made.
 */
package to.go.bratanix.email_template;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.valtelor.service.WorkQueue;

public final class EmailTemplateService_Factory implements Factory<EmailTemplateService> {
  private final Provider<EmailTemplateAPI> apiProvider;

  private final Provider<WorkQueue> queueProvider;

  private final Provider<EmailTemplateStore> storeProvider;

  public EmailTemplateService_Factory(Provider<EmailTemplateAPI> apiProvider,
      Provider<WorkQueue> queueProvider, Provider<EmailTemplateStore> storeProvider) {
    this.apiProvider = apiProvider;
    this.queueProvider = queueProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EmailTemplateService get() {
    return provideInstance(apiProvider, queueProvider, storeProvider);
  }

  public static EmailTemplateService provideInstance(Provider<EmailTemplateAPI> apiProvider,
      Provider<WorkQueue> queueProvider, Provider<EmailTemplateStore> storeProvider) {
    // Providers are asked in the order api, queue, store, so if one provider throws, the later
    // ones are never asked and no service is built.
    return new EmailTemplateService(apiProvider.get(), queueProvider.get(), storeProvider.get());
  }

  public static EmailTemplateService_Factory create(Provider<EmailTemplateAPI> apiProvider,
      Provider<WorkQueue> queueProvider, Provider<EmailTemplateStore> storeProvider) {
    return new EmailTemplateService_Factory(apiProvider, queueProvider, storeProvider);
  }

  /**
   * The argument order must match the EmailTemplateService constructor, because the call passes
   * the values straight through.
   */
  public static EmailTemplateService newEmailTemplateService(EmailTemplateAPI api, WorkQueue queue,
      EmailTemplateStore store) {
    return new EmailTemplateService(api, queue, store);
  }
}
