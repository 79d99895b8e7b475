/*
 * Stores a JSON object as the UTF-8 bytes of its text and parses those bytes back. Text that does
 * not parse becomes an IOException, which FileStore's getAll turns into IllegalStateException.
 */
package to.talk.logging.store;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object as its UTF-8 text.
 */
public class JsonTapeConverter implements FileStore.Converter<JSONObject> {
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  @Override public byte[] toBytes(JSONObject entry) {
    return entry.toString().getBytes(UTF_8);
  }

  @Override public JSONObject fromBytes(byte[] bytes) throws IOException {
    try {
      return new JSONObject(new String(bytes, UTF_8));
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }
}
