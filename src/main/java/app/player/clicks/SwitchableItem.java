/*
 * Pairs two ActionItems as a single StarActionState, one for the activated state and one for the
 * deactivated state. It is a value type: equality compares both items and the hash mixes them.
 */
package app.player.clicks;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchableItem implements StarActionState {

    public final ActionItem activated;

    public final ActionItem deactivated;

    public SwitchableItem(ActionItem activated, ActionItem deactivated) {
        this.activated = activated;
        this.deactivated = deactivated;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchableItem)) {
            return false;
        }
        SwitchableItem switchableItem = (SwitchableItem) obj;
        if (!Intrinsics.areEqual(this.activated, switchableItem.activated) || !Intrinsics.areEqual(this.deactivated, switchableItem.deactivated)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes activated.hashCode() * 31 + deactivated.hashCode(). For example, hashes 1 and 2
        // give 33.
        return this.deactivated.hashCode() + (this.activated.hashCode() * 31);
    }

    public String toString() {
        return "Switchable(activated=" + this.activated + ", deactivated=" + this.deactivated + ')';
    }
}
