/*
 * Lite builder for the egress S3Upload message, seeded with its default instance before any fields
 * are assigned.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitEgress;

public final class S3UploadMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public S3UploadMessage() {
        super(LivekitEgress.S3Upload.DEFAULT_INSTANCE);
    }
}
