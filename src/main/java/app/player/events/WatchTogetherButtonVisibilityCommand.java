/*
 * PlayerEvent carrying whether the watch-together button should show. Commands with the same flag
 * are equal, and the hash is 1 for true and 0 for false.
 */
package app.player.events;

public final class WatchTogetherButtonVisibilityCommand extends PlayerEvent {
    public final boolean visible;

    public WatchTogetherButtonVisibilityCommand(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchTogetherButtonVisibilityCommand)) {
            return false;
        }
        WatchTogetherButtonVisibilityCommand that = (WatchTogetherButtonVisibilityCommand) other;
        if (visible != that.visible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the single compared field, so equal commands always share a hash.
        int result = visible ? 1 : 0;
        return result != 0 ? 1 : 0;
    }

    @Override
    public String toString() {
        // The label uses isVisible, while the field here is visible.
        return "ManageWatchTogetherBtnVisibility(isVisible=" + visible + ")";
    }
}
