/*
 * Dagger Factory producing EmailTemplateViewModelFactory objects from providers of
 * EmailTemplateService and FeatureSettingsService. The providers are handed over unresolved, so no
 * service is fetched until the produced factory's create method runs.
 */
package to.go.bratanix.composer.emailTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_settings.FeatureSettingsService;

public final class EmailTemplateViewModelFactory_Factory implements Factory<EmailTemplateViewModelFactory> {

    private final Provider<EmailTemplateService> emailTemplateServiceProvider;
    private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

    public EmailTemplateViewModelFactory_Factory(final Provider<EmailTemplateService> emailTemplateServiceProvider, final Provider<FeatureSettingsService> featureSettingsServiceProvider) {

        this.emailTemplateServiceProvider = emailTemplateServiceProvider;
        this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    }

    @Override
    public EmailTemplateViewModelFactory get() {

        // Each get builds a new EmailTemplateViewModelFactory, and nothing is cached here.
        return provideInstance(emailTemplateServiceProvider, featureSettingsServiceProvider);
    }

    public static EmailTemplateViewModelFactory provideInstance(final Provider<EmailTemplateService> provider, final Provider<FeatureSettingsService> provider2) {

        return new EmailTemplateViewModelFactory(provider, provider2);
    }

    /**
     * Only wraps the two providers. An actual EmailTemplateViewModelFactory appears only when get
     * or one of the static builders is called.
     */
    public static EmailTemplateViewModelFactory_Factory create(final Provider<EmailTemplateService> provider, final Provider<FeatureSettingsService> provider2) {

        return new EmailTemplateViewModelFactory_Factory(provider, provider2);
    }

    /**
     * Behaves the same as provideInstance, taking the service provider first and the settings
     * provider second.
     */
    public static EmailTemplateViewModelFactory newEmailTemplateViewModelFactory(final Provider<EmailTemplateService> provider, final Provider<FeatureSettingsService> provider2) {

        return new EmailTemplateViewModelFactory(provider, provider2);
    }
}
