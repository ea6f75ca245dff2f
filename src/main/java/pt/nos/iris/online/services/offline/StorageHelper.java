/*
 * Picks the folder where downloaded videos are kept, deletes or measures content under it, reports
 * the free, used and total space of its volume, and keeps download settings in one
 * SharedPreferences file. getStoragePath makes the folder choice: on API levels above 18 it
 * prefers a non-emulated external files directory, otherwise it uses an emulated one or the legacy
 * external path. Each delete, size and space method calls getStoragePath first, so they all act on
 * that same choice. setStoragePath follows the same branches but appends a subfolder and tries to
 * create it. The settings getters return fixed defaults when the context is null or nothing is
 * stored.
 */
package pt.nos.iris.online.services.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.DecimalFormat;

import pt.nos.iris.online.services.offline.entities.QualityType;
import pt.nos.iris.online.utils.Log;

/**
 * This class has some helper functions when working with the file system
 */

@SuppressWarnings({"WeakerAccess"})
public class StorageHelper {

    // Name of the preferences file shared by every settings getter and setter; it is opened with
    // mode 0, which is Context.MODE_PRIVATE.
    private static final String PREFERENCE_FILE_KEY = "pt.nos.ott.PREFERENCE_FILE_KEY";
    // Keys inside that file; the quality-level flag and the quality-level value are stored under
    // separate keys and read and written independently.
    private static final String PREFERENCE_DOWNLOAD_WIFIONLY_KEY = "NGDownloadWifiOnlyEnabled";
    private static final String PREFERENCE_DOWNLOAD_QUALITYLEVEL_KEY = "NGDownloadQualityLevelEnabled";
    private static final String PREFERENCE_DOWNLOAD_QUALITYLEVELVALUE_KEY = "NGDownloadQualityLevelValue";
    private static final String PREFERENCE_DOWNLOAD_AUTODELETE_KEY = "NGDownloadAutoDeleteEnabled";
    private static final String PREFERENCE_DOWNLOAD_OFFLINEMODEVALUE_KEY = "NGDownloadOfflineModeValue";

    public StorageHelper() {

    }

    // Recursively removes the whole storage folder returned by getStoragePath, including every
    // downloaded item under it. An IOException is swallowed, so a partial deletion still returns
    // normally and the caller cannot tell it apart from success.
    public static void deleteDownloadFolder(Context passedContext) throws MalformedURLException {
        String storagePath = getStoragePath(passedContext);
        File dir = new File(storagePath);
        try {
            FileUtils.deleteDirectory(dir);
        } catch (IOException ex) {
            // nothing to do
        }
    }

    // Removes only the subfolder named by persistentID under the storage path, the same path form
    // that getDownloadedItemSize measures.
    public static void deleteDownloadedItem(Context passedContext, String persistentID) throws MalformedURLException {
        String storagePath = getStoragePath(passedContext);
        Log.d("etido","File to delete: " + storagePath + "/" + persistentID);

        File dir = new File(storagePath + "/" + persistentID);
        try {
            FileUtils.deleteDirectory(dir);
        } catch (IOException ex) {
            Log.d("etido","IOException "+ ex.getMessage() +"file: " + storagePath + "/" + persistentID);
            // nothing to do
        }
    }


    // The "#.#" pattern keeps at most one decimal and drops a trailing zero, e.g. 2.5 gives "2.5"
    // and 3.0 gives "3". DecimalFormat rounds half-even and uses the default locale's decimal
    // separator.
    public static String floatForm(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        return decimalFormat.format(d);
    }

    // No decimals, rounding half-even, e.g. 1.5 gives "2" and 2.5 gives "2".
    public static String integerForm(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#");
        return decimalFormat.format(d);
    }


