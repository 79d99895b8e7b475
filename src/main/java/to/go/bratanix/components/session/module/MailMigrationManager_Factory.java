/*
 * Supplies MailMigrationManager objects through its no-argument constructor, needing no
 * dependencies.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

public final class MailMigrationManager_Factory implements Factory<MailMigrationManager> {
    /**
     * A single shared factory returned by create, since the factory holds no state.
     */
    private static final MailMigrationManager_Factory INSTANCE = new MailMigrationManager_Factory();

    @Override
    public MailMigrationManager get() {
        return provideInstance();
    }

    public static MailMigrationManager provideInstance() {
        // Constructs a new manager on each call; nothing is cached here.
        return new MailMigrationManager();
    }

    public static MailMigrationManager_Factory create() {
        return INSTANCE;
    }

    public static MailMigrationManager newMailMigrationManager() {
        return new MailMigrationManager();
    }
}
