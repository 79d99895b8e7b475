/*
 * Fills the injectable fields of an EmailTemplateFragment from four providers. The paywall helper
 * is set through the PaidFeatureFragment injector, then the view-model factory, adapter factory
 * and paywall snackbar helper are written directly. Each provider is resolved once per
 * injectMembers call, so the fragment receives whatever instance each provider returns at that
 * time. The static inject methods let code set one field at a time without building an injector.
 */
package to.go.bratanix.composer.emailTemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;

public final class EmailTemplateFragment_MembersInjector implements MembersInjector<EmailTemplateFragment> {
    private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;
    private final Provider<EmailTemplateViewModelFactory> viewModelFactoryProvider;
    private final Provider<EmailTemplateAdapterFactory> adapterFactoryProvider;
    private final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider;

    public EmailTemplateFragment_MembersInjector(final Provider<FeaturePaywallHelper> featurePaywallHelperProvider, final Provider<EmailTemplateViewModelFactory> viewModelFactoryProvider, final Provider<EmailTemplateAdapterFactory> adapterFactoryProvider, final Provider<FeaturePaywallSnackbarHelper> featurePaywallSnackbarHelperProvider) {

        this.featurePaywallHelperProvider = featurePaywallHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.featurePaywallSnackbarHelperProvider = featurePaywallSnackbarHelperProvider;
    }

    /**
     * Parameters keep the constructor's order: paywall helper, view-model factory, adapter
     * factory, snackbar helper. Passing them in another order compiles only where the types match,
     * so keep them aligned.
     */
    public static MembersInjector<EmailTemplateFragment> create(final Provider<FeaturePaywallHelper> provider, final Provider<EmailTemplateViewModelFactory> provider2, final Provider<EmailTemplateAdapterFactory> provider3, final Provider<FeaturePaywallSnackbarHelper> provider4) {

        return new EmailTemplateFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(final EmailTemplateFragment emailTemplateFragment) {

        // The paywall helper goes through PaidFeatureFragment_MembersInjector's static method
        // rather than a field write here. The remaining three fields follow in a fixed sequence.
        PaidFeatureFragment_MembersInjector.injectFeaturePaywallHelper(emailTemplateFragment, featurePaywallHelperProvider.get());
        injectViewModelFactory(emailTemplateFragment, viewModelFactoryProvider.get());
        injectAdapterFactory(emailTemplateFragment, adapterFactoryProvider.get());
        injectFeaturePaywallSnackbarHelper(emailTemplateFragment, featurePaywallSnackbarHelperProvider.get());
    }

    /**
     * A plain field write with no null check, which requires viewModelFactory to be accessible
     * from this package. The same holds for the other two static inject methods below.
     */
    public static void injectViewModelFactory(final EmailTemplateFragment emailTemplateFragment, final EmailTemplateViewModelFactory emailTemplateViewModelFactory) {

        emailTemplateFragment.viewModelFactory = emailTemplateViewModelFactory;
    }

    public static void injectAdapterFactory(final EmailTemplateFragment emailTemplateFragment, final EmailTemplateAdapterFactory adapterFactory) {

        emailTemplateFragment.adapterFactory = adapterFactory;
    }

    public static void injectFeaturePaywallSnackbarHelper(final EmailTemplateFragment emailTemplateFragment, final FeaturePaywallSnackbarHelper featurePaywallSnackbarHelper) {

        emailTemplateFragment.featurePaywallSnackbarHelper = featurePaywallSnackbarHelper;
    }
}
