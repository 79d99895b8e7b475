package to.talk.kvstore;

import java.util.Map;
import java.util.Set;

/**
 * String sets and string maps kept under a key.
 */
public interface KeyValueCollectionStore {
    void putSet(String key, Set<String> value);

    Set<String> getSet(String key);

    void putMap(String key, Map<String, String> value);

    Map<String, String> getMap(String key);
}
