/*
 * Captures one action on a user profile for analytics: the required action type and context, plus
 * an optional avatar, profile id, profile name, protection status and profile count. Unlike most
 * events here, it does not implement AnalyticsEvent and every field is final, so its profileId is
 * fixed at construction. equals, hashCode and toString cover the same seven fields in constructor
 * parameter order.
 */
package analytics.event;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;

import app.actions.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionEventModel {
    public final PlayerEvent actionType;
    public final String avatarId;
    public final AnalyticsContexts context;
    public final String profileId;
    public final String profileName;
    public final String protectionStatus;
    public final Integer totalProfiles;

    /**
     * Both actionType and context must be non-null, or checkNotNullParameter throws. Bit 1<<n of
     * mask matches the n-th constructor parameter counting from 0, so bits 0x1 and 0x2, which
     * belong to the two required values, are never read. For example, mask 0x18 nulls profileId
     * and profileName.
     */
    public ProfileActionEventModel(PlayerEvent actionType, AnalyticsContexts context, String avatarId, String profileId, String profileName, String protectionStatus, Integer totalProfiles, int mask) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(context, "context");
        this.actionType = actionType;
        this.context = context;
        // each set bit of mask leaves the matching argument at its default, null
        this.avatarId = (mask & 4) != 0 ? null : avatarId;
        this.profileId = (mask & 8) != 0 ? null : profileId;
        this.profileName = (mask & 0x10) != 0 ? null : profileName;
        this.protectionStatus = (mask & 0x20) != 0 ? null : protectionStatus;
        this.totalProfiles = (mask & 0x40) != 0 ? null : totalProfiles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileActionEventModel)) {
            return false;
        }
        ProfileActionEventModel profileActionEventModel = (ProfileActionEventModel) obj;
        // context is compared with ==, and all other fields with a null-safe equals.
        return Intrinsics.areEqual(this.actionType, profileActionEventModel.actionType) && this.context == profileActionEventModel.context && Intrinsics.areEqual(this.avatarId, profileActionEventModel.avatarId) && Intrinsics.areEqual(this.profileId, profileActionEventModel.profileId) && Intrinsics.areEqual(this.profileName, profileActionEventModel.profileName) && Intrinsics.areEqual(this.protectionStatus, profileActionEventModel.protectionStatus) && Intrinsics.areEqual(this.totalProfiles, profileActionEventModel.totalProfiles);
    }

    @Override
    public final int hashCode() {
        // context.hashCode() and actionType.hashCode() run without null checks and rely on the
        // constructor's checks. The later fields use h = (h + fieldHash) * 31, with 0 for a null
        // value.
        int contextHash = (this.context.hashCode() + (this.actionType.hashCode() * 31)) * 31;
        String avatarId = this.avatarId;
        int avatarIdHash = (contextHash + (avatarId == null ? 0 : avatarId.hashCode())) * 31;
        String profileId = this.profileId;
        int profileIdHash = (avatarIdHash + (profileId == null ? 0 : profileId.hashCode())) * 31;
        String profileName = this.profileName;
        int profileNameHash = (profileIdHash + (profileName == null ? 0 : profileName.hashCode())) * 31;
        String protectionStatus = this.protectionStatus;
        int protectionStatusHash = (profileNameHash + (protectionStatus == null ? 0 : protectionStatus.hashCode())) * 31;
        Integer totalProfiles = this.totalProfiles;
        return protectionStatusHash + (totalProfiles != null ? totalProfiles.hashCode() : 0);
    }

    /**
     * The text labels avatarId as avatar_id and protectionStatus as protected, so those output
     * names differ from the field names.
     */
    @Override
    public final String toString() {
        PlayerEvent playerEvent = this.actionType;
        AnalyticsContexts analyticsContexts = this.context;
        String avatarId = this.avatarId;
        String profileId = this.profileId;
        String profileName = this.profileName;
        String protectionStatus = this.protectionStatus;
        Integer totalProfiles = this.totalProfiles;
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileActionEventModel(actionType=");
        sb.append(playerEvent);
        sb.append(", context=");
        sb.append(analyticsContexts);
        sb.append(", avatar_id=");
        sb.append(avatarId);
        sb.append(", profileId=");
        sb.append(profileId);
        sb.append(", profileName=");
        sb.append(profileName);
        sb.append(", protected=");
        sb.append(protectionStatus);
        sb.append(", totalProfiles=");
        sb.append(totalProfiles);
        sb.append(")");
        return sb.toString();
    }
}
