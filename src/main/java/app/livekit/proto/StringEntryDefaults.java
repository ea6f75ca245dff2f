/*
 * Holds the map-entry defaults for maps whose keys and values are both strings, used when an entry
 * omits either side.
 */
package app.livekit.proto;

import com.google.protobuf.WireFormat;

public abstract class StringEntryDefaults {
    public static final com.google.protobuf.MapEntryLite STRING_ENTRY_DEFAULTS = com.google.protobuf.MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.STRING, "",
            WireFormat.FieldType.STRING, "");
}
