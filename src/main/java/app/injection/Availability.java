/*
 * Immutable AvailabilityStatus that carries one flag, with equality, hashing and text all derived
 * from that flag.
 */
package app.injection;

public final class Availability implements AvailabilityStatus {
    public final boolean available;

    public Availability(boolean available) {
        this.available = available;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Availability)) {
            return false;
        }
        if (this.available != ((Availability) obj).available) {
            return false;
        }
        return true;
    }

    /**
     * Returns 1 for true and 0 for false, so any two instances with the same flag share a hash.
     */
    @Override
    public int hashCode() {
        boolean available = this.available;
        if (available) {
            return 1;
        }
        return available ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Availability(available=" + this.available + ')';
    }
}
