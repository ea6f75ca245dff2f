/*
 * Records a channel selection as a value of eighteen fields, compared one by one in equals and
 * hashCode and printed in full by toString. The constructor requires isSubscribed and actionType
 * and takes eight optional arguments, each of which a bit of defaultsMask can force to null. Seven
 * fields are final and set to null: nodeId, nodeName, episodeId, episodeName, contentPosition,
 * backgroundChannelId and backgroundChannelName. They are null on every instance yet still take
 * part in equality and hashing. profileId starts null and is filled in later through setProfileId.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;

import app.actions.PlayerEvent;

/** Selecção de um canal do catálogo. */
public final class ChannelSelectionEvent implements AnalyticsEvent {

    public ChannelSelectionEvent(String parentContentId, String parentContentName, Integer channelId, String channelName,
            String contentId, String contentName, String isSubscribed, PlayerEvent actionType, String searchKeyword,
            Integer audioOnly, int defaultsMask) {

        // Both checks throw before any field is set. hashCode later calls actionType.hashCode()
        // with no null guard and relies on this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSubscribed, "isSubscribed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "actionType");

        this.profileId = null;
        this.nodeId = null;
        this.nodeName = null;
        // Each bit is 1 shifted left by the field's index in declaration order. parentContentId is
        // field 3, so bit 8; searchKeyword is field 14, so 16384; audioOnly is field 17, so
        // 131072. Bits for the fixed-null and required fields are never read. Example: a mask of
        // 136 (8 + 128) nulls parentContentId and contentId.
        this.parentContentId = (defaultsMask & 8) != 0 ? null : parentContentId;
        this.parentContentName = (defaultsMask & 16) != 0 ? null : parentContentName;
        this.channelId = (defaultsMask & 32) != 0 ? null : channelId;
        this.channelName = (defaultsMask & 64) != 0 ? null : channelName;
        this.contentId = (defaultsMask & 128) != 0 ? null : contentId;
        this.contentName = (defaultsMask & 256) != 0 ? null : contentName;
        this.episodeId = null;
        this.episodeName = null;
        this.contentPosition = null;
        this.isSubscribed = isSubscribed;
        this.actionType = actionType;
        this.searchKeyword = (defaultsMask & 16384) != 0 ? null : searchKeyword;
        this.backgroundChannelId = null;
        this.backgroundChannelName = null;
        this.audioOnly = (defaultsMask & 131072) != 0 ? null : audioOnly;
    }

    /**
     * The only non-final field. setProfileId writes it after construction.
     */
    public String profileId;
    public final String nodeId;
    public final String nodeName;
    public final String parentContentId;
    public final String parentContentName;
    public final Integer channelId;
    public final String channelName;
    public final String contentId;
    public final String contentName;
    public final String episodeId;
    public final String episodeName;
    public final Integer contentPosition;
    public final String isSubscribed;
    public final PlayerEvent actionType;
    public final String searchKeyword;
    public final String backgroundChannelId;
    public final String backgroundChannelName;
    public final Integer audioOnly;

