/*
 * Describes a navigation action from the profile selection screen to the welcome screen, carrying
 * four string arguments. The action id is fixed at construction from IdRes. getArguments copies
 * the four values into a new Bundle under keys that the destination must read by the same names.
 * Equality and hashing cover only the four strings, which is consistent because every instance has
 * the same action id.
 */
package app.profiles.select;

import android.os.Bundle;

import java.util.Objects;

import app.resources5.IdRes;

public final class ActionSelectProfileFragmentToWelcomeFragment implements androidx.navigation.NavDirections {
    public final String menuid;
    public final String subnodeitemsnavlink;
    public final String contentid;
    public final String roomId;
    /**
     * Always the same resource id, whatever the arguments are.
     */
    public final int actionId;

    public ActionSelectProfileFragmentToWelcomeFragment(String menuid, String subnodeitemsnavlink, String contentid, String roomId) {
        this.menuid = menuid;
        this.subnodeitemsnavlink = subnodeitemsnavlink;
        this.contentid = contentid;
        this.roomId = roomId;
        this.actionId = IdRes.action_selectProfileFragment_to_welcome_fragment;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so callers can change it without affecting this
        // object. Null strings are stored as null entries.
        Bundle result = new Bundle();
        result.putString("menuid", this.menuid);
        result.putString("subnodeitemsnavlink", this.subnodeitemsnavlink);
        result.putString("contentid", this.contentid);
        result.putString("roomId", this.roomId);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Hashes all four strings; a null value hashes to 0.
        int result = Objects.hashCode(this.menuid);
        result = 31 * result + Objects.hashCode(this.subnodeitemsnavlink);
        result = 31 * result + Objects.hashCode(this.contentid);
        result = 31 * result + Objects.hashCode(this.roomId);
        return result;
    }

    /**
     * Compares the fields in the same order hashCode uses them; a null string equals only another
     * null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionSelectProfileFragmentToWelcomeFragment)) {
            return false;
        } else {
            ActionSelectProfileFragmentToWelcomeFragment other = (ActionSelectProfileFragmentToWelcomeFragment) object;
            if (!Objects.equals(this.menuid, other.menuid)) {
                return false;
            } else if (!Objects.equals(this.subnodeitemsnavlink, other.subnodeitemsnavlink)) {
                return false;
            } else if (!Objects.equals(this.contentid, other.contentid)) {
                return false;
            } else {
                return Objects.equals(this.roomId, other.roomId);
            }
        }
    }

    public String toString() {
        return "ActionSelectProfileFragmentToWelcomeFragment(menuid=" + this.menuid + ", subnodeitemsnavlink=" + this.subnodeitemsnavlink + ", contentid=" + this.contentid + ", roomId=" + this.roomId + ")";
    }
}
