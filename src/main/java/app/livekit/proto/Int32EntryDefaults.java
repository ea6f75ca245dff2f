/*
 * Holds the map-entry defaults for maps with int32 keys and uint32 values, both defaulting to
 * zero.
 */
package app.livekit.proto;

import com.google.protobuf.WireFormat;

public abstract class Int32EntryDefaults {
    public static final com.google.protobuf.MapEntryLite INT32_ENTRY_DEFAULTS = com.google.protobuf.MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.INT32, 0,
            WireFormat.FieldType.UINT32, 0);
}
