/*
 * Holds one player action for analytics as a value object: a required actionType plus many
 * optional channel, content, stream, bookmark, room and episode details. The constructor copies
 * each argument into its field unless the matching bit of mask is set. Seven fields get no
 * argument at all and stay null. profileId is the only mutable field. setProfileId rewrites it,
 * and equals and hashCode both read it, so an event should get its profileId before it is stored
 * in a hash-based collection. toString, equals and hashCode all walk the same 27 fields in
 * declaration order.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;
import app.actions.ActionNamed;
import app.actions.PlayerEvent;
import app.events.MultiCameraSubEvent;
import kotlin.jvm.internal.Intrinsics;
import pt.nos.libraries.analytics.enums.PlayerMode;
import pt.nos.libraries.analytics.enums.StreamType;
import pt.nos.libraries.analytics.enums.UserActionType;

public final class PlayerActionEventModel implements AnalyticsEvent {
    /**
     * Non-final so setProfileId can replace it after construction. It starts as the constructor
     * argument, or null when bit 0x1 of mask is set.
     */
    public String profileId;
    public final Integer channelId;
    public final String channelName;
    public final String providerId;
    public final String providerName;
    public final String contentId;
    public final String contentName;
    public final String assetId;
    public final StreamType streamType;
    public final Integer bookmark;
    public final PlayerEvent actionType;
    public final Long offset;
    public final String formerVideoQuality;
    public final Integer audioOnly;
    public final ActionNamed panel;
    public final String bmName;
    public final Integer bmPosition;
    public final Integer totalBm;
    public final PlayerMode mode;
    public final String roomId;
    public final Integer participants;
    public final Integer thumbStat;
    public final String episodeId;
    public final String episodeName;
    public final Boolean pipEnabled;
    public final MultiCameraSubEvent multiCameraSubEvent;
    public final UserActionType userActionType;

    /**
     * Bit 1<<n of mask belongs to the field declared n-th, counting from 0. contentId is the sixth
     * field, so 1<<5 = 0x20 clears it. For example, mask 0xA0 (0x20|0x80) gives a null contentId
     * and assetId and keeps every other argument, while mask 0 keeps them all. actionType cannot
     * be masked and must be non-null, or checkNotNullParameter throws before any field is set.
     */
    public PlayerActionEventModel(String profileId, Integer channelId, String channelName, String contentId, String contentName, String assetId, StreamType streamType, Integer bookmark, PlayerEvent actionType, Long offset, String formerVideoQuality, ActionNamed panel, PlayerMode mode, String roomId, Integer participants, Integer thumbStat, String episodeId, String episodeName, MultiCameraSubEvent multiCameraSubEvent, UserActionType userActionType, int mask) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        // each set bit of mask leaves the matching argument at its default, null
        this.profileId = (mask & 1) != 0 ? null : profileId;
        this.channelId = (mask & 2) != 0 ? null : channelId;
        this.channelName = (mask & 4) != 0 ? null : channelName;
        // providerId and providerName have no constructor parameter, so they are null in every
        // instance. Bits 0x8 and 0x10 of mask, which line up with them, are never read.
        this.providerId = null;
        this.providerName = null;
        this.contentId = (mask & 0x20) != 0 ? null : contentId;
        this.contentName = (mask & 0x40) != 0 ? null : contentName;
        this.assetId = (mask & 0x80) != 0 ? null : assetId;
        this.streamType = (mask & 0x100) != 0 ? null : streamType;
        this.bookmark = (mask & 0x200) != 0 ? null : bookmark;
        // No mask test here: bit 0x400 is never read because actionType is required.
        this.actionType = actionType;
        this.offset = (mask & 0x800) != 0 ? null : offset;
        this.formerVideoQuality = (mask & 0x1000) != 0 ? null : formerVideoQuality;
        // audioOnly also has no parameter and is always null; bit 0x2000 is skipped.
        this.audioOnly = null;
        this.panel = (mask & 0x4000) != 0 ? null : panel;
        // bmName, bmPosition and totalBm (bits 0x8000 to 0x20000), and pipEnabled further down
        // (bit 0x1000000), are likewise fixed at null.
        this.bmName = null;
        this.bmPosition = null;
        this.totalBm = null;
        this.mode = (mask & 0x40000) != 0 ? null : mode;
        this.roomId = (mask & 0x80000) != 0 ? null : roomId;
        this.participants = (mask & 0x100000) != 0 ? null : participants;
        this.thumbStat = (mask & 0x200000) != 0 ? null : thumbStat;
        this.episodeId = (mask & 0x400000) != 0 ? null : episodeId;
        this.episodeName = (mask & 0x800000) != 0 ? null : episodeName;
        this.pipEnabled = null;
        this.multiCameraSubEvent = (mask & 0x2000000) != 0 ? null : multiCameraSubEvent;
        this.userActionType = (mask & 0x4000000) != 0 ? null : userActionType;
    }

    /**
     * This is the class's only mutator. It changes the results of equals and hashCode, so calling
     * it on an event already used as a HashMap key or HashSet element leaves that entry filed
     * under its old hash.
     */
    @Override // analytics.event.AnalyticsEvent
    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Prints every field by its Java name in declaration order, including the seven that are
     * always null, giving 27 name=value pairs. Fields appended through StringBuilder.append print
     * a null value as the text null.
     */
    @Override
    public final String toString() {
        return DataClassHelpers.beginToString("PlayerActionEventModel(profileId=", this.profileId, ", channelId=").append(this.channelId)
                .append(", channelName=").append(this.channelName).append(", providerId=").append(this.providerId)
                .append(", providerName=").append(this.providerName).append(", contentId=").append(this.contentId)
                .append(", contentName=").append(this.contentName).append(", assetId=").append(this.assetId)
                .append(", streamType=").append(this.streamType).append(", bookmark=").append(this.bookmark)
                .append(", actionType=").append(this.actionType).append(", offset=").append(this.offset)
                .append(", formerVideoQuality=").append(this.formerVideoQuality).append(", audioOnly=")
                .append(this.audioOnly).append(", panel=").append(this.panel).append(", bmName=").append(this.bmName)
                .append(", bmPosition=").append(this.bmPosition).append(", totalBm=").append(this.totalBm)
                .append(", mode=").append(this.mode).append(", roomId=").append(this.roomId)
                .append(", participants=").append(this.participants).append(", thumbStat=").append(this.thumbStat)
                .append(", episodeId=").append(this.episodeId).append(", episodeName=").append(this.episodeName)
                .append(", pipEnabled=").append(this.pipEnabled).append(", multiCameraSubEvent=")
                .append(this.multiCameraSubEvent).append(", userActionType=").append(this.userActionType).append(")")
                .toString();
    }

    /**
     * The class is final, so the instanceof test admits only another PlayerActionEventModel.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerActionEventModel)) {
            return false;
        }
        PlayerActionEventModel playerActionEventModel = (PlayerActionEventModel) obj;
        // streamType, mode and userActionType are compared with ==, and all other fields through
        // a null-safe equals. The fields compared here must be the same set that hashCode uses.
        return Intrinsics.areEqual(this.profileId, playerActionEventModel.profileId) && Intrinsics.areEqual(this.channelId, playerActionEventModel.channelId) && Intrinsics.areEqual(this.channelName, playerActionEventModel.channelName) && Intrinsics.areEqual(this.providerId, playerActionEventModel.providerId) && Intrinsics.areEqual(this.providerName, playerActionEventModel.providerName) && Intrinsics.areEqual(this.contentId, playerActionEventModel.contentId) && Intrinsics.areEqual(this.contentName, playerActionEventModel.contentName) && Intrinsics.areEqual(this.assetId, playerActionEventModel.assetId) && this.streamType == playerActionEventModel.streamType && Intrinsics.areEqual(this.bookmark, playerActionEventModel.bookmark) && Intrinsics.areEqual(this.actionType, playerActionEventModel.actionType) && Intrinsics.areEqual(this.offset, playerActionEventModel.offset) && Intrinsics.areEqual(this.formerVideoQuality, playerActionEventModel.formerVideoQuality) && Intrinsics.areEqual(this.audioOnly, playerActionEventModel.audioOnly) && Intrinsics.areEqual(this.panel, playerActionEventModel.panel) && Intrinsics.areEqual(this.bmName, playerActionEventModel.bmName) && Intrinsics.areEqual(this.bmPosition, playerActionEventModel.bmPosition) && Intrinsics.areEqual(this.totalBm, playerActionEventModel.totalBm) && this.mode == playerActionEventModel.mode && Intrinsics.areEqual(this.roomId, playerActionEventModel.roomId) && Intrinsics.areEqual(this.participants, playerActionEventModel.participants) && Intrinsics.areEqual(this.thumbStat, playerActionEventModel.thumbStat) && Intrinsics.areEqual(this.episodeId, playerActionEventModel.episodeId) && Intrinsics.areEqual(this.episodeName, playerActionEventModel.episodeName) && Intrinsics.areEqual(this.pipEnabled, playerActionEventModel.pipEnabled) && Intrinsics.areEqual(this.multiCameraSubEvent, playerActionEventModel.multiCameraSubEvent) && this.userActionType == playerActionEventModel.userActionType;
    }

    /**
     * Folds the fields in declaration order with the usual multiplier: h = (h + fieldHash) * 31
     * for each field, where null counts as 0 and int overflow wraps silently. With every nullable
     * field null, only actionType contributes, giving actionType.hashCode() * 31^16 because 16
     * fields follow it.
     */
    @Override
    public final int hashCode() {
        String profileId = this.profileId;
        int profileIdHash = (profileId == null ? 0 : profileId.hashCode()) * 31;
        Integer channelId = this.channelId;
        int channelIdHash = (profileIdHash + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String channelName = this.channelName;
        int channelNameHash = (channelIdHash + (channelName == null ? 0 : channelName.hashCode())) * 31;
        String providerId = this.providerId;
        int providerIdHash = (channelNameHash + (providerId == null ? 0 : providerId.hashCode())) * 31;
        String providerName = this.providerName;
        int providerNameHash = (providerIdHash + (providerName == null ? 0 : providerName.hashCode())) * 31;
        String contentId = this.contentId;
        int contentIdHash = (providerNameHash + (contentId == null ? 0 : contentId.hashCode())) * 31;
        String contentName = this.contentName;
        int contentNameHash = (contentIdHash + (contentName == null ? 0 : contentName.hashCode())) * 31;
        String assetId = this.assetId;
        int assetIdHash = (contentNameHash + (assetId == null ? 0 : assetId.hashCode())) * 31;
        StreamType streamType = this.streamType;
        int streamTypeHash = (assetIdHash + (streamType == null ? 0 : streamType.hashCode())) * 31;
        Integer bookmark = this.bookmark;
        // Merges the bookmark and actionType steps into one expression. actionType.hashCode() is
        // called without a null test because the constructor rejects a null actionType.
        int actionTypeHash = (this.actionType.hashCode() + ((streamTypeHash + (bookmark == null ? 0 : bookmark.hashCode())) * 31)) * 31;
        Long offset = this.offset;
        int offsetHash = (actionTypeHash + (offset == null ? 0 : offset.hashCode())) * 31;
        String formerVideoQuality = this.formerVideoQuality;
        int formerVideoQualityHash = (offsetHash + (formerVideoQuality == null ? 0 : formerVideoQuality.hashCode())) * 31;
        Integer audioOnly = this.audioOnly;
        int audioOnlyHash = (formerVideoQualityHash + (audioOnly == null ? 0 : audioOnly.hashCode())) * 31;
        ActionNamed panel = this.panel;
        int panelHash = (audioOnlyHash + (panel == null ? 0 : panel.hashCode())) * 31;
        String bmName = this.bmName;
        int bmNameHash = (panelHash + (bmName == null ? 0 : bmName.hashCode())) * 31;
        Integer bmPosition = this.bmPosition;
        int bmPositionHash = (bmNameHash + (bmPosition == null ? 0 : bmPosition.hashCode())) * 31;
        Integer totalBm = this.totalBm;
        int totalBmHash = (bmPositionHash + (totalBm == null ? 0 : totalBm.hashCode())) * 31;
        PlayerMode mode = this.mode;
        int modeHash = (totalBmHash + (mode == null ? 0 : mode.hashCode())) * 31;
        String roomId = this.roomId;
        int roomIdHash = (modeHash + (roomId == null ? 0 : roomId.hashCode())) * 31;
        Integer participants = this.participants;
        int participantsHash = (roomIdHash + (participants == null ? 0 : participants.hashCode())) * 31;
        Integer thumbStat = this.thumbStat;
        int thumbStatHash = (participantsHash + (thumbStat == null ? 0 : thumbStat.hashCode())) * 31;
        String episodeId = this.episodeId;
        int episodeIdHash = (thumbStatHash + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        String episodeName = this.episodeName;
        int episodeNameHash = (episodeIdHash + (episodeName == null ? 0 : episodeName.hashCode())) * 31;
        Boolean pipEnabled = this.pipEnabled;
        int pipEnabledHash = (episodeNameHash + (pipEnabled == null ? 0 : pipEnabled.hashCode())) * 31;
        MultiCameraSubEvent multiCameraSubEvent = this.multiCameraSubEvent;
        int multiCameraSubEventHash = (pipEnabledHash + (multiCameraSubEvent == null ? 0 : multiCameraSubEvent.hashCode())) * 31;
        UserActionType userActionType = this.userActionType;
        // The last field is added without the trailing * 31.
        return multiCameraSubEventHash + (userActionType != null ? userActionType.hashCode() : 0);
    }
}
