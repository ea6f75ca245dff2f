package pt.nos.iris.online.utils;

import android.content.Context;

import com.google.android.gms.common.c_2;

public class PlayServicesChecker {

    /**
     * Any nonzero result code counts as unavailable, not just one particular code.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        int resultCode = c_2.a().c(context);
        // 0 means Play Services are available
        if (resultCode != 0) {
            return false;
        }
        return true;
    }

}
