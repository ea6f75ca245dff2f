/*
 * Reports whether Google Play Services can be used on this device, returning true only when
 * GoogleApiAvailability gives the success code.
 */
package pt.nos.iris.online.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesChecker {

    public static boolean isGooglePlayServicesAvailable(Context context) {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // 0 means Play Services are available
        if (resultCode != 0) {
            return false;
        }
        return true;
    }

}
