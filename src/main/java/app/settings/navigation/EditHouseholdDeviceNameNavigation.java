/*
 * Navigation event carrying the household device whose name is being edited. equals, hashCode and
 * toString all delegate to that one device.
 */
package app.settings.navigation;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice;

/**
 * Carries the household device whose name is being edited. Two events are equal when their devices
 * compare equal with a null-safe equals.
 */
public final class EditHouseholdDeviceNameNavigation extends ZalveLixEvent {
    /**
     * Stored as passed, with no null check in the constructor.
     */
    public final HouseholdDevice householdDevice;

    public EditHouseholdDeviceNameNavigation(HouseholdDevice householdDevice) {
        super();
        this.householdDevice = householdDevice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditHouseholdDeviceNameNavigation)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.householdDevice, ((EditHouseholdDeviceNameNavigation) other).householdDevice);
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the device's own hashCode, so events whose devices are equal hash alike as
        // long as HouseholdDevice keeps its equals and hashCode consistent.
        return this.householdDevice.hashCode();
    }

    @Override
    public final String toString() {
        // Output depends on HouseholdDevice's own toString.
        return "EditHouseholdDeviceNameNavigation(householdDevice=" + this.householdDevice + ")";
    }
}
