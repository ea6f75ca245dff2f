// Stand-in for Play services Cast (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast;

/** How the receiver application is launched. */
public class LaunchOptions {
    private boolean relaunchIfRunning;

    public LaunchOptions() {}

    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }

    public void setRelaunchIfRunning(boolean relaunchIfRunning) {
        this.relaunchIfRunning = relaunchIfRunning;
    }
}
