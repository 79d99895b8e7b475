/*
 * Builds Scheduler objects from a FixedTimeDelayedRetrialFactory and an ErrorReporter, both
 * resolved from their providers each time get() runs. create stores the providers, and
 * newScheduler takes ready instances.
 */
package to.go.torvonex.scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Scheduler_Factory implements Factory<Scheduler> {
  private final Provider<FixedTimeDelayedRetrialFactory> fixedTimeDelayedRetrialFactoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public Scheduler_Factory(Provider<FixedTimeDelayedRetrialFactory> fixedTimeDelayedRetrialFactoryProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override 
  public Scheduler get() {
    return provideInstance(fixedTimeDelayedRetrialFactoryProvider, errorReporterProvider);
  }

  public static Scheduler provideInstance(Provider<FixedTimeDelayedRetrialFactory> fixedTimeDelayedRetrialFactoryProvider, Provider<ErrorReporter> errorReporterProvider) {
    // Here the retrial factory provider is resolved with get(), so the Scheduler receives a
    // finished FixedTimeDelayedRetrialFactory. The monitors inside it are still fetched only when
    // that factory's create methods run.
    return new Scheduler(fixedTimeDelayedRetrialFactoryProvider.get(), errorReporterProvider.get());
  }

  public static Scheduler_Factory create(Provider<FixedTimeDelayedRetrialFactory> fixedTimeDelayedRetrialFactoryProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new Scheduler_Factory(fixedTimeDelayedRetrialFactoryProvider, errorReporterProvider);
  }

  public static Scheduler newScheduler(FixedTimeDelayedRetrialFactory fixedTimeDelayedRetrialFactory, ErrorReporter errorReporter) {
    return new Scheduler(fixedTimeDelayedRetrialFactory, errorReporter);
  }
}
