/*
 * Lite builder for the ingress ListIngressResponse message, seeded with its default instance so
 * fields begin at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitIngress;

public final class ListIngressResponseMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListIngressResponseMessage() {
        super(LivekitIngress.ListIngressResponse.DEFAULT_INSTANCE);
    }
}
