/*
 * Settings event carrying a received list of household devices. Two events are equal when their
 * lists are equal, which under the List contract means the same elements in the same order.
 */
package app.settings.navigation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HouseholdDevicesReceived extends SettingsEvent {
    public final List householdDevices;
    public HouseholdDevicesReceived(List householdDevices) {
        super();
        Intrinsics.checkNotNullParameter(householdDevices, "householdDevices");
        // The list reference is stored directly, with no copy, so later changes to the caller's
        // list show through this event.
        this.householdDevices = householdDevices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HouseholdDevicesReceived)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.householdDevices, ((HouseholdDevicesReceived) other).householdDevices);
        }
    }

    @Override
    public final int hashCode() {
        // List hashCode combines the element hashes in order; an empty list hashes to 1.
        return this.householdDevices.hashCode();
    }

    @Override
    public final String toString() {
        return "HouseholdDevicesReceived(householdDevices=" + this.householdDevices + ")";
    }
}
