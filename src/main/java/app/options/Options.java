/*
 * Holds a flag set and an option map, with a shared empty instance. The constructor accepts only
 * an empty flag set. It always starts with a new empty map, whatever map is passed in.
 */
package app.options;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public final class Options {
    public static final Options EMPTY;
    public final Set flags;
    public final LinkedHashMap map;

    static {
        EMPTY = new Options(EmptySet.INSTANCE, MapsKt.emptyMap());
    }

    public Options(EmptySet set, Map map) {
        Intrinsics.checkNotNullParameter(set, "flags");
        this.flags = set;
        this.map = new LinkedHashMap();
        // The entry set is expected to be empty, so nothing is copied.
        ((EmptySet) map.entrySet()).getClass();
    }
}
