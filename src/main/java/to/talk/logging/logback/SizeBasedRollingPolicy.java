package to.talk.logging.logback;

import java.io.File;

import to.talk.logging.store.FileStore;

/**
 * Rolls the store's file over to "<file>.1", replacing the one rolled before, so the store starts
 * empty.
 */
public class SizeBasedRollingPolicy<T> {
  private final FileStore<T> _store;

  public SizeBasedRollingPolicy(FileStore<T> store) {
    _store = store;
  }

  public FileStore<T> getStore() {
    return _store;
  }

  public void rollover() {
    File file = _store.getFile();
    File rolled = new File(file.getPath() + ".1");
    rolled.delete();
    if (!file.renameTo(rolled)) {
      _store.clear();
    }
  }
}
