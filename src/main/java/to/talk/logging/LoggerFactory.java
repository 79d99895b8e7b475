/*
 * Configures logback in code and creates the Logger wrappers used by the app. Class initialization
 * resets the root logger context, discarding any loaded configuration, and attaches a logcat
 * appender. Public methods add a rolling text file appender, JSON log store appenders, level
 * thresholds and marker turbo filters to the root logger or its context. The getTrimmer methods
 * build Loggers whose delegate is a logback logger. File appender setup runs on Logger's executor,
 * behind events already queued. finishLogging drains that executor and then stops the context.
 */
package to.talk.logging;

import android.content.Context;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.filter.ThresholdFilter;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.turbo.MarkerFilter;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.spi.FilterReply;
import ch.qos.logback.core.util.FileSize;

import java.io.File;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import to.talk.logging.logback.JsonLogStoreAppender;
import to.talk.logging.logback.RollingJsonStoreAppender;
import to.talk.logging.logback.SizeBasedRollingPolicy;
import to.talk.logging.logback.ThreadedLogcatAppender;
import to.talk.logging.logback.TriggeringPolicy;
import to.talk.logging.store.FileStore;
import to.talk.logging.store.ILogStore;
import to.talk.logging.store.JsonTapeConverter;

public class LoggerFactory {

