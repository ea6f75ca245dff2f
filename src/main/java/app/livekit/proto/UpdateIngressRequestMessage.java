/*
 * Lite builder for the ingress UpdateIngressRequest message, starting from its default instance so
 * fields begin at protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitIngress;

public final class UpdateIngressRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UpdateIngressRequestMessage() {
        super(LivekitIngress.UpdateIngressRequest.DEFAULT_INSTANCE);
    }
}
