/*
 * PlayerScreenEvent that hands an ExoPlayer instance along. Equality and hash both come from the
 * player object, so two commands are equal when their players are equal.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerGeneratedCommand implements PlayerScreenEvent {
    public final ExoPlayer player;

    public PlayerGeneratedCommand(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerGeneratedCommand)) {
            return false;
        }
        PlayerGeneratedCommand that = (PlayerGeneratedCommand) other;
        // areEqual accepts a null player on either side.
        if (!Intrinsics.areEqual(player, that.player)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences player directly, so hashing requires a non-null player.
        return player.hashCode();
    }

    @Override
    public String toString() {
        return "PlayerGenerated(player=" + player + ")";
    }
}
