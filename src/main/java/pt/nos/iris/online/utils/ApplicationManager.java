/*
 * Checks whether a package is installed by asking the PackageManager for its info; a
 * NameNotFoundException means it is absent.
 */
package pt.nos.iris.online.utils;

import android.content.pm.PackageManager;

public class ApplicationManager {

    public static boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
