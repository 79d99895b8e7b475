/*
 * Creates CalendarListAdapter instances from the application context provider and a DrawerAdapter
 * passed by the caller. The provider is null-checked once at construction, and each create fetches
 * the context and checks both it and the drawer adapter.
 */
package to.go.bratanix.calendar;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.drawer.DrawerAdapter;
import to.go.synetra.annotations.context.ApplicationContext;

/**
 * @see to.go.bratanix.calendar.CalendarListAdapter
 */
public final class CalendarListAdapterFactory {
    private final Provider<Context> contextProvider;

    @Inject
    public CalendarListAdapterFactory(@ApplicationContext Provider<Context> contextProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
    }

    /**
     * The context is fetched before the drawer adapter is checked, so a null adapter fails with
     * index 2 only after the provider has been called.
     */
    public CalendarListAdapter create(DrawerAdapter drawerAdapter) {
        return new CalendarListAdapter(checkNotNull(contextProvider.get(), 1), checkNotNull(drawerAdapter, 2));
    }

    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
