/*
 * A value holder for a received avatar list, equal to another holder when the two lists are equal.
 */
package app.profiles.avatar;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AvatarsReceived {
	public final List avatars;
	public boolean equals(Object other) { 
		if (this == other) {
		    return true;
    }
		if (!(other instanceof AvatarsReceived)) {
		    return false;
    }
		var that = ((AvatarsReceived) other);
		if (Intrinsics.areEqual(this.avatars, that.avatars)) {
		    return true;
    }
    return false;
  }
	public int hashCode() {
		return this.avatars.hashCode();
	}
	public String toString() {
		return "AvatarsReceived(avatars=".concat(this.avatars + ")");
	}
	public AvatarsReceived(List avatars) {
		// Rejects a null list up front, which lets hashCode and toString use avatars without null
		// checks.
		Intrinsics.checkNotNullParameter(avatars, "avatars");
		this.avatars = avatars;
	}
}
