// Stand-in for MMKV, whose native storage can't run on the JVM: values kept in memory, with only the members the app calls.
package com.tencent.mmkv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values live in memory as long as the JVM (so Robolectric tests share them): clearAll() empties them. */
public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new ConcurrentHashMap<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /**
     * Only returns the path under the files directory; unlike MMKV, it loads no native library and
     * prepares no storage, and defaultMMKV here works without it.
     */
    public static String initialize(android.content.Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return INSTANCES.computeIfAbsent("mmkv.default", id -> new MMKV());
    }

    private boolean put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        // Every encode reports success, since nothing is written to disk.
        return true;
    }

    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }

    public String[] allKeys() { return values.keySet().toArray(new String[0]); }

    public void removeValueForKey(String key) { values.remove(key); }

    public void clearAll() { values.clear(); }
}
