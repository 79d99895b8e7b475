/*
 * Keeps entries in one file as length-prefixed records and reads them back in the order they were
 * written. add opens the file in append mode for each entry and writes a four-byte big-endian
 * length, then the converter's bytes. getAll reads a length, then exactly that many bytes, until
 * the file ends. The four store methods synchronize on the instance, so one store's reads and
 * writes never overlap. Failures surface as IllegalStateException.
 */
package to.talk.logging.store;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps entries in one file, each written as its length followed by the bytes the converter
 * makes of it.
 */
public class FileStore<T> implements ILogStore<T> {

  public interface Converter<T> {
    byte[] toBytes(T entry) throws IOException;

    T fromBytes(byte[] bytes) throws IOException;
  }

  private final File _file;
  private final Converter<T> _converter;

  public FileStore(File file, Converter<T> converter) {
    _file = file;
    _converter = converter;
  }

  public File getFile() {
    return _file;
  }

  @Override public synchronized void add(T entry) {
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(_file, true))) {
      byte[] bytes = _converter.toBytes(entry);
      out.writeInt(bytes.length);
      out.write(bytes);
    } catch (IOException e) {
      throw new IllegalStateException("unable to write to " + _file, e);
    }
  }

  @Override public synchronized List<T> getAll() {
    List<T> entries = new ArrayList<>();
    if (!_file.exists()) return entries;
    try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(_file)))) {
      while (true) {
        int length;
        try {
          // An end of file where a length would start is a clean end; an end inside a record's
          // bytes makes readFully throw, which becomes IllegalStateException.
          length = in.readInt();
        } catch (EOFException end) {
          break;
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        entries.add(_converter.fromBytes(bytes));
      }
    } catch (IOException e) {
      throw new IllegalStateException("unable to read " + _file, e);
    }
    return entries;
  }

  @Override public synchronized long size() {
    // This is 0 when the file does not exist, and it counts each entry's four-byte prefix, so a
    // 100-byte entry adds 104.
    return _file.length();
  }

  @Override public synchronized void clear() {
    // The file is deleted rather than emptied; the next add creates it again.
    _file.delete();
  }
}
