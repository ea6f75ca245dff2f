/*
 * Records which player features are available for one piece of content, together with its asset,
 * bookmark, channel, content and stream details, as a value object for analytics. Unlike the
 * mask-based event constructors, this constructor copies all nine arguments straight into the
 * fields and requires only availabilityFeatures to be non-null. profileId can be changed through
 * setProfileId. equals, hashCode and toString read it along with the other eight fields, in the
 * same order.
 */
package analytics.event;

import java.util.Set;

import android.support.v4.media.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.analytics.enums.StreamType;

public final class PlayerFeaturesEventModel implements AnalyticsEvent {
    /**
     * Raw Set, stored as given without a copy, so any later change the caller makes to it shows up
     * in equals, hashCode and toString. Equality follows the Set contract: the same elements in
     * any order.
     */
    public final Set availabilityFeatures;
    public final String assetId;
    public final Integer bookmark;
    public final Integer channelId;
    public final String channelName;
    public final String contentId;
    public final String contentName;
    public final StreamType streamType;
    public String profileId;

    public PlayerFeaturesEventModel(String profileId, Set availabilityFeatures, String assetId, Integer bookmark, Integer channelId, String channelName, String contentId, String contentName, StreamType streamType) {
        // Throws before any assignment when the set is null. hashCode relies on this and calls
        // availabilityFeatures.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(availabilityFeatures, "availabilityFeatures");
        this.profileId = profileId;
        this.availabilityFeatures = availabilityFeatures;
        this.assetId = assetId;
        this.bookmark = bookmark;
        this.channelId = channelId;
        this.channelName = channelName;
        this.contentId = contentId;
        this.contentName = contentName;
        this.streamType = streamType;
    }

    @Override // analytics.event.AnalyticsEvent
    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.beginToString("PlayerFeaturesEventModel(profileId=", this.profileId, ", availabilityFeatures=")
                .append(this.availabilityFeatures).append(", assetId=").append(this.assetId).append(", bookmark=")
                .append(this.bookmark).append(", channelId=").append(this.channelId).append(", channelName=")
                .append(this.channelName).append(", contentId=").append(this.contentId).append(", contentName=")
                .append(this.contentName).append(", streamType=").append(this.streamType).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerFeaturesEventModel)) {
            return false;
        }
        PlayerFeaturesEventModel playerFeaturesEventModel = (PlayerFeaturesEventModel) obj;
        return Intrinsics.areEqual(this.profileId, playerFeaturesEventModel.profileId) && Intrinsics.areEqual(this.availabilityFeatures, playerFeaturesEventModel.availabilityFeatures) && Intrinsics.areEqual(this.assetId, playerFeaturesEventModel.assetId) && Intrinsics.areEqual(this.bookmark, playerFeaturesEventModel.bookmark) && Intrinsics.areEqual(this.channelId, playerFeaturesEventModel.channelId) && Intrinsics.areEqual(this.channelName, playerFeaturesEventModel.channelName) && Intrinsics.areEqual(this.contentId, playerFeaturesEventModel.contentId) && Intrinsics.areEqual(this.contentName, playerFeaturesEventModel.contentName) && this.streamType == playerFeaturesEventModel.streamType;
    }

    /**
     * Starts from profileId and folds in the remaining fields with h = (h + fieldHash) * 31,
     * counting null as 0. A Set's hashCode is the sum of its element hashes, so an empty set with
     * all other fields null yields 0: (0 + 0*31)*31 = 0, and each later step keeps it at 0.
     */
    @Override
    public final int hashCode() {
        String profileId = this.profileId;
        int featuresHash = (this.availabilityFeatures.hashCode() + ((profileId == null ? 0 : profileId.hashCode()) * 31)) * 31;
        String assetId = this.assetId;
        int assetIdHash = (featuresHash + (assetId == null ? 0 : assetId.hashCode())) * 31;
        Integer bookmark = this.bookmark;
        int bookmarkHash = (assetIdHash + (bookmark == null ? 0 : bookmark.hashCode())) * 31;
        Integer channelId = this.channelId;
        int channelIdHash = (bookmarkHash + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String channelName = this.channelName;
        int channelNameHash = (channelIdHash + (channelName == null ? 0 : channelName.hashCode())) * 31;
        String contentId = this.contentId;
        int contentIdHash = (channelNameHash + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String contentName = this.contentName;
        int contentNameHash = (contentIdHash + (contentName == null ? 0 : contentName.hashCode())) * 31;
        StreamType streamType = this.streamType;
        return contentNameHash + (streamType != null ? streamType.hashCode() : 0);
    }
}
