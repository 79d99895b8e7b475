/*
 * Builds EmailTemplateAdapter instances from an injected application Context provider and a
 * caller-supplied click listener. It fails fast with a NullPointerException when the provider, the
 * context or the listener is null.
 */
package to.go.bratanix.composer.emailTemplate;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.synetra.annotations.context.ApplicationContext;

public final class EmailTemplateAdapterFactory {

    private final Provider<Context> contextProvider;

    @Inject
    public EmailTemplateAdapterFactory(@ApplicationContext final Provider<Context> contextProvider) {

        this.contextProvider = checkNotNull(contextProvider, 1);
    }

    public EmailTemplateAdapter create(final EmailTemplateAdapter.OnClickListener listener) {

        // The Context is fetched from the provider on every call, so each adapter gets whatever
        // instance the provider returns at that moment. Index 1 flags a null context and index 2 a
        // null listener.
        return new EmailTemplateAdapter(checkNotNull(contextProvider.get(), 1), checkNotNull(listener, 2));
    }

    private static <T> T checkNotNull(T t, final int i) {
        if (t == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        }
        return t;
    }
}
