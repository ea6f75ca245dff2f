package app.settings.navigation;

import java.util.List;

import com.google.gson.internal.g_2;

/**
 * Stores the list it is given, not a copy. Changing that list later changes this event's equals
 * and hashCode results. An empty list is accepted.
 */
public final class HouseholdDevicesReceived extends SettingsEvent {
    public final List householdDevices;
    public HouseholdDevicesReceived(List householdDevices) {
        super();
        g_2.k(householdDevices, "householdDevices");
        this.householdDevices = householdDevices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HouseholdDevicesReceived)) {
            return false;
        } else {
            return g_2.b(this.householdDevices, ((HouseholdDevicesReceived) other).householdDevices);
        }
    }

    @Override
    public final int hashCode() {
        return this.householdDevices.hashCode();
    }

    @Override
    public final String toString() {
        return "HouseholdDevicesReceived(householdDevices=" + this.householdDevices + ")";
    }
}
