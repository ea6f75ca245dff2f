/*
 * Records a user action on one fixed screen context: currentContext is always
 * AnalyticsContexts.WHATS_NEW, userActionType is required, step is optional and profileId is set
 * later through setProfileId.
 */
package analytics.event;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.UserActionType;

/** Representa uma acção sobre o ecrã "What's New". */
public final class WhatsNewActionEvent implements AnalyticsEvent {

    public WhatsNewActionEvent(UserActionType userActionType, Integer step) {
        Intrinsics.checkNotNullParameter(userActionType, "userActionType");
        // Fixed regardless of the arguments, so two events can differ only in action, step or
        // profileId.
        this.currentContext = AnalyticsContexts.WHATS_NEW;
        this.userActionType = userActionType;
        this.profileId = null;
        this.step = step;
    }

    public final AnalyticsContexts currentContext;
    public final UserActionType userActionType;
    public String profileId;
    public final Integer step;

    @Override
    public void setProfileId(String value) {
        this.profileId = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WhatsNewActionEvent)) return false;

        WhatsNewActionEvent that = (WhatsNewActionEvent) o;
        return currentContext == that.currentContext
                && userActionType == that.userActionType
                && Intrinsics.areEqual(profileId, that.profileId)
                && Intrinsics.areEqual(step, that.step);
    }

    @Override
    public int hashCode() {
        // The first two fields have no null guard: one is a constant and the other is checked in
        // the constructor. Example: with profileId and step null and c and u the two enum hashes,
        // the result is (31c + u) * 961.
        int result = currentContext.hashCode();
        result = 31 * result + userActionType.hashCode();
        result = 31 * result + (profileId != null ? profileId.hashCode() : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WhatsNewActionEventModel(currentContext=" + currentContext
                + ", userActionType=" + userActionType
                + ", profileId=" + profileId
                + ", step=" + step + ")";
    }
}
