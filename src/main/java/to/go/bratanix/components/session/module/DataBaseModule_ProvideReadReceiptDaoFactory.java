/*
 * Supplies a ReadReceiptDao by resolving a MailDatabase and passing it to the module's
 * provideReadReceiptDao. The chain get, provideInstance, proxyProvideReadReceiptDao resolves the
 * database first, then calls the module, and the last step throws if the module returns null, so
 * no null DAO leaves the factory.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.ReadReceiptDao;

/**
 * A {@link Factory} that provides a {@link ReadReceiptDao} from the mail database.
 */
public final class DataBaseModule_ProvideReadReceiptDaoFactory implements Factory<ReadReceiptDao> {
    private final DataBaseModule module;

    private final Provider<MailDatabase> dbProvider;

    public DataBaseModule_ProvideReadReceiptDaoFactory(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ReadReceiptDao get() {
        return provideInstance(module, dbProvider);
    }

    public static ReadReceiptDao provideInstance(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return proxyProvideReadReceiptDao(module, dbProvider.get());
    }

    /**
     * Each call constructs a separate factory holding the given module and provider; nothing is
     * resolved until get runs.
     */
    public static DataBaseModule_ProvideReadReceiptDaoFactory create(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return new DataBaseModule_ProvideReadReceiptDaoFactory(module, dbProvider);
    }

    public static ReadReceiptDao proxyProvideReadReceiptDao(DataBaseModule instance, MailDatabase db) {
        return Preconditions.checkNotNull(instance.provideReadReceiptDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
