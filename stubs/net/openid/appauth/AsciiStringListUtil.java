// Stand-in for the forked AppAuth build (not served): only the members the app calls.
// (Public here, as the fork had it; the served classes of this package also call these members.)
package net.openid.appauth;

import java.util.LinkedHashSet;
import java.util.Set;

/** Space-separated lists (scopes, response types). */
public final class AsciiStringListUtil {
    private AsciiStringListUtil() {
    }

    public static String iterableToString(Iterable<String> items) {
        if (items == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(item);
        }
        return sb.toString();
    }

    public static Set<String> stringToSet(String text) {
        if (text == null) {
            return null;
        }
        Set<String> set = new LinkedHashSet<>();
        for (String part : text.split(" +")) {
            if (!part.isEmpty()) {
                set.add(part);
            }
        }
        return set;
    }
}
