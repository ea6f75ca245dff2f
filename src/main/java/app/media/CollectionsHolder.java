/*
 * Construction creates an empty hash map and linked set, keeping neither.
 */
package app.media;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class CollectionsHolder {
    public CollectionsHolder() {
        new HashMap(0, 0.75f);
        new LinkedHashSet();
    }
}