    // Chooses a binary unit (powers of 1024) by range; KB and MB are shown as whole numbers, GB
    // and larger with one decimal. Example: 1,572,864 bytes is 1.5 MB and integerForm turns it
    // into "2 MB", while 1,610,612,736 bytes is 1.5 GB and gives "1.5 GB".
    public static String formatSize(long v) {
        double doubleSize;
        // Negative values also land here, e.g. -5 gives "-5 byte"; the label is "byte" for every
        // count below 1024.
        if (v < 1024) return floatForm(v) + " byte";
        else if (v >= (1024) && v < (1024 * 1024)) {
            doubleSize = (double) v;
            return integerForm(doubleSize / 1024L) + " KB";
        } else if (v >= (1024 * 1024) && v < (1024 * 1024 * 1024)) {
            doubleSize = (double) v;
            return integerForm(doubleSize / (1024L * 1024L)) + " MB";
        } else if (v >= (1024 * 1024 * 1024) && v < (1024L * 1024L * 1024L * 1024L)) {
            doubleSize = (double) v;
            return floatForm(doubleSize / (1024L * 1024L * 1024L)) + " GB";
        } else if (v >= (1024L * 1024L * 1024L * 1024L) && v < (1024L * 1024L * 1024L * 1024L * 1024L)) {
            doubleSize = (double) v;
            return floatForm(doubleSize / (1024L * 1024L * 1024L * 1024L)) + " TB";
        } else if (v >= (1024L * 1024L * 1024L * 1024L * 1024L) && v < (1024L * 1024L * 1024L * 1024L * 1024L * 1024L)) {
            doubleSize = (double) v;
            return floatForm(doubleSize / (1024L * 1024L * 1024L * 1024L * 1024L)) + " PB";
        } else if (v >= (1024L * 1024L * 1024L * 1024L * 1024L * 1024L)) {
            doubleSize = (double) v;
            return floatForm(doubleSize / (1024L * 1024L * 1024L * 1024L * 1024L * 1024L)) + " EB";
        }
        return "???";
    }

