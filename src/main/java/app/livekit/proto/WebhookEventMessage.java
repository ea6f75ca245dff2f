/*
 * Lite builder for the webhook WebhookEvent message, starting from its default instance so unset
 * fields keep protobuf defaults.
 */
package app.livekit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import livekit.LivekitWebhook;

public final class WebhookEventMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public WebhookEventMessage() {
        super(LivekitWebhook.WebhookEvent.DEFAULT_INSTANCE);
    }
}
