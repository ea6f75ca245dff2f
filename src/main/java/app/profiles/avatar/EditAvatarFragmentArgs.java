/*
 * Java-side copy of the avatar editing screen's navigation arguments. fromBundle reads them
 * through the screen's Kotlin args class and copies the three values here, and equals, hashCode
 * and toString treat the three as one value.
 */
package app.profiles.avatar;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import pt.nos.libraries.commons_profiles.listener.AvatarListener;
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileDismissListener;

public final class EditAvatarFragmentArgs implements NavArgs {
	public final String currentAvatarId;
	public final AvatarListener avatarListener;
	public final CreateOrEditProfileDismissListener dismissListener;
	public int hashCode() {
		// A null avatarListener contributes 0. The current id is then mixed into result * 31, and
		// the dismissListener's hash, when present, is added last.
		var result = 0;
		if (this.avatarListener != null) {
		    result = this.avatarListener.hashCode();
    }

		result = android.support.v4.media.DataClassHelpers.hashStep(this.currentAvatarId, result * 31, 31);
		if (this.dismissListener != null) {
		    result += this.dismissListener.hashCode();
    }

		return result;
	}
	/**
	 * Parsing is delegated to the screen's Kotlin args.
	 */
	public static EditAvatarFragmentArgs fromBundle(Bundle bundle) {
		pt.nos.profiles.ui.avatar.EditAvatarFragmentArgs args = pt.nos.profiles.ui.avatar.EditAvatarFragmentArgs.Companion.fromBundle(bundle);
		// The Kotlin getters are passed in this constructor's order: listener, current id, dismiss
		// listener.
		return new EditAvatarFragmentArgs(args.getAvatarListener(), args.getCurrentAvatarId(), args.getCreateOrEditProfileDismissListener());
	}
	public boolean equals(Object other) {
		if (this == other) {
		    return true;
    }
		if (!(other instanceof EditAvatarFragmentArgs)) {
		    return false;
    }
		var args = ((EditAvatarFragmentArgs) other);
		// Compares the fields null-safely in order, and the first mismatch returns false.
		if (Intrinsics.areEqual(this.avatarListener, args.avatarListener)) {
		    if (Intrinsics.areEqual(this.currentAvatarId, args.currentAvatarId)) {
		        if (Intrinsics.areEqual(this.dismissListener, args.dismissListener)) {
		            return true;
      }
        return false;
    }
      return false;
    }
    return false;
  }
	public String toString() {
		// With all fields null this gives EditAvatarFragmentArgs(avatarListener=null,
		// currentAvatarId=null, createOrEditProfileDismissListener=null).
		return "EditAvatarFragmentArgs(avatarListener=".concat(this.avatarListener + ", currentAvatarId="+ "".concat(this.currentAvatarId + ", createOrEditProfileDismissListener="+ "".concat(this.dismissListener + ")")));
	}
	public EditAvatarFragmentArgs(AvatarListener avatarListener, String currentAvatarId,
	    CreateOrEditProfileDismissListener dismissListener) {
		this.avatarListener = avatarListener;
		this.currentAvatarId = currentAvatarId;
		this.dismissListener = dismissListener;
	}
}
