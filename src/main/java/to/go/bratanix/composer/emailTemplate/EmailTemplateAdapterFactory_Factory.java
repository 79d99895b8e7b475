/*
 * Dagger Factory that supplies EmailTemplateAdapterFactory objects and passes its Context provider
 * along without resolving it. get, provideInstance and newEmailTemplateAdapterFactory each build a
 * new instance, while create only wraps a provider in a new Factory.
 */
package to.go.bratanix.composer.emailTemplate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailTemplateAdapterFactory_Factory implements Factory<EmailTemplateAdapterFactory> {
    private final Provider<Context> contextProvider;

    public EmailTemplateAdapterFactory_Factory(final Provider<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    @Override
    public EmailTemplateAdapterFactory get() {

        // Nothing is cached, so every get call returns a separate EmailTemplateAdapterFactory.
        return provideInstance(contextProvider);
    }

    public static EmailTemplateAdapterFactory provideInstance(final Provider<Context> provider) {

        return new EmailTemplateAdapterFactory(provider);
    }

    public static EmailTemplateAdapterFactory_Factory create(final Provider<Context> provider) {

        return new EmailTemplateAdapterFactory_Factory(provider);
    }

    public static EmailTemplateAdapterFactory newEmailTemplateAdapterFactory(final Provider<Context> provider) {

        return new EmailTemplateAdapterFactory(provider);
    }
}
