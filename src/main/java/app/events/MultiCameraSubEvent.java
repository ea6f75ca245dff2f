/*
 * Value holder for a name with two int fields, position and total, whose equality and hash cover
 * all three.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCameraSubEvent {
    public final String name;
    public final int position;
    public final int total;

    /**
     * Neither int is range-checked, so a position greater than total is stored as passed.
     */
    public MultiCameraSubEvent(String name, int position, int total) {
        this.name = name;
        this.position = position;
        this.total = total;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiCameraSubEvent(name=");
        sb.append(this.name);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Worked example: name "a" (hash 97), position 1, total 3 gives (97*31+1)*31+3 = 3008*31+3
        // = 93251.
        return ((this.name.hashCode() * 31) + this.position) * 31 + this.total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiCameraSubEvent)) {
            return false;
        }
        MultiCameraSubEvent multiCameraSubEvent = (MultiCameraSubEvent) obj;
        // The name uses a null-safe comparison, while both ints use plain ==.
        return Intrinsics.areEqual(this.name, multiCameraSubEvent.name) && this.position == multiCameraSubEvent.position && this.total == multiCameraSubEvent.total;
    }
}
