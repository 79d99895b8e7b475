/*
 * Produces a SearchSuggestionsDao from the MailDatabase resolved through dbProvider, using the
 * module's provideSearchSuggestionsDao. Requests flow from get into provideInstance, which fetches
 * the database and calls proxyProvideSearchSuggestionsDao; that final call fails with an exception
 * when the module returns null, so callers only see a non-null DAO.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.search.local.SearchSuggestionsDao;
import to.go.db.MailDatabase;

/**
 * A {@link Factory} that provides a {@link SearchSuggestionsDao} from the mail database.
 */
public final class DataBaseModule_ProvideSearchSuggestionsDaoFactory implements Factory<SearchSuggestionsDao> {
    private final DataBaseModule module;

    private final Provider<MailDatabase> dbProvider;

    public DataBaseModule_ProvideSearchSuggestionsDaoFactory(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public SearchSuggestionsDao get() {
        return provideInstance(module, dbProvider);
    }

    public static SearchSuggestionsDao provideInstance(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return proxyProvideSearchSuggestionsDao(module, dbProvider.get());
    }

    public static DataBaseModule_ProvideSearchSuggestionsDaoFactory create(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return new DataBaseModule_ProvideSearchSuggestionsDaoFactory(module, dbProvider);
    }

    /**
     * Can be used with a database already in hand, skipping the provider; the module's result is
     * still null-checked.
     */
    public static SearchSuggestionsDao proxyProvideSearchSuggestionsDao(DataBaseModule instance, MailDatabase db) {
        return Preconditions.checkNotNull(instance.provideSearchSuggestionsDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
