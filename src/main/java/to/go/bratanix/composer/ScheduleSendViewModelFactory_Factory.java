/*
 * Supplies ScheduleSendViewModelFactory to the Dagger graph. This Factory holds no state, so
 * create() always returns the one shared INSTANCE. get() and both static builders still construct
 * a new ScheduleSendViewModelFactory on every call.
 */
package to.go.bratanix.composer;

import dagger.internal.Factory;

public final class ScheduleSendViewModelFactory_Factory implements Factory<ScheduleSendViewModelFactory> {
  private static final ScheduleSendViewModelFactory_Factory INSTANCE = new ScheduleSendViewModelFactory_Factory();

  @Override
  public ScheduleSendViewModelFactory get() {
    return provideInstance();
  }

  public static ScheduleSendViewModelFactory provideInstance() {
    return new ScheduleSendViewModelFactory();
  }

  public static ScheduleSendViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static ScheduleSendViewModelFactory newScheduleSendViewModelFactory() {
    return new ScheduleSendViewModelFactory();
  }
}
