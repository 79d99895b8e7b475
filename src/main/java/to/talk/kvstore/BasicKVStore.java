package to.talk.kvstore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Keeps values in the SharedPreferences file named prefix + storeName (storeName alone with no
 * prefix). The store's version is kept in the same file: on first use a new file gets onCreate, and
 * a file written at another version gets onVersionUpdate, before the value is read or written.
 */
public class BasicKVStore {
    private static final String VERSION_KEY = "kv-store-version";
    private static final int DEFAULT_VERSION = 1;

    private final SharedPreferences _preferences;
    private final int _version;
    private boolean _versionChecked = false;

    public BasicKVStore(Context context, String prefix, String storeName) {
        this(context, prefix, storeName, DEFAULT_VERSION);
    }

    public BasicKVStore(Context context, String prefix, String storeName, int version) {
        String name = prefix == null ? storeName : prefix + storeName;
        _preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        _version = version;
    }

    /**
     * Called once when the store has never been written.
     */
    protected void onCreate() {
    }

    /**
     * Called once when the store was last written at another version.
     */
    protected void onVersionUpdate(int oldVersion, int newVersion) {
    }

    private synchronized SharedPreferences preferences() {
        if (!_versionChecked) {
            _versionChecked = true;
            if (!_preferences.contains(VERSION_KEY)) {
                onCreate();
            } else {
                int oldVersion = _preferences.getInt(VERSION_KEY, _version);
                if (oldVersion != _version) {
                    onVersionUpdate(oldVersion, _version);
                }
            }
            _preferences.edit().putInt(VERSION_KEY, _version).apply();
        }
        return _preferences;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void putAllStrings(Map<String, String> map) {
        SharedPreferences.Editor editor = preferences().edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every value; the store keeps its version.
     */
    public void clearAll() {
        preferences().edit().clear().putInt(VERSION_KEY, _version).apply();
    }
}
