/*
 * PlayerScreenEvent carrying whether the player's toast should show. Commands with the same flag
 * are equal and share a hash.
 */
package app.player.events;

public final class ToastVisibilityCommand implements PlayerScreenEvent {
    public final boolean visible;

    public ToastVisibilityCommand(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastVisibilityCommand)) {
            return false;
        }
        ToastVisibilityCommand that = (ToastVisibilityCommand) other;
        if (visible != that.visible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // true gives 1 and false gives 0, matching equals, which compares only the flag.
        int result = visible ? 1 : 0;
        return result != 0 ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PlayerManageToastVisibility(setToastVisible=" + visible + ")";
    }
}
