/*
 * Immutable screen event carrying whether a send-to-TV action exists. Equality compares the flag,
 * and the hash is 1 for true and 0 for false.
 */
package app.player.events;

public final class PlayerSetSendToTVButton implements PlayerScreenEvent {
    public final boolean hasSendToTvAction;

    public PlayerSetSendToTVButton(boolean hasSendToTvAction) {
        this.hasSendToTvAction = hasSendToTvAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSetSendToTVButton)) {
            return false;
        }
        // Any other type, including null, is unequal.
        return this.hasSendToTvAction == ((PlayerSetSendToTVButton) obj).hasSendToTvAction;
    }

    public final int hashCode() {
        return this.hasSendToTvAction ? 1 : 0;
    }

    public final String toString() {
        return "PlayerSetSendToTVButton(hasSendToTvAction=" + this.hasSendToTvAction + ")";
    }
}
