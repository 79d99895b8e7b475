/*
 * Creates FixedTimeDelayedRetrial objects that combine injected network and background monitors
 * with retry settings given per call. Each create overload fetches a current value from both
 * stored providers and passes them, plus its own arguments, to the matching
 * FixedTimeDelayedRetrial constructor. Each overload drops the last parameter of the one above it,
 * and the omitted settings are left to the shorter constructors.
 */
package to.go.torvonex.scheduler;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;

public final class FixedTimeDelayedRetrialFactory {
  private final Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;
  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  @Inject
  public FixedTimeDelayedRetrialFactory(Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider, Provider<BackgroundMonitor> backgroundMonitorProvider) {  
    // A null provider fails here, when the factory is built, rather than later inside create.
    // Indices 1 and 2 match the monitor positions in the FixedTimeDelayedRetrial constructor.
    this.networkConnectionMonitorProvider = checkNotNull(networkConnectionMonitorProvider, 1);
    this.backgroundMonitorProvider = checkNotNull(backgroundMonitorProvider, 2);
  }

  /**
   * The index given to checkNotNull is the argument's position in the FixedTimeDelayedRetrial
   * constructor: the monitors are 1 and 2, lastCondition is 6, beforeDelay is 7 and the scheduler
   * is 8. Positions 3 to 5 are primitives, which cannot be null, so they go unchecked. The
   * scheduler type is fully qualified because this package has its own Scheduler class.
   */
  public FixedTimeDelayedRetrial create(long coolOffMillis,
      int maxRetries, boolean executeOnce, Function0<Boolean> lastCondition, Function1<? super Integer,Unit> beforeDelay, io.reactivex.Scheduler scheduler) {
    return new FixedTimeDelayedRetrial(checkNotNull(networkConnectionMonitorProvider.get(), 1), checkNotNull(backgroundMonitorProvider.get(), 2), coolOffMillis, maxRetries, executeOnce, checkNotNull(lastCondition, 6), checkNotNull(beforeDelay, 7), checkNotNull(scheduler, 8));
  }

  public FixedTimeDelayedRetrial create(long coolOffMillis,
      int maxRetries, boolean executeOnce, Function0<Boolean> lastCondition, Function1<? super Integer,Unit> beforeDelay) {
    return new FixedTimeDelayedRetrial(checkNotNull(networkConnectionMonitorProvider.get(), 1), checkNotNull(backgroundMonitorProvider.get(), 2), coolOffMillis, maxRetries, executeOnce, checkNotNull(lastCondition, 6), checkNotNull(beforeDelay, 7));
  }

  public FixedTimeDelayedRetrial create(long coolOffMillis,
      int maxRetries, boolean executeOnce, Function0<Boolean> lastCondition) {
    return new FixedTimeDelayedRetrial(checkNotNull(networkConnectionMonitorProvider.get(), 1), checkNotNull(backgroundMonitorProvider.get(), 2), coolOffMillis, maxRetries, executeOnce, checkNotNull(lastCondition, 6));
  }

  public FixedTimeDelayedRetrial create(long coolOffMillis,
      int maxRetries, boolean executeOnce) {
    return new FixedTimeDelayedRetrial(checkNotNull(networkConnectionMonitorProvider.get(), 1), checkNotNull(backgroundMonitorProvider.get(), 2), coolOffMillis, maxRetries, executeOnce);
  }

  public FixedTimeDelayedRetrial create(long coolOffMillis,
      int maxRetries) {
    return new FixedTimeDelayedRetrial(checkNotNull(networkConnectionMonitorProvider.get(), 1), checkNotNull(backgroundMonitorProvider.get(), 2), coolOffMillis, maxRetries);
  }

  public FixedTimeDelayedRetrial create(long coolOffMillis) {
    return new FixedTimeDelayedRetrial(checkNotNull(networkConnectionMonitorProvider.get(), 1), checkNotNull(backgroundMonitorProvider.get(), 2), coolOffMillis);
  }

  /**
   * Returns the reference unchanged, so the checks can sit inline in argument lists. A null throws
   * NullPointerException carrying the index; for example, a null beforeDelay reports index 7.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
