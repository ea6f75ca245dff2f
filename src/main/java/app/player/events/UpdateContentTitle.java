/*
 * Player event carrying a content item, which may be null, and a flag for loading the channel
 * logo.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;

public final class UpdateContentTitle extends PlayerEvent {
    public final Content content;
    public final boolean loadChannelLogo;

    public UpdateContentTitle(Content content, boolean loadChannelLogo) {
        this.content = content;
        this.loadChannelLogo = loadChannelLogo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateContentTitle)) {
            return false;
        }
        UpdateContentTitle updateContentTitle = (UpdateContentTitle) obj;
        // Equal only when the contents match by Kotlin's null-safe equality and the flags are the
        // same.
        return Intrinsics.areEqual(this.content, updateContentTitle.content) && this.loadChannelLogo == updateContentTitle.loadChannelLogo;
    }

    public final int hashCode() {
        Content content = this.content;
        // The content's hash (0 for null) times 31, plus 1 or 0 for the flag; null content with
        // loadChannelLogo true hashes to 1.
        return (this.loadChannelLogo ? 1 : 0) + ((content == null ? 0 : content.hashCode()) * 31);
    }

    public final String toString() {
        return "UpdateContentTitle(content=" + this.content + ", loadChannelLogo=" + this.loadChannelLogo + ")";
    }
}
