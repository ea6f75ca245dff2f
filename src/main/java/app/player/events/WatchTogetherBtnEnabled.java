/*
 * Fieldless player event. All instances are equal, hash to 1 and print as an enabled
 * watch-together button, so any two can replace each other.
 */
package app.player.events;

public final class WatchTogetherBtnEnabled extends PlayerEvent {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WatchTogetherBtnEnabled) && true;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "EnableOrDisableWatchTogetherBtn(isEnabled=true)";
    }
}
