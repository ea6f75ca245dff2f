/*
 * Holds panel, userAction and step from the constructor, plus a profileId set afterwards through
 * setProfileId, and covers all four fields in equals, hashCode and toString. Unlike the other
 * models, these methods take profileId last, so it is the final field folded into the hash. Every
 * field is null-guarded, so all four may be null.
 */
package analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingActionEventModel implements ComponentHolder {

    public final String panel;
    public final String userAction;
    public final Integer step;

    public String profileId = null;

    public OnboardingActionEventModel(final String panel, final String userAction, final Integer step) {
        this.panel = panel;
        this.userAction = userAction;
        this.step = step;
    }

    @Override
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OnboardingActionEventModel)) return false;
        final OnboardingActionEventModel other = (OnboardingActionEventModel) o;
        if (!Intrinsics.areEqual(this.panel, other.panel))
            return false;
        if (!Intrinsics.areEqual(this.userAction, other.userAction))
            return false;
        if (!Intrinsics.areEqual(this.step, other.step))
            return false;
        if (!Intrinsics.areEqual(this.profileId, other.profileId))
            return false;
        return true;
    }

    /**
     * For example, with panel and userAction null, step 3 and profileId null, the running total
     * goes 0, 0, 3 and then 3*31+0 = 93.
     */
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 0;
        result = result * PRIME + (this.panel == null ? 0 : this.panel.hashCode());
        result = result * PRIME + (this.userAction == null ? 0 : this.userAction.hashCode());
        result = result * PRIME + (this.step == null ? 0 : this.step.hashCode());
        result = result * PRIME + (this.profileId == null ? 0 : this.profileId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built by plain string concatenation, so null fields print as the text null.
        return "OnboardingActionEventModel(panel=" + this.panel + ", userAction=" + this.userAction + ", step=" + this.step + ", profileId=" + this.profileId + ")";
    }

}
