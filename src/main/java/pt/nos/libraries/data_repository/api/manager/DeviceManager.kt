/*
 * Builds a per-device identifier string and keeps its base part both in memory and in the default
 * SharedPreferences. getDeviceId first reads the stored value. If there is none, it tries the
 * IMEI, then the Wi-Fi MAC address, then ANDROID_ID, and finally a random UUID, and saves whatever
 * it got. The returned string appends manufacturer, model and serial to that base, prefixed by
 * OPCO when one is passed.
 */
package pt.nos.libraries.data_repository.api.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.UUID

/* Generate DeviceUUID according with preferences,
* saves it into SharedPreferences for later use
* */
class DeviceManager(var context: Context) {

    private val TAG = "DeviceManager"
    /**
     * Preference key holding the base id; renaming it makes existing installs generate a new id.
     */
    private val deviceIdKey = "DeviceManager_UUID"
    /**
     * In-memory copy of the base id; once set, later calls on this instance skip preferences
     * entirely.
     */
    private var deviceId: String? = null


    @Suppress("DEPRECATION")
    @SuppressLint("HardwareIds")
    private fun getIMEA(context: Context): String? {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Yields null without READ_PHONE_STATE, so the caller moves on to the next source.
        @SuppressLint("MissingPermission") val id =
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) telephonyManager.deviceId else null
        return id
    }

    @Suppress("DEPRECATION")
    @SuppressLint("HardwareIds")
    private fun getMacAddress(context: Context): String {
        return (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.macAddress
    }

    private fun getMacAddressAndSerial(context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) null else getMacAddress(context)
    }

    private fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getDeviceId(OPCO : String?): String? {
        if (context != null) {
        if (deviceId == null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            deviceId = prefs.getString(deviceIdKey, null)

            // The IMEI is tried only below Android M (API 23). From M on, the chain also skips
            // the Wi-Fi MAC address and goes straight to ANDROID_ID.
            if(deviceId == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                deviceId = getIMEA(context)
            }

            if (deviceId == null) {
                deviceId = getMacAddressAndSerial(context)
            }

            if (deviceId == null) {
                deviceId = getAndroidId(context)
                // A generated UUID is persisted below, so it stays the same across launches until
                // preferences are cleared.
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString()
                }
            }

            val editor = prefs.edit()
            editor.putString(deviceIdKey, deviceId)
            editor.apply()
        }
        return if (OPCO != null)
                // For OPCO "X" and base id "abc" the result is "X-abc-" followed by manufacturer,
                // model and serial joined by hyphens.
                OPCO + "-" + deviceId + "-" + Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.SERIAL
        else
            deviceId + "-" + Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.SERIAL
        }
        return null
    }
}
