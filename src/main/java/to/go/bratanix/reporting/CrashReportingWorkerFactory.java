/*
 * Builds CrashReportingWorker instances through the IWorkerFactory contract, taking a fresh
 * BugReporter from an injected provider on each call. createWorker hands off to create, which
 * null-checks the reporter and both arguments before building the worker. A missing value
 * therefore fails with a NullPointerException that names its argument index.
 */
package to.go.bratanix.reporting;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.valtelor.service.IWorkerFactory;
import to.go.galriren.BugReporter;

public final class CrashReportingWorkerFactory implements IWorkerFactory {
  private final Provider<BugReporter> bugReporterProvider;

  @Inject
  public CrashReportingWorkerFactory(
      Provider<BugReporter> bugReporterProvider) {
    // The provider is checked here, so a null provider fails when this factory is built rather
    // than on the first worker request.
    this.bugReporterProvider = checkNotNull(bugReporterProvider, 1);
  }

  public CrashReportingWorker create(Context appContext, WorkerParameters workerParams) {
    // Index 1 here means the BugReporter returned by get(), while 2 and 3 mean appContext and
    // workerParams; for example, a null workerParams throws with "Argument index: 3".
    return new CrashReportingWorker(checkNotNull(bugReporterProvider.get(), 1), checkNotNull(appContext, 2), checkNotNull(workerParams, 3));
  }

  @Override
  public CrashReportingWorker createWorker(Context appContext, WorkerParameters workerParams) {
    // Routing through create keeps its null checks in force for every worker requested through the
    // interface.
    return create(appContext, workerParams);
  }

  /**
   * The index only labels the exception message; the reference comes back unchanged so that each
   * check can wrap a value inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
