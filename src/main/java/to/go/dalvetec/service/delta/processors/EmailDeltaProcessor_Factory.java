/*
 * Builds EmailDeltaProcessor objects from three injected providers: an account preferences
 * service, a feature settings service and an email template service. The factory only holds the
 * providers, and get() routes through provideInstance, which resolves all three and passes the
 * results to the processor constructor. The static create and newEmailDeltaProcessor methods let
 * callers build the factory, or a processor from ready services, without holding a factory
 * instance.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.zennenex.AccountPreferencesService;

public final class EmailDeltaProcessor_Factory implements Factory<EmailDeltaProcessor> {
  /**
   * Providers are stored instead of resolved services, so the constructor calls none of them; a
   * provider that fails does so only when get() runs.
   */
  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<EmailTemplateService> emailTemplateServiceProvider;

  public EmailDeltaProcessor_Factory(
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.emailTemplateServiceProvider = emailTemplateServiceProvider;
  }

  @Override
  public EmailDeltaProcessor get() {
    // Nothing is cached between calls, so two calls to get() yield two separate processors, each
    // built from a fresh resolution of every provider.
    return provideInstance(
        accountPreferencesServiceProvider,
        featureSettingsServiceProvider,
        emailTemplateServiceProvider);
  }

  public static EmailDeltaProcessor provideInstance(
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    // Java evaluates arguments left to right, so the account preferences provider is resolved
    // first and the email template provider last; if one throws, the later ones are never called
    // and no processor is built.
    return new EmailDeltaProcessor(
        accountPreferencesServiceProvider.get(),
        featureSettingsServiceProvider.get(),
        emailTemplateServiceProvider.get());
  }

  /**
   * Only wraps the providers and resolves none of them.
   */
  public static EmailDeltaProcessor_Factory create(
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider) {
    return new EmailDeltaProcessor_Factory(
        accountPreferencesServiceProvider,
        featureSettingsServiceProvider,
        emailTemplateServiceProvider);
  }

  /**
   * Takes the services themselves, so no provider is consulted and the arguments go straight to
   * the constructor in the same order provideInstance uses.
   */
  public static EmailDeltaProcessor newEmailDeltaProcessor(
      AccountPreferencesService accountPreferencesService,
      FeatureSettingsService featureSettingsService,
      EmailTemplateService emailTemplateService) {
    return new EmailDeltaProcessor(
        accountPreferencesService,
        featureSettingsService,
        emailTemplateService);
  }
}
