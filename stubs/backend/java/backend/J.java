// Stand-in for the app's backend, which can't be had here: JSON helpers of the stand-in server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

/** Small builders and readers for Gson trees, so replies can be written as key/value lists. */
final class J {

    private J() {
    }

    /** An object from alternating keys and values; values go through {@link #el}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return a((Collection<?>) v);
        throw new IllegalArgumentException("no JSON form for " + v.getClass());
    }

    /** The reply frame every bean reads: code, desc, data. */
    static JsonObject reply(int code, String desc, Object data) {
        return o("code", code, "desc", desc, "data", data);
    }

    /** A request value as text, or null when absent or JSON null; numbers come back as written. */
    static String str(JsonObject req, String key) {
        JsonElement e = req == null ? null : req.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    /** A request value as an int, from a number or numeric text ("12", "12.0"); def otherwise. */
    static int i(JsonObject req, String key, int def) {
        String s = str(req, key);
        if (s == null) return def;
        s = s.trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(s);
                return d == Math.rint(d) ? (int) d : def;
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    static long l(JsonObject req, String key, long def) {
        String s = str(req, key);
        if (s == null) return def;
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject obj(JsonObject req, String key) {
        JsonElement e = req == null ? null : req.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject req, String key) {
        JsonElement e = req == null ? null : req.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
