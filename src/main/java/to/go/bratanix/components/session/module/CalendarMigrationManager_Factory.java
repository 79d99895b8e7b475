/*
 * Builds CalendarMigrationManager through its no-argument constructor, returning a new object on
 * every get() or provideInstance call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

public final class CalendarMigrationManager_Factory implements Factory<CalendarMigrationManager> {
  /**
   * A single shared factory suffices because the factory has no fields, so create() can hand out
   * this one instance.
   */
  private static final CalendarMigrationManager_Factory INSTANCE =
      new CalendarMigrationManager_Factory();

  @Override
  public CalendarMigrationManager get() {
    return provideInstance();
  }

  public static CalendarMigrationManager provideInstance() {
    return new CalendarMigrationManager();
  }

  public static CalendarMigrationManager_Factory create() {
    return INSTANCE;
  }

  /**
   * Same result as provideInstance: a new object on each call.
   */
  public static CalendarMigrationManager newCalendarMigrationManager() {
    return new CalendarMigrationManager();
  }
}
