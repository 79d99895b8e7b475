/*
 * Creates PeriodicSender objects from a caller's initial delay, period, time unit and send
 * callback, plus a BackgroundMonitor read from an injected provider on each create call. The
 * object arguments and the provider result are null-checked, and each failure names the argument's
 * position.
 */
package to.go.velrotia;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import to.go.talrolor.utils.bg.BackgroundMonitor;

public final class PeriodicSenderFactory {
  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  @Inject
  public PeriodicSenderFactory(Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.backgroundMonitorProvider = checkNotNull(backgroundMonitorProvider, 1);
  }

  public PeriodicSender create(long initDelay, long period, TimeUnit timeUnit,
      Function0<Unit> send) {
    // The two long arguments are primitives and cannot be null, so indexes 1 and 2 never appear. A
    // null BackgroundMonitor from the provider reports index 5.
    return new PeriodicSender(initDelay, period, checkNotNull(timeUnit, 3), checkNotNull(send, 4),
        checkNotNull(backgroundMonitorProvider.get(), 5));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
