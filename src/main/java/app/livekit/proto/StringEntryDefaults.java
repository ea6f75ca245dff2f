package app.livekit.proto;

import com.google.protobuf.WireFormat;

public abstract class StringEntryDefaults {
    /**
     * Built once when the class loads and then shared; both field types are STRING.
     */
    public static final com.google.protobuf.w2_2 STRING_ENTRY_DEFAULTS = new com.google.protobuf.w2_2(
            WireFormat.FieldType.STRING, "",
            WireFormat.FieldType.STRING, "");
}
