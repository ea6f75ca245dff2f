/*
 * Holds four constructor values (source, roomId, profileId and linkUrl), all final, and compares,
 * hashes and prints them in that order. Unlike the other models here, it implements no interface
 * and takes profileId in the constructor, so none of its fields can be reassigned after
 * construction.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.Source;

public final class LinkOpenEventModel {

    public final Source source;
    public final String roomId;
    public final String profileId;
    public final String linkUrl;

    public LinkOpenEventModel(final Source source, final String roomId, final String profileId, final String linkUrl) {
        this.source = source;
        this.roomId = roomId;
        this.profileId = profileId;
        this.linkUrl = linkUrl;
    }

    @Override
    public String toString() {
        // Built on a plain StringBuilder, so null fields are written as the text null. endToString
        // receives the builder along with linkUrl and the closing parenthesis.
        return DataClassHelpers.endToString(new StringBuilder("LinkOpenEventModel(source=").append(source).append(", roomId=").append(roomId)
                .append(", profileId=").append(profileId).append(", linkUrl="), linkUrl, ")");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LinkOpenEventModel)) return false;
        final LinkOpenEventModel other = (LinkOpenEventModel) o;
        // source is compared by reference, and hashCode guards it against null, so every field of
        // this class may be null.
        if (this.source != other.source)
            return false;
        if (!Intrinsics.areEqual(this.roomId, other.roomId))
            return false;
        if (!Intrinsics.areEqual(this.profileId, other.profileId))
            return false;
        if (!Intrinsics.areEqual(this.linkUrl, other.linkUrl))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 0;
        result = result * PRIME + (this.source == null ? 0 : this.source.hashCode());
        result = result * PRIME + (this.roomId == null ? 0 : this.roomId.hashCode());
        result = result * PRIME + (this.profileId == null ? 0 : this.profileId.hashCode());
        result = result * PRIME + (this.linkUrl == null ? 0 : this.linkUrl.hashCode());
        return result;
    }

}
