/*
 * Cast receiver kinds for analytics, reported through getValue(). AndroidTV gives android_tv with
 * an underscore, but AirPlay gives airplay without one.
 */
package pt.nos.libraries.analytics.enums;

public enum ReceiverDevice {
    AirPlay("airplay"),
    AndroidTV("android_tv"),
    Chromecast("chromecast");

    private final String value;

    ReceiverDevice(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
