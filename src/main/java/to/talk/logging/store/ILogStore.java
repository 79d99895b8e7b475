package to.talk.logging.store;

import java.util.List;

/**
 * Log entries kept in order of arrival.
 */
public interface ILogStore<T> {
  void add(T entry);

  List<T> getAll();

  /**
   * Bytes the entries take on disk.
   */
  long size();

  void clear();
}
