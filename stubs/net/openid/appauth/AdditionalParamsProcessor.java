// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// (Public here, as the fork had it; the served classes of this package also call these members.)
package net.openid.appauth;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Keeps the parameters beyond a message's own (built-in) ones. */
public class AdditionalParamsProcessor {
    private AdditionalParamsProcessor() {
    }

    public static Set<String> builtInParams(String... names) {
        return names == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    public static Map<String, String> checkAdditionalParams(Map<String, String> params, Set<String> builtIn) {
        if (params == null) {
            return Collections.emptyMap();
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            Preconditions.checkNotNull(e.getKey(), "additional parameter keys cannot be null");
            Preconditions.checkNotNull(e.getValue(), "additional parameter values cannot be null");
            Preconditions.checkArgument(!builtIn.contains(e.getKey()),
                    "Parameter " + e.getKey() + " is directly supported via the builder");
            out.put(e.getKey(), e.getValue());
        }
        return Collections.unmodifiableMap(out);
    }

    public static Map<String, String> extractAdditionalParams(JSONObject json, Set<String> builtIn)
            throws JSONException {
        Map<String, String> out = new LinkedHashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!builtIn.contains(key)) {
                out.put(key, json.get(key).toString());
            }
        }
        return out;
    }

    public static Map<String, String> extractAdditionalParams(Uri uri, Set<String> builtIn) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            if (!builtIn.contains(key)) {
                out.put(key, uri.getQueryParameter(key));
            }
        }
        return out;
    }
}
