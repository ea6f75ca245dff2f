/*
 * Describes one rating pop-up interaction for analytics: a required actionType with optional
 * free-text feedback and a numeric rating. profileId always starts null and can be filled only
 * through setProfileId. equals and hashCode read profileId, so it should be set before the event
 * is hashed.
 */
package analytics.event;

import app.actions.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpRatingEventModel implements AnalyticsEvent {
    public final PlayerEvent actionType;
    public String profileId;
    public final String userFeedback;
    public final Integer userRating;

    /**
     * Bit 1<<n of mask matches the n-th field in toString order (actionType 0, profileId 1,
     * userFeedback 2, userRating 3), so 0x4 and 0x8 are the only bits read. For example, mask 0xC
     * nulls both optional values.
     */
    public PopUpRatingEventModel(PlayerEvent actionType, String userFeedback, Integer userRating, int mask) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.actionType = actionType;
        this.profileId = null;
        // each set bit of mask leaves the matching argument at its default, null
        this.userFeedback = (mask & 4) != 0 ? null : userFeedback;
        this.userRating = (mask & 8) != 0 ? null : userRating;
    }

    @Override // analytics.event.AnalyticsEvent
    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopUpRatingEventModel)) {
            return false;
        }
        PopUpRatingEventModel popUpRatingEventModel = (PopUpRatingEventModel) obj;
        return Intrinsics.areEqual(this.actionType, popUpRatingEventModel.actionType) && Intrinsics.areEqual(this.profileId, popUpRatingEventModel.profileId) && Intrinsics.areEqual(this.userFeedback, popUpRatingEventModel.userFeedback) && Intrinsics.areEqual(this.userRating, popUpRatingEventModel.userRating);
    }

    /**
     * With profileId, userFeedback and userRating all null, the result is actionType.hashCode() *
     * 29791, which is 31^3, because each null step adds 0 before multiplying.
     */
    @Override
    public final int hashCode() {
        String profileId = this.profileId;
        int profileIdHash = ((this.actionType.hashCode() * 31) + (profileId == null ? 0 : profileId.hashCode())) * 31;
        String userFeedback = this.userFeedback;
        int userFeedbackHash = (profileIdHash + (userFeedback == null ? 0 : userFeedback.hashCode())) * 31;
        Integer userRating = this.userRating;
        return userFeedbackHash + (userRating != null ? userRating.hashCode() : 0);
    }

    @Override
    public final String toString() {
        PlayerEvent playerEvent = this.actionType;
        String profileId = this.profileId;
        String userFeedback = this.userFeedback;
        Integer userRating = this.userRating;
        StringBuilder sb = new StringBuilder();
        sb.append("PopUpRatingEventModel(actionType=");
        sb.append(playerEvent);
        sb.append(", profileId=");
        sb.append(profileId);
        sb.append(", userFeedback=");
        sb.append(userFeedback);
        sb.append(", userRating=");
        sb.append(userRating);
        sb.append(")");
        return sb.toString();
    }
}
