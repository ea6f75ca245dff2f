// Stand-in for Play services Cast (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast;

/** A receiver device found on the network. */
public class CastDevice {
    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
