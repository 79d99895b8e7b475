/*
 * Key-value store that keeps objects as JSON strings, serialized and parsed with JsonParser.
 * Single objects written through putJson are also kept in an in-memory map, and getJson answers
 * from that map before it reads and parses the stored string. Lists and maps are always parsed
 * from storage again, and when the stored value is missing or fails to parse they come back empty.
 */
package to.talk.kvstore;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import to.talk.droid.json.util.JsonParser;

public class JsonKVStore extends BasicKVStore {

    /**
     * In-memory copy of the objects given to putJson, keyed like the store; it may hold null, and
     * it lets getJson skip parsing.
     */
    private Map<String, Object> _map = new HashMap<>();

    public JsonKVStore(Context context, String prefix, String storeName) {
        super(context, prefix, storeName);
    }

    public JsonKVStore(Context context, String prefix, String storeName, int version) {
        super(context, prefix, storeName, version);
    }

    /**
     * Serializes every entry first and then writes them all in a single putAllStrings call. An
     * entry that fails to serialize is left out of the write and keeps any cached object.
     */
    public <T> void putAllJsons(Map<String, T> map) {
        Map<String, String> stringMap = new HashMap<>(map.size());
        for (Map.Entry<String, T> entry : map.entrySet()) {
            String json = JsonParser.serialize(entry.getValue()).orNull();
            if (json != null) {
                // The cached object is dropped so that a later getJson parses the newly written
                // string.
                _map.remove(entry.getKey());
                stringMap.put(entry.getKey(), json);
            }
        }
        putAllStrings(stringMap);
    }

    /**
     * The object is cached before serialization, so getJson returns this exact instance even when
     * serialization fails and putString receives null.
     */
    public <T> void putJson(String key, T object) {
        _map.put(key, object);
        String json = JsonParser.serialize(object).orNull();
        putString(key, json);
    }

    public <T> void putJsonList(String key, List<T> objects, Class<T> objectClass) {
        String jsonString = JsonParser.serializeList(objects, objectClass).orNull();
        putString(key, jsonString);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getJson(String key, Class<T> valClass) {
        // containsKey is checked instead of a null get, so a cached null gives absent without
        // reading storage.
        if (_map.containsKey(key)) { return Optional.fromNullable((T) _map.get(key)); }
        String string = getString(key);
        return new JsonParser<>(valClass).deserialize(string);
    }

    public <T> List<T> getJsonList(String key, Class<T> valClass) {
        String string = getString(key);
        // A missing or unparsable value gives a new empty list rather than absent, so callers
        // never get null.
        return new JsonParser<>(valClass).deserializeList(string).or(new ArrayList<T>(0));
    }

    public <T> Map<String, T> getJsonMap(String key, Class<T> valClass) {
        String string = getString(key);
        return new JsonParser<>(valClass).deserializeMap(string).or(new HashMap<String, T>(0));
    }
}
