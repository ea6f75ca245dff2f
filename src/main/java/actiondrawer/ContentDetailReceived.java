/*
 * Event pairing a node item id with a content object; equals, hashCode and toString are all
 * derived from both fields, id first.
 */
package actiondrawer;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;

public final class ContentDetailReceived extends ZalveLixEvent {
    public final String nodeItemId;

    public final Content content;

    public ContentDetailReceived(String nodeItemId, Content content) {
        // Rejects a null content at construction, which is what lets hashCode call
        // content.hashCode without a guard; nodeItemId gets no such check.
        Intrinsics.checkNotNullParameter(content, "content");
        this.nodeItemId = nodeItemId;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentDetailReceived)) return false;
        ContentDetailReceived contentDetailReceived = (ContentDetailReceived) other;

        if (!Intrinsics.areEqual(nodeItemId, contentDetailReceived.nodeItemId)) return false;
        if (!Intrinsics.areEqual(content, contentDetailReceived.content)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null nodeItemId; with id hash 2 and content hash 5 the result is 2*31+5=67.
        int result = nodeItemId.hashCode();
        result = result * 31 + content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ContentDetailReceived(nodeItemId=" + nodeItemId + ", content=" + content + ")";
    }
}
