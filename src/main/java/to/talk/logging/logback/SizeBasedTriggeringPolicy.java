/*
 * Decides rollover from the store's byte size alone; the entry about to be added is not looked at.
 * It never triggers before start is called or after stop, however large the store is.
 */
package to.talk.logging.logback;

import to.talk.logging.store.ILogStore;

/**
 * Triggers once the store holds maxSize bytes or more (1 MB unless given).
 */
public class SizeBasedTriggeringPolicy<T> implements TriggeringPolicy<T> {
  /**
   * 1024 * 1024 is 1,048,576 bytes.
   */
  private static final long DEFAULT_MAX_SIZE = 1024 * 1024;

  private final long _maxSize;
  private boolean _started;

  public SizeBasedTriggeringPolicy() {
    this(DEFAULT_MAX_SIZE);
  }

  public SizeBasedTriggeringPolicy(long maxSize) {
    _maxSize = maxSize;
  }

  @Override public boolean isTriggeringEvent(ILogStore<T> store, T entry) {
    return _started && store.size() >= _maxSize;
  }

  @Override public void start() {
    _started = true;
  }

  @Override public void stop() {
    _started = false;
  }

  @Override public boolean isStarted() {
    return _started;
  }
}
