/*
 * PlayerScreenEvent, unlike the PlayerEvent subclasses, that carries whether the play and pause
 * buttons should show. Commands with the same flag are equal and share a hash.
 */
package app.player.events;

public final class PlayPauseVisibilityCommand implements PlayerScreenEvent {
    public final boolean playPauseVisible;

    public PlayPauseVisibilityCommand(boolean playPauseVisible) {
        this.playPauseVisible = playPauseVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayPauseVisibilityCommand)) {
            return false;
        }
        PlayPauseVisibilityCommand that = (PlayPauseVisibilityCommand) other;
        if (playPauseVisible != that.playPauseVisible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: true gives 1 and false gives 0, so the hash follows the single field that
        // equals compares.
        int result = playPauseVisible ? 1 : 0;
        return result != 0 ? 1 : 0;
    }

    @Override
    public String toString() {
        // The toString label is PlayerManagePlayPauseVisibility with field name
        // setPlayPauseButtonsVisible, not the class or field name used here.
        return "PlayerManagePlayPauseVisibility(setPlayPauseButtonsVisible=" + playPauseVisible + ")";
    }
}
