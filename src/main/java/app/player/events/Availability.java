/*
 * Immutable screen event carrying one availability flag, with value equality and a hash of 1 for
 * true and 0 for false.
 */
package app.player.events;

public final class Availability implements PlayerScreenEvent {
    public final boolean available;

    public Availability(boolean available) {
        this.available = available;
    }

    /**
     * Two events are equal exactly when their flags match; any other type, including null, gives
     * false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Availability)) {
            return false;
        }
        return this.available == ((Availability) obj).available;
    }

    public final int hashCode() {
        return this.available ? 1 : 0;
    }

    public final String toString() {
        return "Availability(available=" + this.available + ")";
    }
}
