/*
 * Holds one settings action on a profile for analytics: a required action type and an optional
 * profile id, name, avatar and protection status. It does not implement AnalyticsEvent, has no
 * setter and takes no mask, so every field is final and copied directly from its constructor
 * argument.
 */
package analytics.event;

import app.actions.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsActionEventModel {
    public final PlayerEvent actionType;
    public final String avatarId;
    public final String profileId;
    public final String profileName;
    public final String protectionStatus;

    public SettingsActionEventModel(String profileId, String profileName, String avatarId, String protectionStatus, PlayerEvent actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.profileId = profileId;
        this.profileName = profileName;
        this.avatarId = avatarId;
        this.protectionStatus = protectionStatus;
        this.actionType = actionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsActionEventModel)) {
            return false;
        }
        SettingsActionEventModel settingsActionEventModel = (SettingsActionEventModel) obj;
        return Intrinsics.areEqual(this.profileId, settingsActionEventModel.profileId) && Intrinsics.areEqual(this.profileName, settingsActionEventModel.profileName) && Intrinsics.areEqual(this.avatarId, settingsActionEventModel.avatarId) && Intrinsics.areEqual(this.protectionStatus, settingsActionEventModel.protectionStatus) && Intrinsics.areEqual(this.actionType, settingsActionEventModel.actionType);
    }

    /**
     * Folds the four strings with h = (h + fieldHash) * 31 and adds actionType's hash last without
     * multiplying. With all four strings null, the result is just actionType.hashCode().
     * actionType is dereferenced without a guard because the constructor rejects null.
     */
    @Override
    public final int hashCode() {
        String profileId = this.profileId;
        int profileIdHash = (profileId == null ? 0 : profileId.hashCode()) * 31;
        String profileName = this.profileName;
        int profileNameHash = (profileIdHash + (profileName == null ? 0 : profileName.hashCode())) * 31;
        String avatarId = this.avatarId;
        int avatarIdHash = (profileNameHash + (avatarId == null ? 0 : avatarId.hashCode())) * 31;
        String protectionStatus = this.protectionStatus;
        return this.actionType.hashCode() + ((avatarIdHash + (protectionStatus != null ? protectionStatus.hashCode() : 0)) * 31);
    }

    /**
     * The text labels protectionStatus as protected, unlike its field name.
     */
    @Override
    public final String toString() {
        String profileId = this.profileId;
        String profileName = this.profileName;
        String avatarId = this.avatarId;
        return "SettingsActionEventModel(profileId=" + profileId + ", profileName=" + profileName + ", avatarId=" + avatarId + ", protected=" + this.protectionStatus + ", actionType=" + this.actionType + ")";
    }
}