  /**
   * The cast requires logback as the slf4j binding; otherwise class initialization fails.
   */
  private static final ch.qos.logback.classic.Logger _rootLogger = (ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger("ROOT");
  private static final LoggerContext _loggerContext = _rootLogger.getLoggerContext();

  static {
    // Reset removes appenders and filters from any default configuration before the logcat
    // appender is added, so logcat is the only output until other appenders are added.
    _loggerContext.reset();
    addLogcatAppender();
  }

  /**
   * Each encoder is bound to the shared context and started before an appender uses it.
   */
  private static PatternLayoutEncoder getPatternLayoutEncoder(String logPattern) {
    PatternLayoutEncoder patternLayoutEncoder = new PatternLayoutEncoder();
    patternLayoutEncoder.setContext(_loggerContext);
    patternLayoutEncoder.setPattern(logPattern);
    patternLayoutEncoder.start();
    return patternLayoutEncoder;
  }

  /**
   * Names the delegate from the simple class name and the hex of hashCode, for example
   * "Session@1b6d3586". Each distinct hash creates a separate logback logger, which the context
   * keeps. The lookup runs inside the Callable, not here.
   */
  public static Logger getTrimmer(final Object object, final String subCategory) {
    return new Logger(new Callable<org.slf4j.Logger>() {
      @Override public org.slf4j.Logger call() throws Exception {
        return (ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger(object.getClass().getSimpleName()
            + "@" + Integer.toHexString(object.hashCode()));
      }
    }, subCategory);
  }

  /**
   * Logs through the root logger; category becomes only the marker, not a logger name.
   */
  public static Logger getTrimmer(String category) {
    return new Logger(new Callable<org.slf4j.Logger>() {
      @Override public org.slf4j.Logger call() throws Exception {
        return _rootLogger;
      }
    }, category);
  }

  public static Logger getTrimmer(final Class clazz, String subCategory) {
    return new Logger(new Callable<org.slf4j.Logger>() {
      @Override public org.slf4j.Logger call() throws Exception {
        return (ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger(clazz);
      }
    }, subCategory);
  }

  /**
   * LogLevel.ALL sets a threshold that lets every level through.
   */
  public static ILogStore<JSONObject> addJsonLogStoreAppender(Context context, String fileName) {
    return addJsonLogStoreAppender(context, fileName, LogLevel.ALL);
  }

  public static ILogStore<JSONObject> addJsonLogStoreAppender(Context context, String fileName, LogLevel logLevel) {
    // The file goes in the app's internal files directory.
    return addJsonLogStoreAppender(new File(context.getFilesDir(), fileName), logLevel);
  }

  public static ILogStore<JSONObject> addJsonLogStoreAppender(File logFile) {
    return addJsonLogStoreAppender(logFile, LogLevel.ALL);
  }

  /**
   * Each call adds one more filter without removing earlier ones. ThresholdFilter denies events
   * below its level, so calling with WARN and then DEBUG still drops DEBUG and INFO through the
   * first filter. Does nothing if no appender with the logcat name is attached.
   */
  public static void setLoggingLevel(LogLevel logLevel) {
    Appender<ILoggingEvent> logcatAppender= _rootLogger.getAppender(LogcatAppender.class.getName());
    if(logcatAppender!=null) {
      logcatAppender.addFilter(getThresholdFilter(logLevel));
    }
  }

  /**
   * Sets a logback logger's own level by name. Loggers from getTrimmer(String) all use the root
   * logger, so their category is not affected.
   */
  public static void setLoggingLevel( String category, Level level){
    ch.qos.logback.classic.Logger logger = (ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger(category);
    logger.setLevel(level);
  }

  /**
   * Returns before the appender exists; events queued earlier on the executor are not written to
   * the file.
   */
  public static void addFileAppender(@NotNull final String logDirectoryPath, @NotNull final LoggingConfig loggingConfig) {
    Logger.getExecutor().submit(new Runnable() {
      @Override public void run() {
        _rootLogger.debug("add file appender : directory : {}, file prefix : {}", logDirectoryPath, loggingConfig.getLogFilePrefix());

        RollingFileAppender fileAppender = new RollingFileAppender();
        fileAppender.setContext(_loggerContext);
        fileAppender.setEncoder(getPatternLayoutEncoder(loggingConfig.getLogPattern()));
        // Active file "<prefix>.0.txt". With minimum and maximum index both 1, a rollover moves it
        // to "<prefix>.1.txt" and replaces the previous one, so at most two files exist.
        fileAppender.setFile(logDirectoryPath + "/" + loggingConfig.getLogFilePrefix() + ".0.txt");


        FixedWindowRollingPolicy rollingPolicy = new FixedWindowRollingPolicy();
        rollingPolicy.setParent(fileAppender);
        rollingPolicy.setContext(_loggerContext);
        rollingPolicy.setFileNamePattern(logDirectoryPath + "/" + loggingConfig.getLogFilePrefix() + ".%i.txt");
        rollingPolicy.setMinIndex(1);
        rollingPolicy.setMaxIndex(1);
        rollingPolicy.start();

        SizeBasedTriggeringPolicy triggeringPolicy = new SizeBasedTriggeringPolicy<>();
        // The configured size is parsed by FileSize.valueOf, for example "1MB"; an unparsable
        // value throws on the executor thread before the appender is attached.
        triggeringPolicy.setMaxFileSize(FileSize.valueOf(loggingConfig.getLogFileSize()));
        triggeringPolicy.setContext(_loggerContext);
        triggeringPolicy.start();

        fileAppender.setRollingPolicy(rollingPolicy);
        fileAppender.setTriggeringPolicy(triggeringPolicy);

        // Named by class name so it can be found with getAppender, the same way setLoggingLevel
        // finds the logcat appender.
        fileAppender.setName(RollingFileAppender.class.getName());
        fileAppender.start();
        _rootLogger.addAppender(fileAppender);
      }
    });
  }

  /**
   * Attaches an appender that writes into a file-backed JSON store, filtered by the threshold, and
   * returns that same store.
   */
  public static ILogStore<JSONObject> addJsonLogStoreAppender(File logFile, LogLevel logLevel) {
    FileStore<JSONObject> logStore = new FileStore<>(logFile, new JsonTapeConverter());
    JsonLogStoreAppender jsonLogStoreAppender = new JsonLogStoreAppender(logStore);
    jsonLogStoreAppender.addFilter(getThresholdFilter(logLevel));
    jsonLogStoreAppender.setContext(_loggerContext);
    jsonLogStoreAppender.start();
    _rootLogger.addAppender(jsonLogStoreAppender);
    return logStore;
  }

  /**
   * Rolling variant. The triggering policy is started before the appender is built, and each
   * event's text comes from the "%msg%n" encoder.
   */
  public static ILogStore<JSONObject> addRollingJsonLogStoreAppender(Context context, String fileName, LogLevel logLevel) {
    File logFile = new File(context.getFilesDir(), fileName);
    FileStore<JSONObject> logStore = new FileStore<>(logFile, new JsonTapeConverter());
    SizeBasedRollingPolicy<JSONObject> rollingPolicy = new SizeBasedRollingPolicy<>(logStore);
    TriggeringPolicy<JSONObject> sizeBasedTriggeringPolicy = new to.talk.logging.logback.SizeBasedTriggeringPolicy<>();
    sizeBasedTriggeringPolicy.start();

    RollingJsonStoreAppender rollingJsonStoreAppender =
        new RollingJsonStoreAppender(rollingPolicy, sizeBasedTriggeringPolicy);
    rollingJsonStoreAppender.setContext(_loggerContext);
    rollingJsonStoreAppender.addFilter(getThresholdFilter(logLevel));
    rollingJsonStoreAppender.setEncoder(getPatternLayoutEncoder("%msg%n"));
    rollingJsonStoreAppender.start();
    _rootLogger.addAppender(rollingJsonStoreAppender);
    return logStore;
  }

  /**
   * Context-level turbo filter, applied before any appender. It denies events whose marker
   * contains this name, including events from Loggers whose subcategory marker was merged in.
   * Nothing here removes it.
   */
  public static void startRejecting(String marker) {
    addMarkerFilter(marker, false);
  }

  private static Filter<ILoggingEvent> getThresholdFilter(LogLevel logLevel) {
    ThresholdFilter thresholdFilter = new ThresholdFilter();
    // Uses the level name of LogLevel's logback level.
    thresholdFilter.setLevel(logLevel.getLogbackLevel().levelStr);
    thresholdFilter.setContext(_loggerContext);
    thresholdFilter.start();
    return thresholdFilter;
  }

  private static void addMarkerFilter(String marker, boolean allow) {
    MarkerFilter markerFilter = new MarkerFilter();
    // Only a match gets a reply; a mismatch returns the filter's default, so other filters decide.
    String onMatch = allow ? FilterReply.ACCEPT.name() : FilterReply.DENY.name();
    markerFilter.setOnMatch(onMatch);
    markerFilter.setMarker(marker);
    markerFilter.setContext(_loggerContext);
    markerFilter.start();
    _loggerContext.addTurboFilter(markerFilter);
  }

  private static void addLogcatAppender() {
    LogcatAppender logcatAppender = new ThreadedLogcatAppender();
    logcatAppender.setContext(_loggerContext);
    // Prints the MDC, which carries the thread tag Logger sets, then the event marker and message.
    logcatAppender.setEncoder(getPatternLayoutEncoder("[%mdc] %marker : %msg%n"));
    // setLoggingLevel looks the appender up by this name.
    logcatAppender.setName(LogcatAppender.class.getName());
    logcatAppender.start();
    _rootLogger.addAppender(logcatAppender);
  }

  public static void finishLogging() {
    try {
      // Shut the executor down first so queued events reach the appenders before the context stops
      // them.
      boolean hasFinished = Logger.shutdownExecutor();
      // Logs straight to the root logger, because the executor has been shut down.
      _rootLogger.info("has executor finished the execution: " + hasFinished);
    } catch (Exception e) {
      _rootLogger.error("unable to shutdown executor", e);
    }
    _rootLogger.getLoggerContext().stop();
  }
}
