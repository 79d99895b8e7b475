/*
 * Stores string sets and string maps in a key-value store by turning each whole collection into a
 * Gson JSON string under one key. Each add, remove or contains call first reads and parses the
 * whole collection, and the changing calls then serialize it and write it back. A missing value
 * reads as an empty collection, so the first add creates it.
 */
package to.talk.kvstore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KVCollectionStore extends BasicKVStore implements KeyValueCollectionStore {
    public KVCollectionStore(Context context, String prefix, String storeName) {
        super(context, prefix, storeName);
    }

    public KVCollectionStore(Context context, String prefix, String storeName, int version) {
        super(context, prefix, storeName, version);
    }

    @Override
    public void putSet(String key, Set<String> value) {
        // The TypeToken tells Gson the full generic type, which the erased runtime class cannot
        // supply.
        String setString = new Gson().toJson(value, new TypeToken<Set<String>>() {}.getType());
        putString(key, setString);
    }

    @Override
    public Set<String> getSet(String key) {
        String string = getString(key);
        // Both null and "" give a new empty set, so addToSet can start a collection under a key
        // that has never been written.
        if (string == null || string.isEmpty())
            return new HashSet<String>();

        return new Gson().fromJson(string, new TypeToken<Set<String>>() {}.getType());
    }

    @Override
    public void putMap(String key, Map<String, String> value) {
        String mapString = new Gson().toJson(value, new TypeToken<Map<String, String>>() {}.getType());
        putString(key, mapString);
    }

    @Override
    public Map<String, String> getMap(String key) {
        String string = getString(key);
        // Only a missing value gives an empty map here; other stored text goes to Gson to be
        // parsed.
        if (string == null) {
            return new HashMap<String, String>();
        }

        // The target type is HashMap, so Gson builds a HashMap that addToMap and removeFromMap can
        // change in place.
        return new Gson().fromJson(string, new TypeToken<HashMap<String, String>>() {}.getType());
    }

    /**
     * Read, change, write back: an existing value under entry's key is replaced; for example,
     * {"a":"1"} plus the entry a=2 is stored as {"a":"2"}.
     */
    public void addToMap(String key, Map.Entry<String, String> entry) {
        Map<String, String> map = getMap(key);
        map.put(entry.getKey(), entry.getValue());
        putMap(key, map);
    }

    /**
     * Adding an element that is already there leaves the set as it was, but the whole set is still
     * written back.
     */
    public void addToSet(String key, String element) {
        Set<String> set = getSet(key);
        set.add(element);
        putSet(key, set);
    }

    public void removeFromMap(String key, String mapKey) {
        Map<String, String> map = getMap(key);
        map.remove(mapKey);
        putMap(key, map);
    }

    /**
     * The set is written back even when the value was not present.
     */
    public void removeFromSet(String key, String value) {
        Set<String> set = getSet(key);
        set.remove(value);
        putSet(key, set);
    }

    /**
     * Answers by reading and parsing the whole stored set on every call.
     */
    public boolean setContains(String key, String value) {
        Set<String> set = getSet(key);
        return set.contains(value);
    }
}
