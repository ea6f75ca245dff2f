package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import y5.j0_2;
import y5.w_2;

/**
 * Equality and hash rest on the player object alone, so two commands match only when their players
 * compare equal.
 */
public final class PlayerGeneratedCommand implements PlayerEvent2 {
    public final w_2 player;

    public PlayerGeneratedCommand(j0_2 player) {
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
        if (!Intrinsics.areEqual(player, that.player)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return player.hashCode();
    }

    @Override
    public String toString() {
        return "PlayerGenerated(player=" + player + ")";
    }
}
