/*
 * Supplies CrashReportingWorkerFactory through Dagger's Factory interface by passing the stored
 * BugReporter provider, unresolved, into each new factory. get() and provideInstance build a new
 * instance on every call, so nothing is shared here. create wraps a provider in this class, and
 * newCrashReportingWorkerFactory builds the target directly.
 */
package to.go.bratanix.reporting;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.galriren.BugReporter;

public final class CrashReportingWorkerFactory_Factory implements Factory<CrashReportingWorkerFactory> {
  private final Provider<BugReporter> bugReporterProvider;

  public CrashReportingWorkerFactory_Factory(Provider<BugReporter> bugReporterProvider) {
    // The provider is stored without a check; the CrashReportingWorkerFactory constructor rejects
    // a null one later.
    this.bugReporterProvider = bugReporterProvider;
  }

  @Override
  public CrashReportingWorkerFactory get() {
    return provideInstance(bugReporterProvider);
  }

  public static CrashReportingWorkerFactory provideInstance(
      Provider<BugReporter> bugReporterProvider) {
    // The provider itself is passed, not its value, so no BugReporter is obtained until a worker
    // is created.
    return new CrashReportingWorkerFactory(bugReporterProvider);
  }

  public static CrashReportingWorkerFactory_Factory create(
      Provider<BugReporter> bugReporterProvider) {
    return new CrashReportingWorkerFactory_Factory(bugReporterProvider);
  }

  public static CrashReportingWorkerFactory newCrashReportingWorkerFactory(
      Provider<BugReporter> bugReporterProvider) {
    return new CrashReportingWorkerFactory(bugReporterProvider);
  }
}
