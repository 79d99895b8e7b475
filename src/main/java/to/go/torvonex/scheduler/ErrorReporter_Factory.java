/*
 * Builds ErrorReporter objects from a session id, an IStatusApi, a MedusaEventManager, a
 * BugReporter and a NetworkConnectionMonitor. create stores one provider per dependency. get()
 * forwards them to provideInstance, which resolves each provider once and calls the ErrorReporter
 * constructor, and newErrorReporter does the same with values supplied directly. No instance is
 * cached, so each get() yields a new ErrorReporter.
 */
package to.go.torvonex.scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.velrotia.MedusaEventManager;
import to.go.galriren.BugReporter;
import to.go.torvonex.IStatusApi;

public final class ErrorReporter_Factory implements Factory<ErrorReporter> {
  /**
   * The session id is the only String dependency and is read from its provider on each get(). If
   * the provider later returns a different value, ErrorReporters built after that receive the new
   * value.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<IStatusApi> iStatusApiProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  /**
   * When this provider is a BugReporter_Factory, resolving it constructs a BugReporter, which in
   * turn pulls its own Context, strings and uploader.
   */
  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  public ErrorReporter_Factory(Provider<String> sessionIdProvider,
      Provider<IStatusApi> iStatusApiProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<BugReporter> bugReporterProvider,
      Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.iStatusApiProvider = iStatusApiProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.networkConnectionMonitorProvider = networkConnectionMonitorProvider;
  }

  @Override 
  public ErrorReporter get() {
    return provideInstance(sessionIdProvider, iStatusApiProvider, medusaEventManagerProvider, bugReporterProvider, networkConnectionMonitorProvider);
  }

  public static ErrorReporter provideInstance(Provider<String> sessionIdProvider, Provider<IStatusApi> iStatusApiProvider, Provider<MedusaEventManager> medusaEventManagerProvider, Provider<BugReporter> bugReporterProvider, Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider) {
    // Arguments, and so provider calls, run left to right. A provider that throws aborts
    // construction before the later providers are asked.
    return new ErrorReporter(sessionIdProvider.get(), iStatusApiProvider.get(), medusaEventManagerProvider.get(), bugReporterProvider.get(), networkConnectionMonitorProvider.get());
  }

  public static ErrorReporter_Factory create(Provider<String> sessionIdProvider, Provider<IStatusApi> iStatusApiProvider, Provider<MedusaEventManager> medusaEventManagerProvider, Provider<BugReporter> bugReporterProvider, Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider) {
    return new ErrorReporter_Factory(sessionIdProvider, iStatusApiProvider, medusaEventManagerProvider, bugReporterProvider, networkConnectionMonitorProvider);
  }

  public static ErrorReporter newErrorReporter(String sessionId, IStatusApi iStatusApi, MedusaEventManager medusaEventManager, BugReporter bugReporter, NetworkConnectionMonitor networkConnectionMonitor) {
    return new ErrorReporter(sessionId, iStatusApi, medusaEventManager, bugReporter, networkConnectionMonitor);
  }
}
