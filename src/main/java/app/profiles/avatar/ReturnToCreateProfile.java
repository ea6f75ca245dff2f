/*
 * A value holder for the avatar picked in the editing dialog, equal to another holder when the two
 * avatars are equal.
 */
package app.profiles.avatar;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;

public final class ReturnToCreateProfile {
	public final Avatar avatar;
	public boolean equals(Object other) {
		if (this == other) {
		    return true;
    }
		if (!(other instanceof ReturnToCreateProfile)) {
		    return false;
    }
		var that = ((ReturnToCreateProfile) other);
		if (Intrinsics.areEqual(this.avatar, that.avatar)) {
		    return true;
    }
    return false;
  }
	public int hashCode() {
		// Requires a non-null avatar, because it is dereferenced directly here while equals
		// compares through the null-safe areEqual.
		return this.avatar.hashCode();
	}
	public String toString() {
		return "ReturnToCreateProfile(avatar=".concat(this.avatar + ")");
	}
	public ReturnToCreateProfile(Avatar avatar) {
		this.avatar = avatar;
	}
}
