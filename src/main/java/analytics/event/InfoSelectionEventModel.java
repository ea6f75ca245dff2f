/*
 * Holds eighteen values passed to the constructor, three more the constructor fixes at null, and a
 * profileId filled in later by setProfileId. equals, hashCode and toString work by value over all
 * twenty-two fields. Those three final fields are null in every instance, so they never separate
 * two instances in equals and each adds 0 to the hash, yet toString still lists them. All three
 * methods walk the fields in declaration order, preceded by profileId. currentContext is the only
 * field that hashCode dereferences without a null guard.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;

public final class InfoSelectionEventModel implements ComponentHolder {

    public final AnalyticsContexts currentContext;
    public final String nodeId;
    public final String nodeName;
    public final String parentContentId;
    public final String parentContentName;
    public final String contentId;
    public final String contentName;
    /**
     * contentPosition is a boxed Integer, so a null position is unequal to position 0 in equals,
     * although both add 0 to the hash.
     */
    public final Integer contentPosition;
    public final Integer liveContentPosition;
    public final String episodeId;
    public final String episodeName;
    public final String providerId;
    public final String providerName;
    public final Integer isSubscribed;
    public final Integer isPlayable;
    public final String searchKeyword;
    public final String contentType;
    public final String selectionArea;
    public final String heroAction;
    public final String backgroundChannelId;
    public final String backgroundChannelName;

    /**
     * Mutable and not passed to the constructor; it is null until setProfileId runs, and equals,
     * hashCode and toString all read its current value.
     */
    public String profileId = null;

    /**
     * The parameter list skips liveContentPosition, backgroundChannelId and backgroundChannelName,
     * so argument order is not field order. The eighth argument is contentPosition, and the ninth
     * goes to episodeId rather than to the field declared next.
     */
    public InfoSelectionEventModel(
            final AnalyticsContexts currentContext,
            final String nodeId,
            final String nodeName,
            final String parentContentId,
            final String parentContentName,
            final String contentId,
            final String contentName,
            final Integer contentPosition,
            final String episodeId,
            final String episodeName,
            final String providerId,
            final String providerName,
            final Integer isSubscribed,
            final Integer isPlayable,
            final String searchKeyword,
            final String contentType,
            final String selectionArea,
            final String heroAction
    ) {
        this.currentContext = currentContext;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.parentContentId = parentContentId;
        this.parentContentName = parentContentName;
        this.contentId = contentId;
        this.contentName = contentName;
        this.contentPosition = contentPosition;
        // No parameter supplies liveContentPosition, so it is fixed at null for every instance.
        this.liveContentPosition = null;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.providerId = providerId;
        this.providerName = providerName;
        this.isSubscribed = isSubscribed;
        this.isPlayable = isPlayable;
        this.searchKeyword = searchKeyword;
        this.contentType = contentType;
        this.selectionArea = selectionArea;
        this.heroAction = heroAction;
        // The two background-channel fields are likewise fixed at null. Being final, they can only
        // get other values through a change to this constructor.
        this.backgroundChannelId = null;
        this.backgroundChannelName = null;
    }

    @Override
    public String toString() {
        // beginToString takes the label, profileId and the next label, each middle field is
        // appended in declaration order, and endToString finishes with backgroundChannelName and
        // ")".
        return DataClassHelpers.endToString(DataClassHelpers.beginToString("InfoSelectionEventModel(profileId=", profileId,
                ", currentContext=").append(currentContext).append(", nodeId=").append(nodeId).append(", nodeName=")
                .append(nodeName).append(", parentContentId=").append(parentContentId).append(", parentContentName=")
                .append(parentContentName).append(", contentId=").append(contentId).append(", contentName=")
                .append(contentName).append(", contentPosition=").append(contentPosition)
                .append(", liveContentPosition=").append(liveContentPosition).append(", episodeId=").append(episodeId)
                .append(", episodeName=").append(episodeName).append(", providerId=").append(providerId)
                .append(", providerName=").append(providerName).append(", isSubscribed=").append(isSubscribed)
                .append(", isPlayable=").append(isPlayable).append(", searchKeyword=").append(searchKeyword)
                .append(", contentType=").append(contentType).append(", selectionArea=").append(selectionArea)
                .append(", heroAction=").append(heroAction).append(", backgroundChannelId=").append(backgroundChannelId)
                .append(", backgroundChannelName="), backgroundChannelName, ")");
    }

    /**
     * Because profileId takes part in equals and hashCode, calling this changes how the instance
     * compares and hashes.
     */
    @Override
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Checks profileId first and returns false at the first mismatch. Intrinsics.areEqual treats
     * two nulls as equal and otherwise calls equals, and currentContext alone is compared by
     * reference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InfoSelectionEventModel)) return false;
        final InfoSelectionEventModel other = (InfoSelectionEventModel) o;
        if (!Intrinsics.areEqual(this.profileId, other.profileId))
            return false;
        if (this.currentContext != other.currentContext)
            return false;
        if (!Intrinsics.areEqual(this.nodeId, other.nodeId))
            return false;
        if (!Intrinsics.areEqual(this.nodeName, other.nodeName))
            return false;
        if (!Intrinsics.areEqual(this.parentContentId, other.parentContentId))
            return false;
        if (!Intrinsics.areEqual(this.parentContentName, other.parentContentName))
            return false;
        if (!Intrinsics.areEqual(this.contentId, other.contentId))
            return false;
        if (!Intrinsics.areEqual(this.contentName, other.contentName))
            return false;
        if (!Intrinsics.areEqual(this.contentPosition, other.contentPosition))
            return false;
        if (!Intrinsics.areEqual(this.liveContentPosition, other.liveContentPosition))
            return false;
        if (!Intrinsics.areEqual(this.episodeId, other.episodeId))
            return false;
        if (!Intrinsics.areEqual(this.episodeName, other.episodeName))
            return false;
        if (!Intrinsics.areEqual(this.providerId, other.providerId))
            return false;
        if (!Intrinsics.areEqual(this.providerName, other.providerName))
            return false;
        if (!Intrinsics.areEqual(this.isSubscribed, other.isSubscribed))
            return false;
        if (!Intrinsics.areEqual(this.isPlayable, other.isPlayable))
            return false;
        if (!Intrinsics.areEqual(this.searchKeyword, other.searchKeyword))
            return false;
        if (!Intrinsics.areEqual(this.contentType, other.contentType))
            return false;
        if (!Intrinsics.areEqual(this.selectionArea, other.selectionArea))
            return false;
        if (!Intrinsics.areEqual(this.heroAction, other.heroAction))
            return false;
        if (!Intrinsics.areEqual(this.backgroundChannelId, other.backgroundChannelId))
            return false;
        if (!Intrinsics.areEqual(this.backgroundChannelName, other.backgroundChannelName))
            return false;
        return true;
    }

    /**
     * Same 31-based fold as equals' field order, starting from 0 and adding 0 for each null field.
     * With every field null except currentContext, profileId contributes 0 and currentContext then
     * sets the total to its own hash. That hash is multiplied by 31 once for each of the twenty
     * fields that follow, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 0;
        result = result * PRIME + (this.profileId == null ? 0 : this.profileId.hashCode());
        result = result * PRIME + this.currentContext.hashCode();
        result = result * PRIME + (this.nodeId == null ? 0 : this.nodeId.hashCode());
        result = result * PRIME + (this.nodeName == null ? 0 : this.nodeName.hashCode());
        result = result * PRIME + (this.parentContentId == null ? 0 : this.parentContentId.hashCode());
        result = result * PRIME + (this.parentContentName == null ? 0 : this.parentContentName.hashCode());
        result = result * PRIME + (this.contentId == null ? 0 : this.contentId.hashCode());
        result = result * PRIME + (this.contentName == null ? 0 : this.contentName.hashCode());
        result = result * PRIME + (this.contentPosition == null ? 0 : this.contentPosition.hashCode());
        result = result * PRIME + (this.liveContentPosition == null ? 0 : this.liveContentPosition.hashCode());
        result = result * PRIME + (this.episodeId == null ? 0 : this.episodeId.hashCode());
        result = result * PRIME + (this.episodeName == null ? 0 : this.episodeName.hashCode());
        result = result * PRIME + (this.providerId == null ? 0 : this.providerId.hashCode());
        result = result * PRIME + (this.providerName == null ? 0 : this.providerName.hashCode());
        result = result * PRIME + (this.isSubscribed == null ? 0 : this.isSubscribed.hashCode());
        result = result * PRIME + (this.isPlayable == null ? 0 : this.isPlayable.hashCode());
        result = result * PRIME + (this.searchKeyword == null ? 0 : this.searchKeyword.hashCode());
        result = result * PRIME + (this.contentType == null ? 0 : this.contentType.hashCode());
        result = result * PRIME + (this.selectionArea == null ? 0 : this.selectionArea.hashCode());
        result = result * PRIME + (this.heroAction == null ? 0 : this.heroAction.hashCode());
        result = result * PRIME + (this.backgroundChannelId == null ? 0 : this.backgroundChannelId.hashCode());
        result = result * PRIME + (this.backgroundChannelName == null ? 0 : this.backgroundChannelName.hashCode());
        return result;
    }

}
