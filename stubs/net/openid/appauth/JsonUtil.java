// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// (Public here, as the fork had it; the served classes of this package also call these members.)
package net.openid.appauth;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small JSON helpers: puts that skip nulls, typed gets that answer null when a key is absent. */
public final class JsonUtil {
    private JsonUtil() {
    }

    static void putValue(JSONObject json, String key, Object value) {
        Preconditions.checkNotNull(json, "json must not be null");
        Preconditions.checkNotNull(key, "field must not be null");
        Preconditions.checkNotNull(value, "value must not be null");
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract", e);
        }
    }

    public static void put(JSONObject json, String key, int value) {
        putValue(json, key, value);
    }

    public static void put(JSONObject json, String key, String value) {
        putValue(json, key, value);
    }

    public static void put(JSONObject json, String key, JSONArray value) {
        putValue(json, key, value);
    }

    public static void put(JSONObject json, String key, JSONObject value) {
        putValue(json, key, value);
    }

    public static void putIfNotNull(JSONObject json, String key, String value) {
        putIfNotNull(json, key, (Object) value);
    }

    public static void putIfNotNull(JSONObject json, String key, Uri value) {
        putIfNotNull(json, key, value == null ? null : (Object) value.toString());
    }

    public static void putIfNotNull(JSONObject json, String key, Long value) {
        putIfNotNull(json, key, (Object) value);
    }

    public static void putIfNotNull(JSONObject json, String key, JSONObject value) {
        putIfNotNull(json, key, (Object) value);
    }

    public static void putIfNotNull(JSONObject json, String key, Object value) {
        if (value != null) {
            putValue(json, key, value);
        }
    }

    /**
     * This getter and the others here do not check json or key for null first, unlike AppAuth's,
     * which rejects them up front. Here a null json fails with a NullPointerException from the
     * first call made on it.
     */
    public static String getString(JSONObject json, String key) throws JSONException {
        if (!json.has(key)) {
            throw new JSONException("field \"" + key + "\" not found in json object");
        }
        String value = json.getString(key);
        if (value == null) {
            throw new JSONException("field \"" + key + "\" is mapped to a null value");
        }
        return value;
    }

    public static String getStringIfDefined(JSONObject json, String key) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getString(key) : null;
    }

    public static Boolean getBooleanIfDefined(JSONObject json, String key) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getBoolean(key) : null;
    }

    public static Integer getIntegerIfDefined(JSONObject json, String key) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getInt(key) : null;
    }

    public static Long getLongIfDefined(JSONObject json, String key) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getLong(key) : null;
    }

    public static Uri getUri(JSONObject json, String key) throws JSONException {
        return Uri.parse(getString(json, key));
    }

    public static Uri getUriIfDefined(JSONObject json, String key) throws JSONException {
        String value = getStringIfDefined(json, key);
        return value == null ? null : Uri.parse(value);
    }

    public static JSONObject getJsonObjectIfDefined(JSONObject json, String key) throws JSONException {
        return json.has(key) && !json.isNull(key) ? json.getJSONObject(key) : null;
    }

    public static List<String> getStringList(JSONObject json, String key) throws JSONException {
        if (!json.has(key)) {
            throw new JSONException("field \"" + key + "\" not found in json object");
        }
        return toStringList(json.getJSONArray(key));
    }

    public static List<String> getStringListIfDefined(JSONObject json, String key) throws JSONException {
        return json.has(key) && !json.isNull(key) ? toStringList(json.getJSONArray(key)) : null;
    }

    public static List<Uri> getUriList(JSONObject json, String key) throws JSONException {
        List<Uri> uris = new ArrayList<>();
        for (String s : getStringList(json, key)) {
            uris.add(Uri.parse(s));
        }
        return uris;
    }

    public static Map<String, String> getStringMap(JSONObject json, String key) throws JSONException {
        Map<String, String> map = new LinkedHashMap<>();
        if (json.has(key) && !json.isNull(key)) {
            JSONObject inner = json.getJSONObject(key);
            for (Iterator<String> it = inner.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, inner.getString(k));
            }
        }
        return map;
    }

    public static List<String> toStringList(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.get(i).toString());
        }
        return list;
    }

    public static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String k = it.next();
            map.put(k, json.get(k));
        }
        return map;
    }

    public static JSONArray toJsonArray(Iterable<?> items) {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (Object item : items) {
                array.put(item.toString());
            }
        }
        return array;
    }

    /**
     * A null map gives an empty JSON object in this stub, whereas AppAuth's mapToJsonObject
     * rejects a null map with a NullPointerException.
     */
    public static JSONObject mapToJsonObject(Map<String, String> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                putValue(json, e.getKey(), e.getValue());
            }
        }
        return json;
    }
}