    /**
     * Check if "download over wi-fi" option was enabled.
     *
     * @param pwContext the application context
     * @return <code>true</code> if the option is enabled, <code>false</code> otherwise
     */
    public static boolean getDownloadWifiOnlyEnabled(Context pwContext) {
        // Defaults to true, so with a null context or nothing stored, downloads count as Wi-Fi
        // only until the user turns the option off.
        boolean result = true;
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            result = userSettings.getBoolean(PREFERENCE_DOWNLOAD_WIFIONLY_KEY, result);
        }
        return result;
    }


    public static String getDownloadedItemSize(Context pwContext, String persistentID)

            throws MalformedURLException {

        // The item's size is the sum of all files under storagePath/persistentID via
        // FileUtils.sizeOfDirectory. A missing folder returns the literal "0 MB" instead of
        // formatSize(0), which would give "0 byte".
        String storagePath = getStoragePath(pwContext);

        File dir = new File(storagePath + "/" + persistentID);
        if (dir.exists()) {
            return formatSize(FileUtils.sizeOfDirectory(dir));
        } else {
            return "0 MB";
        }

    }

    public static boolean getOfflineModeEnabled(Context pwContext) {
        // Offline mode defaults to false when the context is null or the key was never written.
        boolean result = false;
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            result = userSettings.getBoolean(PREFERENCE_DOWNLOAD_OFFLINEMODEVALUE_KEY, result);
        }
        return result;
    }

    /**
     * @param pwContext the application context
     *
     * @return the available space at the storage path, in MB
     */
    public static double getStorageAvailableSpace(Context pwContext)

            throws MalformedURLException {

        // Returns raw megabytes as a double, not formatted text. Example: 1,000 available blocks
        // of 4,096 bytes give 4,096,000 bytes, which is 3.90625 MB. Available blocks are those
        // usable by the app.
        String storagePath = getStoragePath(pwContext);

        StatFs statFs = new StatFs(storagePath);
        long blocks = statFs.getAvailableBlocksLong();
        long blockSize = statFs.getBlockSizeLong();

        double availableSpace = blocks * (double) blockSize;
        availableSpace = availableSpace / (1024 * 1024);

        return availableSpace;

    }

    public static String getStoragePath(Context pwContext)throws MalformedURLException {


        // Branch choice: with API above 18 and a real removable card, the first non-emulated
        // directory is used. The else-if is in practice reached for API 18 and below, since with a
        // newer API and a card the first branch already ran. The else branch handles newer APIs
        // with only emulated storage.
        String videoPath = "";
        // If is newer than Android 4.3, we can access the SD card (if present)
        if (Build.VERSION.SDK_INT > 18 && hasRealRemovableSdCard(pwContext)) {
            // getExternalFilesDirs lists one entry per storage volume, and an entry is null when
            // that volume is unavailable, hence the null check. A path without "emulated" is taken
            // as removable storage, and the first such entry is returned.
            for (int i = 0; i < pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).length; ++i) {
                if (pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i] != null) {
                    Log.d("etido", "getExternalFilePath " + pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                    Log.d("etido", " statFs Environment.getExternalStorageDirectory().getPath(): " + pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                    if (!(pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath().contains("emulated"))) {
                        Log.d("etido", "context.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath(): " + pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                        videoPath = pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath();

                        return videoPath;
                    }

                }
            }
        }
        // If is Android 4.3 or older version we must access the external storage
        else if (Build.VERSION.SDK_INT <= 18 || hasRealRemovableSdCard(pwContext)) {
            // The app-specific Movies path on primary external storage is assembled by hand and
            // returned without checking or creating it.
            Log.d("etido", " 43PATH: " + Environment.getExternalStorageDirectory() + "/Android/data/" + pwContext.getPackageName() + "/files/" + Environment.DIRECTORY_MOVIES);
            return Environment.getExternalStorageDirectory() + "/Android/data/" + pwContext.getPackageName() + "/files/" + Environment.DIRECTORY_MOVIES;
        } else {
            // No real SD card: use the emulated storage
            for (int i = 0; i < pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).length; ++i) {
                // Returns the first non-null entry whose path contains "emulated".
                if (pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i] != null) {
                    Log.d("etido", "getExternalFilePath " + pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                    Log.d("etido", " statFs Environment.getExternalStorageDirectory().getPath(): " + pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                    if (pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath().contains("emulated")) {
                        videoPath = pwContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath();

                        return videoPath;
                    }

                }
            }

        }
        // When no directory in the chosen branch qualifies, the external storage path used for
        // Android 4.3 and older is returned. Callers pass the result straight into File, StatFs
        // or string concatenation.
        return Environment.getExternalStorageDirectory() + "/Android/data/" + pwContext.getPackageName() + "/files/" + Environment.DIRECTORY_MOVIES;
    }

    public static String getStorageUsedSpace(Context pwContext)
            throws MalformedURLException {
        String storagePath = getStoragePath(pwContext);

        // Counts used space for the whole volume, not just the downloads. Because available blocks
        // exclude blocks reserved from apps, the reserved space is counted as used. Example: 1,000
        // total and 250 available blocks of 4,096 bytes give 3,072,000 bytes, which prints as "3
        // MB".
        StatFs statFs = new StatFs(storagePath);
        long blocks = statFs.getAvailableBlocksLong();
        long blockSize = statFs.getBlockSizeLong();
        long totalBlocks = statFs.getBlockCountLong();

        long usedSpace = (totalBlocks - blocks) * blockSize;

        return formatSize(usedSpace);
    }

    public static String getTotalStorageSpace(Context pwContext)
            throws MalformedURLException {
        String storagePath = getStoragePath(pwContext);

        // Total capacity of the volume holding the storage path, computed as block count times
        // block size and formatted by formatSize.
        StatFs statFs = new StatFs(storagePath);
        long blockSize = statFs.getBlockSizeLong();
        long totalBlocks = statFs.getBlockCountLong();

        long totalSpace = totalBlocks * blockSize;

        return formatSize(totalSpace);
    }

    /**
     * This method tests if the Android environment has a real SD Card.
     *
     * @param passedContext the application context
     *
     * @return {@code true} if the Android environment has a real SD Card or {@code false} otherwise
     */
    private static boolean hasRealRemovableSdCard(Context passedContext) {
        // getExternalFilesDirs only exists from API 19, so on older versions this returns false
        // without querying. Otherwise it returns true as soon as any non-null entry's path lacks
        // "emulated".
        if (Build.VERSION.SDK_INT > 18 && passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).length > 0) {
            for (int i = 0; i < passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).length; ++i) {
                if (passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i] != null
                        && !(passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath().contains("emulated"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Set the "auto delete" option
     *
     * @param paEnable true if the option should be set
     * @param pwContext
     */
    public static void setDownloadAutoDeleteEnabled(boolean paEnable, Context pwContext) {
        // commit() writes synchronously and returns a success flag, which is ignored here. A null
        // context makes the call a no-op, as in every setter.
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            SharedPreferences.Editor editor = userSettings.edit();
            editor.putBoolean(PREFERENCE_DOWNLOAD_AUTODELETE_KEY, paEnable);
            editor.commit();
        }
    }


    /**
     * Set the Quality Level option
     *
     * @param paQualityLevel - QualityType
     * @param pwContext      - Context
     */
    public static void setDownloadQualityLevelValue(Context pwContext, QualityType paQualityLevel) {
        // Stores the int from QualityType.getValue(); paQualityLevel must not be null when a
        // context is given, or the call throws NullPointerException.
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            SharedPreferences.Editor editor = userSettings.edit();
            editor.putInt(PREFERENCE_DOWNLOAD_QUALITYLEVELVALUE_KEY, paQualityLevel.getValue());
            editor.commit();
        }
    }

    public static int getDownloadQualityLevelValue(Context pwContext) {
        // Returns 2 when the context is null or no value is stored; otherwise it returns the raw
        // int written by setDownloadQualityLevelValue.
        int result = 2;
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            result = userSettings.getInt(PREFERENCE_DOWNLOAD_QUALITYLEVELVALUE_KEY, result);
        }
        return result;
    }


    /**
     * Set the "download over wi-fi" option
     *
     * @param paEnable true if the option should be set
     * @param pwContext
     */
    public static void setDownloadWifiOnlyEnabled(boolean paEnable, Context pwContext) {
        // Pairs with getDownloadWifiOnlyEnabled, whose default is true when nothing has been
        // stored.
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            SharedPreferences.Editor editor = userSettings.edit();
            editor.putBoolean(PREFERENCE_DOWNLOAD_WIFIONLY_KEY, paEnable);
            editor.commit();
        }
    }

    /**
     * Set the "offline mode" option
     *
     * @param paEnable true if the option should be set
     * @param pwContext
     */
    public static void setOfflineModeEnabled(boolean paEnable, Context pwContext) {
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            SharedPreferences.Editor editor = userSettings.edit();
            editor.putBoolean(PREFERENCE_DOWNLOAD_OFFLINEMODEVALUE_KEY, paEnable);
            editor.commit();
        }
    }


    public static String setStoragePath(String paVideoPath, Context passedContext)
            throws MalformedURLException {

        // Stays empty and is returned when neither loop finds a matching entry; unlike
        // getStoragePath, there is no fallback to the legacy path.
        String videoPath = "";
        if (Build.VERSION.SDK_INT > 18 && hasRealRemovableSdCard(passedContext)) {
            // The loop does not return, so every non-emulated entry is processed and the last one
            // determines videoPath. Each entry's subfolder gets a creation attempt, and a failure
            // is only logged.
            for (int i = 0; i < passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).length; ++i) {
                if (passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i] != null) {
                    Log.d("etido", "getExternalFilePath " + passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                    Log.d("etido", " statFs Environment.getExternalStorageDirectory().getPath(): " + passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                    if (!(passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath().contains("emulated"))) {
                        // The subfolder array is indexed with the same i as the Movies array,
                        // which relies on both calls listing volumes in the same order.
                        File mediaDir = passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES + "/" + paVideoPath)[i];
                        videoPath = passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath() + "/" + paVideoPath;

                        if (!mediaDir.exists()) {
                            Log.d("etido", "mkdirs: " + mediaDir.mkdirs());

                            // See if the dir exists now
                            if (!mediaDir.exists()) {
                                Log.i("etido", "downloadDir still doesn't exist, ignore");
                            }
                        }
                    }

                }
            }
        }
        // If is Android 4.3 or older version we must access the external storage
        else if (Build.VERSION.SDK_INT <= 18 || hasRealRemovableSdCard(passedContext)) {

            File root = android.os.Environment.getExternalStorageDirectory();

            // The legacy subfolder is created if missing. The result of mkdirs is ignored, so the
            // path is returned even if creation failed.
            File dl = new File(root, "/Android/data/" + passedContext.getPackageName() + "/files/" + Environment.DIRECTORY_MOVIES + "/" + paVideoPath);

            if (!dl.exists()) {
                dl.mkdirs();
            }
            videoPath = Environment.getExternalStorageDirectory() + "/Android/data/" + passedContext.getPackageName() + "/files/" + Environment.DIRECTORY_MOVIES + "/" + paVideoPath;
            Log.d("etido", "vvideoPath: " + Environment.getExternalStorageDirectory() + "/Android/data/" + passedContext.getPackageName() + "/files/" + Environment.DIRECTORY_MOVIES + "/" + paVideoPath);

            return videoPath;

        } else {
            // No real SD card: use the emulated storage
            for (int i = 0; i < passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).length; ++i) {
                if (passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i] != null) {
                    Log.d("etido", "getExternalFilePath " + passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                    Log.d("etido", " statFs Environment.getExternalStorageDirectory().getPath(): " + passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath());
                    if (passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath().contains("emulated")) {

                        // The same index alignment between the two getExternalFilesDirs calls is
                        // assumed here as in the first branch.
                        File mediaDir = passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES + "/" + paVideoPath)[i];
                        videoPath = passedContext.getExternalFilesDirs(Environment.DIRECTORY_MOVIES)[i].getPath() + "/" + paVideoPath;

                        if (!mediaDir.exists()) {
                            Log.d("etido", "mkdirs: " + mediaDir.mkdirs());

                            // See if the dir exists now
                            if (!mediaDir.exists()) {
                                Log.i("etido", "downloadDir still doesn't exist, ignore");
                            }
                            // This return sits inside the not-exists check, so when the folder
                            // already exists the loop continues and the method returns after the
                            // loop with the last emulated match.
                            return videoPath;
                        }

                    }
                }
            }

        }
        return videoPath;
    }

    /**
     * Check if "download quality level" option was enabled.
     *
     * @param pwContext the application context
     *
     * @return <code>true</code> if the option is enabled, <code>false</code> otherwise
     */
    public static boolean getDownloadQualityLevelEnabled(Context pwContext) {
        // Defaults to false, like the auto-delete and offline-mode flags.
        boolean result = false;
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            result = userSettings.getBoolean(PREFERENCE_DOWNLOAD_QUALITYLEVEL_KEY, result);
        }
        return result;
    }

    /**
     * Set the "download quality level" option
     *
     * @param paEnable true if the option should be set
     * @param pwContext the application context
     */
    public static void setDownloadQualityLevelEnabled(boolean paEnable, Context pwContext) {
        // Writes the quality-level flag only; the quality value itself is saved separately by
        // setDownloadQualityLevelValue.
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            SharedPreferences.Editor editor = userSettings.edit();
            editor.putBoolean(PREFERENCE_DOWNLOAD_QUALITYLEVEL_KEY, paEnable);
            editor.commit();
        }
    }

    /**
     * Check if "auto delete" option was enabled.
     *
     * @param pwContext the application context
     *
     * @return <code>true</code> if the option is enabled, <code>false</code> otherwise
     */
    public static boolean getDownloadAutoDeleteEnabled(Context pwContext) {
        // Returns false when the context is null or the option was never stored via
        // setDownloadAutoDeleteEnabled.
        boolean result = false;
        if (pwContext != null) {
            SharedPreferences userSettings = pwContext.getSharedPreferences(PREFERENCE_FILE_KEY, 0);
            result = userSettings.getBoolean(PREFERENCE_DOWNLOAD_AUTODELETE_KEY, result);
        }
        return result;
    }


}
