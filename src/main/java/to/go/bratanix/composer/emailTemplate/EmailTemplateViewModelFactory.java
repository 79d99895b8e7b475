/*
 * Creates EmailTemplateViewModel instances from providers of EmailTemplateService and
 * FeatureSettingsService, resolving both on each create call. It throws a NullPointerException
 * tagged with index 1 or 2 when a provider, or the service it yields, is null.
 */
package to.go.bratanix.composer.emailTemplate;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_settings.FeatureSettingsService;

public final class EmailTemplateViewModelFactory {
    private final Provider<EmailTemplateService> emailTemplateServiceProvider;
    private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

    @Inject
    public EmailTemplateViewModelFactory(final Provider<EmailTemplateService> emailTemplateServiceProvider, final Provider<FeatureSettingsService> featureSettingsServiceProvider) {

        this.emailTemplateServiceProvider = checkNotNull(emailTemplateServiceProvider, 1);
        this.featureSettingsServiceProvider = checkNotNull(featureSettingsServiceProvider, 2);
    }

    public EmailTemplateViewModel create() {

        // Each call asks the providers for services afresh, so whether view models share a service
        // instance depends on how those providers are scoped.
        return new EmailTemplateViewModel(checkNotNull(emailTemplateServiceProvider.get(), 1), checkNotNull(featureSettingsServiceProvider.get(), 2));
    }

    /**
     * Returns its argument unchanged so it can wrap values inline inside assignments and
     * constructor calls.
     */
    private static <T> T checkNotNull(T t, final int i) {
        if (t == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        }
        return t;
    }
}
