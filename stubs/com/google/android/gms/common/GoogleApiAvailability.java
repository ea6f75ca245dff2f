// Stand-in for Play services base (not served here): only the members the app calls.
package com.google.android.gms.common;

import android.content.Context;

/** Whether Play services can be used: here they are the stand-ins in stubs/, always present. */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
