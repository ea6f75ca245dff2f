/*
 * Caches the app's version code in static fields after the first successful package-manager
 * lookup; the string form is filled only by getVersionCode.
 */
package pt.nos.iris.online.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /**
     * -1 means not yet loaded, and it is also what getVersionCode returns on failure.
     */
    private static int versionCode = -1;
    private static String versionCodeString = "";

    public static int getVersionCode(Context context) {

        if (versionCode != -1) {
            return versionCode;
        } else {
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                versionCodeString = String.valueOf(versionCode);
                return versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // A failed lookup is not cached, so the next call tries again.
                return -1;
            }
        }
    }

    /**
     * Stays an empty string until getVersionCode has succeeded once.
     */
    public static String getVersionCodeString() {
        return versionCodeString;
    }

}
