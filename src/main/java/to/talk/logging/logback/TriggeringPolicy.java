package to.talk.logging.logback;

import ch.qos.logback.core.spi.LifeCycle;

import to.talk.logging.store.ILogStore;

/**
 * Tells whether the store is to be rolled over before the entry is added.
 */
public interface TriggeringPolicy<T> extends LifeCycle {
  boolean isTriggeringEvent(ILogStore<T> store, T entry);
}