    /**
     * Folds the fields in declaration order as h*31 + fieldHash, with 0 for null. Example: with
     * only isSubscribed and actionType non-null, every earlier step yields 0. The result is then
     * (s + a) * 31^4, where s is what hashStep returns for isSubscribed and a is actionType's
     * hash.
     */
    @Override
    public int hashCode() {
        String profileId = this.profileId;
        int withProfileId = ((profileId == null ? 0 : profileId.hashCode()) * 31);
        String nodeId = this.nodeId;
        int withNodeId = (withProfileId + (nodeId == null ? 0 : nodeId.hashCode())) * 31;
        String nodeName = this.nodeName;
        int withNodeName = (withNodeId + (nodeName == null ? 0 : nodeName.hashCode())) * 31;
        String parentContentId = this.parentContentId;
        int withParentContentId = (withNodeName + (parentContentId == null ? 0 : parentContentId.hashCode())) * 31;
        String parentContentName = this.parentContentName;
        int withParentContentName = (withParentContentId + (parentContentName == null ? 0 : parentContentName.hashCode())) * 31;
        Integer channelId = this.channelId;
        int withChannelId = (withParentContentName + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String channelName = this.channelName;
        int withChannelName = (withChannelId + (channelName == null ? 0 : channelName.hashCode())) * 31;
        String contentId = this.contentId;
        int withContentId = (withChannelName + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String contentName = this.contentName;
        int withContentName = (withContentId + (contentName == null ? 0 : contentName.hashCode())) * 31;
        String episodeId = this.episodeId;
        int withEpisodeId = (withContentName + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        String episodeName = this.episodeName;
        int withEpisodeName = (withEpisodeId + (episodeName == null ? 0 : episodeName.hashCode())) * 31;
        Integer contentPosition = this.contentPosition;
        int withContentPosition = (withEpisodeName + (contentPosition == null ? 0 : contentPosition.hashCode())) * 31;
        // isSubscribed, which the constructor requires to be non-null, is folded in by
        // DataClassHelpers.hashStep with the running value and 31. Its result feeds the actionType
        // step directly.
        int withIsSubscribed = DataClassHelpers.hashStep(this.isSubscribed, withContentPosition, 31);
        // Has no null guard; the constructor has already rejected a null actionType.
        int withActionType = (withIsSubscribed + this.actionType.hashCode()) * 31;
        String searchKeyword = this.searchKeyword;
        int withSearchKeyword = (withActionType + (searchKeyword == null ? 0 : searchKeyword.hashCode())) * 31;
        String backgroundChannelId = this.backgroundChannelId;
        int withBackgroundChannelId = (withSearchKeyword + (backgroundChannelId == null ? 0 : backgroundChannelId.hashCode())) * 31;
        String backgroundChannelName = this.backgroundChannelName;
        int withBackgroundChannelName = (withBackgroundChannelId + (backgroundChannelName == null ? 0 : backgroundChannelName.hashCode())) * 31;
        Integer audioOnly = this.audioOnly;
        // audioOnly is the last field, so it is added without a further *31.
        return withBackgroundChannelName + (audioOnly != null ? audioOnly.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order under the label ChannelSelectionEventModel, with
        // nulls appended as the text null.
        StringBuilder sb = DataClassHelpers.beginToString("ChannelSelectionEventModel(profileId=", this.profileId, ", nodeId=");
        sb.append(this.nodeId);
        sb.append(", nodeName=");
        sb.append(this.nodeName);
        sb.append(", parentContentId=");
        sb.append(this.parentContentId);
        sb.append(", parentContentName=");
        sb.append(this.parentContentName);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", channelName=");
        sb.append(this.channelName);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", contentName=");
        sb.append(this.contentName);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", episodeName=");
        sb.append(this.episodeName);
        sb.append(", contentPosition=");
        sb.append(this.contentPosition);
        sb.append(", isSubscribed=");
        sb.append(this.isSubscribed);
        sb.append(", actionType=");
        sb.append(this.actionType);
        sb.append(", searchKeyword=");
        sb.append(this.searchKeyword);
        sb.append(", backgroundChannelId=");
        sb.append(this.backgroundChannelId);
        sb.append(", backgroundChannelName=");
        sb.append(this.backgroundChannelName);
        sb.append(", audioOnly=");
        sb.append(this.audioOnly);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSelectionEvent)) {
            return false;
        }
        ChannelSelectionEvent channelSelectionEvent = (ChannelSelectionEvent) obj;
        // Uses the same field order as hashCode, and the first differing field returns false.
        // Every comparison, including actionType, goes through Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profileId, channelSelectionEvent.profileId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeId, channelSelectionEvent.nodeId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nodeName, channelSelectionEvent.nodeName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parentContentId, channelSelectionEvent.parentContentId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parentContentName, channelSelectionEvent.parentContentName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channelId, channelSelectionEvent.channelId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.channelName, channelSelectionEvent.channelName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentId, channelSelectionEvent.contentId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentName, channelSelectionEvent.contentName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.episodeId, channelSelectionEvent.episodeId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.episodeName, channelSelectionEvent.episodeName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentPosition, channelSelectionEvent.contentPosition)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isSubscribed, channelSelectionEvent.isSubscribed)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionType, channelSelectionEvent.actionType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchKeyword, channelSelectionEvent.searchKeyword)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundChannelId, channelSelectionEvent.backgroundChannelId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundChannelName, channelSelectionEvent.backgroundChannelName)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.audioOnly, channelSelectionEvent.audioOnly);
    }

    @Override
    public void setProfileId(String profileId) {
        // No validation. The new value changes equals and hashCode at once, so it must be set
        // before the event is stored in a hash-based collection.
        this.profileId = profileId;
    }

}
