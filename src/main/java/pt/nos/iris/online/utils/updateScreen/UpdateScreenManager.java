/*
 * Decides which update prompt, if any, to show at startup by comparing the installed versionCode
 * with the build version in the bootstrap. getUpdateScreenMode reads a stored UpdateScreenCache
 * holding the app version, a "not remember" flag and a "later" counter, decrements that counter
 * and saves it back. updateScreenCache writes the user's postpone choice into that same cache.
 */
package pt.nos.iris.online.utils.updateScreen;

import android.content.Context;
import android.content.pm.PackageManager;

import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.UpdateScreenMode;
import pt.nos.iris.online.utils.cache.UpdateScreenCache;
import pt.nos.iris.online.utils.cache.UpdateScreenCacheManager;

public class UpdateScreenManager {
    private static String TAG = "UpdateScreenManager";

    public static UpdateScreenMode getUpdateScreenMode(Context context, Bootstrap bootstrap) {
        try {
            // versionCode is an int, widened here to long for the comparison.
            long installedVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

            // A null app state or an installed build at least as new as the advertised one falls
            // through to NONE.
            if (bootstrap.getAppState() != null && installedVersionCode < bootstrap.getAppState().getAppBuildVersion()) {
                Log.d(TAG, "getUpdateScreenMode - YOU CAN DO AN UPDATE");

                // A required update forces the prompt whatever the cache says.
                if (bootstrap.getAppState().getAppUpdateRequired()) {
                    Log.d(TAG, "getUpdateScreenMode - FORCE UPDATE");
                    return UpdateScreenMode.FORCE_UPDATE;
                } else {
                    Log.d(TAG, "getUpdateScreenMode - ONLY UPDATE SUGGESTION");

                    UpdateScreenCacheManager updateScreenCacheManager = new UpdateScreenCacheManager(context);
                    UpdateScreenCache cache = updateScreenCacheManager.get();

                    // The cache counts only if it was recorded for the installed version; a
                    // missing or stale cache prompts straight away. With the flag set the result
                    // is always NONE. Otherwise each call decrements and saves the counter, and
                    // prompts only when the returned value is exactly 0; any other value,
                    // including a negative one, gives NONE.
                    if (cache != null && cache.getAppVersion() == installedVersionCode) {
                        Log.d(TAG, "getUpdateScreenMode - isNotRemember: " + cache.isNotRemember());
                        if (!cache.isNotRemember()) {
                            int laterCount = cache.decrementLaterCount();
                            Log.d(TAG, "getUpdateScreenMode - laterCount: " + laterCount);

                            updateScreenCacheManager.put(cache);

                            if (laterCount == 0)
                                return UpdateScreenMode.NORMAL_UPDATE;
                        }
                    } else {
                        return UpdateScreenMode.NORMAL_UPDATE;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return UpdateScreenMode.NONE;
    }

    /**
     * Creates the cache or overwrites all three fields of the existing one, then saves it.
     */
    public static void updateScreenCache(Context context, boolean dontRemember, long appVersion, int laterCount) throws PackageManager.NameNotFoundException {
        UpdateScreenCacheManager updateScreenCacheManager = new UpdateScreenCacheManager(context);
        UpdateScreenCache cache = updateScreenCacheManager.get();
        if (cache == null) {
            cache = new UpdateScreenCache(dontRemember, appVersion, laterCount);
        } else {
            cache.setAppVersion(appVersion);
            cache.setLaterCount(laterCount);
            cache.setNotRemember(dontRemember);
        }
        updateScreenCacheManager.put(cache);
    }

}
