/*
 * Marker read view for SegmentsInfo builders; it adds no methods of its own.
 */
package app.livekit.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SegmentsInfoOrBuilder extends MessageLiteOrBuilder {
}
