/*
 * Records one schedule action on a parent content item for analytics. The constructor requires a
 * non-null parentContentId, parentContentName and actionType. profileId starts null until
 * setProfileId fills it. All four fields feed equals, hashCode and toString.
 */
package analytics.event;

import app.actions.PlayerEvent;
import app.actions.SetDayEvent;

import android.support.v4.media.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleActionEventModel implements AnalyticsEvent {
    public final PlayerEvent actionType;
    public final String parentContentId;
    public final String parentContentName;
    public String profileId;

    /**
     * Takes a SetDayEvent but stores it in a PlayerEvent field, so SetDayEvent must be assignable
     * to PlayerEvent. equals then compares this actionType against whatever PlayerEvent the other
     * instance holds.
     */
    public ScheduleActionEventModel(String parentContentId, String parentContentName, SetDayEvent actionType) {
        Intrinsics.checkNotNullParameter(parentContentId, "parentContentId");
        Intrinsics.checkNotNullParameter(parentContentName, "parentContentName");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.parentContentId = parentContentId;
        this.parentContentName = parentContentName;
        this.actionType = actionType;
        this.profileId = null;
    }

    @Override
    public final int hashCode() {
        String profileId = this.profileId;
        // parentContentId.hashCode() * 31 goes into hashStep together with parentContentName.
        // actionType's hash is then added and the sum multiplied by 31, and profileId is added
        // last, counting as 0 while it is null. parentContentId and actionType are dereferenced
        // directly, and the constructor guarantees both are non-null.
        int result = ((this.actionType.hashCode() + DataClassHelpers.hashStep(this.parentContentName, this.parentContentId.hashCode() * 31, 31)) * 31) + (profileId == null ? 0 : profileId.hashCode());
        return result;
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
        if (!(obj instanceof ScheduleActionEventModel)) {
            return false;
        }
        ScheduleActionEventModel scheduleActionEventModel = (ScheduleActionEventModel) obj;
        return Intrinsics.areEqual(this.parentContentId, scheduleActionEventModel.parentContentId) && Intrinsics.areEqual(this.parentContentName, scheduleActionEventModel.parentContentName) && Intrinsics.areEqual(this.actionType, scheduleActionEventModel.actionType) && Intrinsics.areEqual(this.profileId, scheduleActionEventModel.profileId);
    }

    @Override
    public final String toString() {
        String parentContentId = this.parentContentId;
        String parentContentName = this.parentContentName;
        PlayerEvent playerEvent = this.actionType;
        String profileId = this.profileId;
        StringBuilder sb = new StringBuilder();
        sb.append("ScheduleActionEventModel(parentContentId=");
        sb.append(parentContentId);
        sb.append(", parentContentName=");
        sb.append(parentContentName);
        sb.append(", actionType=");
        sb.append(playerEvent);
        sb.append(", profileId=");
        sb.append(profileId);
        sb.append(")");
        return sb.toString();
    }
}
