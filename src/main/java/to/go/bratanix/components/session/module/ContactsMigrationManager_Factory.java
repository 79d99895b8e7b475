/*
 * Builds ContactsMigrationManager through its no-argument constructor, producing a new object on
 * every get() or provideInstance call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

public final class ContactsMigrationManager_Factory implements Factory<ContactsMigrationManager> {
  /**
   * The factory has no fields, so create() returns this one shared instance.
   */
  private static final ContactsMigrationManager_Factory INSTANCE
      = new ContactsMigrationManager_Factory();

  @Override
  public ContactsMigrationManager get() {
    return provideInstance();
  }

  public static ContactsMigrationManager provideInstance() {
    return new ContactsMigrationManager();
  }

  public static ContactsMigrationManager_Factory create() {
    return INSTANCE;
  }

  /**
   * Same result as provideInstance: a new object on each call.
   */
  public static ContactsMigrationManager newContactsMigrationManager() {
    return new ContactsMigrationManager();
  }
}
