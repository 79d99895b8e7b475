package to.talk.logging;

import ch.qos.logback.classic.Level;

/**
 * Levels a Logger call is made at, each with the logback level that filters use.
 */
public enum LogLevel {
  ALL(Level.ALL),
  TRACE(Level.TRACE),
  DEBUG(Level.DEBUG),
  INFO(Level.INFO),
  WARN(Level.WARN),
  ERROR(Level.ERROR),
  OFF(Level.OFF);

  private final Level _logbackLevel;

  LogLevel(Level logbackLevel) {
    _logbackLevel = logbackLevel;
  }

  public Level getLogbackLevel() {
    return _logbackLevel;
  }
}
