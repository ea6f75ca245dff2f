/*
 * Device kinds returned by HouseholdDevice.getDeviceType. toString gives the lower-case text, and
 * for the first two this matches the tag strings that method checks.
 */
package pt.nos.iris.online.services.household.entities;

public enum HouseholdDeviceType {
    IRIS("iris"),
    NEXTGEN("nextgen"),
    UNKNOWN("unknown");

    private final String text;

    HouseholdDeviceType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
