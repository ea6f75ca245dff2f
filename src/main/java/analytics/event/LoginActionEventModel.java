/*
 * Holds three optional values chosen through a bit mask, plus a profileId assigned later through
 * setProfileId. equals, hashCode and toString cover all four fields, profileId first. panel and
 * actionType are compared with Intrinsics.areEqual and userAction by reference. hashCode guards
 * every field against null, so any of them may be null.
 */
package analytics.event;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.analytics.enums.UserActionType;

import app.actions.ActionNamed;
import app.actions.PlayerEvent;

public final class LoginActionEventModel implements ComponentHolder {

    public final ActionNamed panel;
    public final PlayerEvent actionType;
    public final UserActionType userAction;

    public String profileId = null;

    // Each set bit in defaultsMask leaves the matching argument at its default of null.
    public LoginActionEventModel(
            final ActionNamed panel,
            final PlayerEvent actionType,
            final UserActionType userAction,
            final int defaultsMask
    ) {
        // Bit 2 clears panel, bit 4 clears actionType and bit 8 clears userAction, while bit 1 has
        // no effect. With a mask of 6 only userAction keeps its argument, and a mask of 0 keeps
        // all three.
        this.panel = (defaultsMask & 2) != 0 ? null : panel;
        this.actionType = (defaultsMask & 4) != 0 ? null : actionType;
        this.userAction = (defaultsMask & 8) != 0 ? null : userAction;
    }

    @Override
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginActionEventModel)) return false;
        final LoginActionEventModel other = (LoginActionEventModel) o;
        if (!Intrinsics.areEqual(this.profileId, other.profileId))
            return false;
        if (!Intrinsics.areEqual(this.panel, other.panel))
            return false;
        if (!Intrinsics.areEqual(this.actionType, other.actionType))
            return false;
        if (this.userAction != other.userAction)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 0;
        result = result * PRIME + (this.profileId == null ? 0 : this.profileId.hashCode());
        result = result * PRIME + (this.panel == null ? 0 : this.panel.hashCode());
        result = result * PRIME + (this.actionType == null ? 0 : this.actionType.hashCode());
        result = result * PRIME + (this.userAction == null ? 0 : this.userAction.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built by plain string concatenation, so null fields appear as the text null.
        return "LoginActionEventModel(profileId=" + profileId + ", panel=" + panel + ", actionType=" + actionType + ", userAction=" + userAction + ")";
    }
}
