/*
 * Holds a player error as a value, where title, message and id are required and serverCode may be
 * null. Equality, hashing and toString all use the four fields, with null handling only where
 * serverCode can be null.
 */
package app.player.error;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerError {
    public final String title;

    public final String message;

    public final String id;

    public final String serverCode;

    public PlayerError(String title, String message, String id, String serverCode) {
        // A null title, message or id throws here. That is what lets hashCode call hashCode on
        // these three fields without null checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(id, "id");
        this.title = title;
        this.message = message;
        this.id = id;
        this.serverCode = serverCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerError)) {
            return false;
        }
        PlayerError playerError = (PlayerError) obj;
        if (!Intrinsics.areEqual(this.title, playerError.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, playerError.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, playerError.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.serverCode, playerError.serverCode);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the order title, message, id, serverCode with a multiplier of 31,
        // and a null serverCode adds 0 to the final sum.
        int hash = ((this.title.hashCode() * 31 + this.message.hashCode()) * 31 + this.id.hashCode()) * 31;
        String str = this.serverCode;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerError(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", serverCode=");
        sb.append(this.serverCode);
        sb.append(")");
        return sb.toString();
    }
}
