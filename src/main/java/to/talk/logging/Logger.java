/*
 * Sends slf4j logging calls to a delegate logger on a shared background thread, so callers do not
 * wait for formatting or appenders. Every public level method ends in a private log overload. That
 * overload records the calling thread and submits a task to the static executor, which wraps a
 * single-thread executor. The task formats the message with MessageFormatter, sets an MDC entry
 * naming the caller's thread, merges this instance's subcategory marker into the event marker, and
 * calls the delegate. The enabled checks and getName call the delegate directly on the caller's
 * thread. shutdownExecutor waits for queued events, with a time limit.
 */
package to.talk.logging;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.MDC;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

import to.talk.commons.lazy.LazyInitializer;

public class Logger implements org.slf4j.Logger {
  /**
   * Limit in milliseconds that shutdownExecutor waits for queued events to be written: 4000 ms.
   */
  private static final int FINISH_LOGGING_TIMEOUT_MILLIS = 4000;
  /**
   * MDC key for the caller's thread tag; the logcat pattern in LoggerFactory prints it through
   * %mdc.
   */
  private static final String THREAD_KEY = "thread";
  /**
   * One executor shared by every Logger instance, so events from all loggers are queued on the
   * same "logger-N" worker thread.
   */
  private static volatile AwaitableExecutor _singleThreadExecutor = new AwaitableExecutor(
      Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().setNameFormat("logger-%d").build()));
  /**
   * Delegate built from the Callable passed to the constructor; every use goes through get().
   */
  private final LazyInitializer<org.slf4j.Logger> _logger;
  /**
   * MarkerFactory returns the same Marker for the same name, so loggers created with equal
   * subcategories share this object, and addTags on one shows up on all of them.
   */
  private final Marker _marker;

  public Logger(Callable<org.slf4j.Logger> logger, String subCategory) {
    _logger = new LazyInitializer<>(logger);
    _marker = MarkerFactory.getMarker(subCategory);

  }

  /**
   * Runs on the executor thread. A null marker is replaced by this logger's marker. A different
   * caller marker gets this logger's marker added as a reference. For example, passing marker
   * "net" to a logger whose marker is "chat" sends the event with "net" containing "chat". The
   * caller's Marker object is changed and keeps that reference for later events. The equals check
   * keeps the own marker from being added to itself.
   */
  private void logSynchronously(Marker marker, String logStr, @Nullable Throwable throwable,
      LogLevel logLevel, Thread currentThread) {

    if (marker == null) {
      marker = _marker;
    } else if (!marker.equals(_marker)) {
      marker.add(_marker);
    }

    // Set on the worker thread just before each delegate call, so the tag belongs to the thread
    // that logged, not the worker; each event overwrites the previous value.
    MDC.put(THREAD_KEY, getThreadTag(currentThread));
    // Only these five levels produce output; any other LogLevel value, such as ALL, matches no
    // case and logs nothing. The public methods pass only these five.
    switch (logLevel) {
      case DEBUG:
        _logger.get().debug(marker, logStr, throwable);
        break;
      case TRACE:
        _logger.get().trace(marker, logStr, throwable);
        break;
      case INFO:
        _logger.get().info(marker, logStr, throwable);
        break;
      case WARN:
        _logger.get().warn(marker, logStr, throwable);
        break;
      case ERROR:
        _logger.get().error(marker, logStr, throwable);
        break;
    }
  }

  /**
   * Builds "group:name-id", for example "main:main-1". The calling thread may have ended before
   * this runs, and a terminated thread reports a null group, which gives ":name-id".
   */
  @NotNull
  private static String getThreadTag(Thread t) {
    ThreadGroup group = t.getThreadGroup();
    return (group == null ? "" : group.getName()) + ":" + t.getName() + "-" + t.getId();
  }

  /**
   * Unpacks a formatted message; the tuple's throwable is whatever MessageFormatter took from the
   * arguments, or null.
   */
  private void logSynchronously(Marker marker, LogLevel logLevel, FormattingTuple logStrTuple, Thread currentThread) {
    logSynchronously(marker, logStrTuple.getMessage(), logStrTuple.getThrowable(), logLevel,
        currentThread);
  }

  /**
   * The current thread is captured here because inside run() it would be the logger thread. The
   * message and throwable are passed on without formatting.
   */
  private void log(final Marker marker, final String logStr, @Nullable final Throwable throwable, final LogLevel logLevel) {
    final Thread currentThread = Thread.currentThread();
    _singleThreadExecutor.submit(new Runnable() {
      @Override public void run() {
        logSynchronously(marker, logStr, throwable, logLevel, currentThread);
      }
    });
  }

  private void log(Marker marker, LogLevel logLevel, String logStr) {
    log(marker, logStr, null, logLevel);
  }

  /**
   * Formatting is deferred to the worker, so param1's toString runs later on that thread; an
   * object changed after this call is logged in its changed state.
   */
  private void log(final Marker marker, final LogLevel logLevel, final String logStr, @Nullable final Object param1) {
    final Thread currentThread = Thread.currentThread();
    _singleThreadExecutor.submit(new Runnable() {
      @Override public void run() {
        FormattingTuple logStrTuple = MessageFormatter.format(logStr, param1);
        logSynchronously(marker, logLevel, logStrTuple, currentThread);
      }
    });
  }

  private void log(final Marker marker, final LogLevel logLevel, final String logStr, @Nullable final Object param1, @Nullable final Object param2) {
    final Thread currentThread = Thread.currentThread();
    _singleThreadExecutor.submit(new Runnable() {
      @Override public void run() {
        FormattingTuple logStrTuple = MessageFormatter.format(logStr, param1, param2);
        logSynchronously(marker, logLevel, logStrTuple, currentThread);
      }
    });
  }

  /**
   * The params array is kept by reference, not copied, so changes the caller makes to it before
   * the task runs appear in the output.
   */
  private void log(final Marker marker, final LogLevel logLevel, final Object[] params, final String logStr) {
    final Thread currentThread = Thread.currentThread();

    _singleThreadExecutor.submit(new Runnable() {
      @Override public void run() {
        FormattingTuple logStrTuple = MessageFormatter.arrayFormat(logStr, params);
        logSynchronously(marker, logLevel, logStrTuple, currentThread);
      }
    });
  }

  /**
   * The overloads without a marker pass _marker, which logSynchronously recognizes by equals and
   * uses as is.
   */
  private void log(String logStr, @Nullable Throwable throwable, LogLevel logLevel) {
    log(_marker, logStr, throwable, logLevel);
  }

  private void log(LogLevel logLevel, String logStr) {
    log(_marker, logLevel, logStr);
  }

  private void log(LogLevel logLevel, String logStr, @Nullable Object param1) {
    log(_marker, logLevel, logStr, param1);
  }

  private void log(LogLevel logLevel, String logStr, @Nullable Object param1, @Nullable Object param2) {
    log(_marker, logLevel, logStr, param1, param2);
  }

  private void log(LogLevel logLevel, Object[] params, String logStr) {
    log(_marker, logLevel, params, logStr);
  }

  /**
   * Like the enabled checks, this goes to the delegate directly on the caller's thread, not
   * through the executor.
   */
  @Override
  public String getName() {
    return _logger.get().getName();
  }

  /**
   * Reports the delegate's own level; the log methods do not check it and always queue a task,
   * leaving filtering to the delegate.
   */
  @Override
  public boolean isTraceEnabled() {
    return _logger.get().isTraceEnabled();
  }

  @Override
  public void trace(String logStr) {
    log(LogLevel.TRACE, logStr);
  }

  @Override
  public void trace(String logStr, @Nullable Object param1) {
    log(LogLevel.TRACE, logStr, param1);
  }

  @Override
  public void trace(String logStr, @Nullable Object param1, @Nullable Object param2) {
    log(LogLevel.TRACE, logStr, param1, param2);
  }

  @Override
  public void trace(String logStr, Object... params) {
    log(LogLevel.TRACE, params, logStr);
  }

  /**
   * Takes the throwable path with no formatting, so a "{}" in logStr is logged literally.
   */
  @Override
  public void trace(String logStr, @Nullable Throwable throwable) {
    log(logStr, throwable, LogLevel.TRACE);
  }

  @Override
  public boolean isTraceEnabled(Marker marker) {
    return _logger.get().isTraceEnabled(marker);
  }

  @Override
  public void trace(Marker marker, String logStr) {
    log(marker, LogLevel.TRACE, logStr);
  }

  @Override
  public void trace(Marker marker, String logStr, Object param1) {
    log(marker, LogLevel.TRACE, logStr, param1);
  }

  @Override
  public void trace(Marker marker, String logStr, Object param1, Object param2) {
    log(marker, LogLevel.TRACE, logStr, param1, param2);
  }

  @Override
  public void trace(Marker marker, String logStr, Object... params) {
    log(marker, LogLevel.TRACE, params, logStr);
  }

  /**
   * Unlike trace(String, Throwable), this resolves to the one-parameter formatting overload, so
   * the throwable goes through MessageFormatter as an argument. The marked Throwable methods for
   * the other levels behave the same way.
   */
  @Override
  public void trace(Marker marker, String logStr, Throwable throwable) {
    log(marker, LogLevel.TRACE, logStr, throwable);
  }

  @Override
  public boolean isDebugEnabled() {
    return _logger.get().isDebugEnabled();
  }

  @Override
  public void debug(String logStr) {
    log(LogLevel.DEBUG, logStr);
  }

  @Override
  public void debug(String logStr, @Nullable Object param1) {
    log(LogLevel.DEBUG, logStr, param1);
  }

  @Override
  public void debug(String logStr, @Nullable Object param1, @Nullable Object param2) {
    log(LogLevel.DEBUG, logStr, param1, param2);
  }

  @Override
  public void debug(String logStr, Object... params) {
    log(LogLevel.DEBUG, params, logStr);
  }

  /**
   * Same unformatted throwable path as trace(String, Throwable).
   */
  @Override
  public void debug(String logStr, @Nullable Throwable throwable) {
    log(logStr, throwable, LogLevel.DEBUG);
  }

  @Override
  public boolean isDebugEnabled(Marker marker) {
    return _logger.get().isDebugEnabled(marker);
  }

  @Override
  public void debug(Marker marker, String logStr) {
    log(marker, LogLevel.DEBUG, logStr);
  }

  @Override
  public void debug(Marker marker, String logStr, Object param1) {
    log(marker, LogLevel.DEBUG, logStr, param1);
  }

  @Override
  public void debug(Marker marker, String logStr, Object param1, Object param2) {
    log(marker, LogLevel.DEBUG, logStr, param1, param2);
  }

  @Override
  public void debug(Marker marker, String logStr, Object... params) {
    log(marker, LogLevel.DEBUG, params, logStr);
  }

  /**
   * Like trace(Marker, String, Throwable), the throwable is handed to MessageFormatter as param1.
   */
  @Override
  public void debug(Marker marker, String logStr, Throwable throwable) {
    log(marker, LogLevel.DEBUG, logStr, throwable);
  }

  @Override
  public boolean isInfoEnabled() {
    return _logger.get().isInfoEnabled();
  }

  @Override
  public void info(String logStr) {
    log(LogLevel.INFO, logStr);
  }

  @Override
  public void info(String logStr, @Nullable Object param1) {
    log(LogLevel.INFO, logStr, param1);
  }

  @Override
  public void info(String logStr, @Nullable Object param1, @Nullable Object param2) {
    log(LogLevel.INFO, logStr, param1, param2);
  }

  @Override
  public void info(String logStr, Object... params) {
    log(LogLevel.INFO, params, logStr);
  }

  @Override
  public void info(String logStr, @Nullable Throwable throwable) {
    log(logStr, throwable, LogLevel.INFO);
  }

  @Override
  public boolean isInfoEnabled(Marker marker) {
    return _logger.get().isInfoEnabled(marker);
  }

  @Override
  public void info(Marker marker, String logStr) {
    log(marker, LogLevel.INFO, logStr);
  }

  @Override
  public void info(Marker marker, String logStr, Object param1) {
    log(marker, LogLevel.INFO, logStr, param1);
  }

  @Override
  public void info(Marker marker, String logStr, Object param1, Object param2) {
    log(marker, LogLevel.INFO, logStr, param1, param2);
  }

  @Override
  public void info(Marker marker, String logStr, Object... params) {
    log(marker, LogLevel.INFO, params, logStr);
  }

  @Override
  public void info(Marker marker, String logStr, Throwable throwable) {
    log(marker, LogLevel.INFO, logStr, throwable);
  }

  @Override
  public boolean isWarnEnabled() {
    return _logger.get().isWarnEnabled();
  }

  @Override
  public void warn(String logStr) {
    log(LogLevel.WARN, logStr);
  }

  @Override
  public void warn(String logStr, @Nullable Object param1) {
    log(LogLevel.WARN, logStr, param1);
  }

  /**
   * Array-first argument order routes this to the arrayFormat overload.
   */
  @Override
  public void warn(String logStr, Object... params) {
    log(LogLevel.WARN, params, logStr);

  }

  @Override
  public void warn(String logStr, @Nullable Object param1, @Nullable Object param2) {
    log(LogLevel.WARN, logStr, param1, param2);
  }

  @Override
  public void warn(String logStr, Throwable throwable) {
    log(logStr, throwable, LogLevel.WARN);
  }

  @Override
  public boolean isWarnEnabled(Marker marker) {
    return _logger.get().isWarnEnabled(marker);
  }

  @Override
  public void warn(Marker marker, String logStr) {
    log(marker, LogLevel.WARN, logStr);
  }

  @Override
  public void warn(Marker marker, String logStr, Object param1) {
    log(marker, LogLevel.WARN, logStr, param1);
  }

  @Override
  public void warn(Marker marker, String logStr, Object param1, Object param2) {
    log(marker, LogLevel.WARN, logStr, param1, param2);
  }

  @Override
  public void warn(Marker marker, String logStr, Object... params) {
    log(marker, LogLevel.WARN, params, logStr);
  }

  @Override
  public void warn(Marker marker, String logStr, Throwable throwable) {
    log(marker, LogLevel.WARN, logStr, throwable);
  }

  @Override
  public boolean isErrorEnabled() {
    return _logger.get().isErrorEnabled();
  }

  @Override
  public void error(String logStr) {
    log(LogLevel.ERROR, logStr);
  }

  @Override
  public void error(String logStr, @Nullable Object param1) {
    log(LogLevel.ERROR, logStr, param1);
  }

  @Override
  public void error(String logStr, @Nullable Object param1, @Nullable Object param2) {
    log(LogLevel.ERROR, logStr, param1, param2);
  }

  @Override
  public void error(String logStr, Object... params) {
    log(LogLevel.ERROR, params, logStr);
  }

  @Override
  public void error(String logStr, Throwable throwable) {
    log(logStr, throwable, LogLevel.ERROR);
  }

  @Override
  public boolean isErrorEnabled(Marker marker) {
    return _logger.get().isErrorEnabled(marker);
  }

  @Override
  public void error(Marker marker, String logStr) {
    log(marker, LogLevel.ERROR, logStr);
  }

  @Override
  public void error(Marker marker, String logStr, Object param1) {
    log(marker, LogLevel.ERROR, logStr, param1);
  }

  @Override
  public void error(Marker marker, String logStr, Object param1, Object param2) {
    log(marker, LogLevel.ERROR, logStr, param1, param2);
  }

  @Override
  public void error(Marker marker, String logStr, Object... params) {
    log(marker, LogLevel.ERROR, params, logStr);
  }

  @Override
  public void error(Marker marker, String logStr, Throwable throwable) {
    log(marker, LogLevel.ERROR, logStr, throwable);
  }

  /**
   * Changes the shared marker in place, so the tags also apply to events already queued but not
   * yet written, and to every logger sharing this marker name.
   */
  public void addTags(String... tags) {
    for (String tag : tags) {
      _marker.add(MarkerFactory.getMarker(tag));
    }
  }

  /**
   * A tag that is not attached is ignored.
   */
  public void removeTags(String... tags) {
    for (String tag : tags) {
      _marker.remove(MarkerFactory.getMarker(tag));
    }
  }

  /**
   * Logs the throwable with an empty message at ERROR.
   */
  public void error(Throwable throwable) {
    log("", throwable, LogLevel.ERROR);
  }

  /**
   * Exposed within the package so LoggerFactory can queue work, such as file appender setup, in
   * order with log events.
   */
  static AwaitableExecutor getExecutor() {
    return _singleThreadExecutor;
  }

  /**
   * Returns what shutdownAndAwait reports after waiting up to FINISH_LOGGING_TIMEOUT_MILLIS;
   * finishLogging logs this as whether the executor finished.
   */
  static boolean shutdownExecutor() throws Exception {
    return _singleThreadExecutor.shutdownAndAwait(FINISH_LOGGING_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
  }
}
