/*
 * Wraps a Context and ConnectivityManager to answer network questions: reachability checks go to
 * NetDetect with the stored context, Wi-Fi signal comes from WifiManager, and the remaining
 * queries are delegated to extension functions on the ConnectivityManager.
 */
package pt.nos.libraries.data_repository.netdetector.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import pt.nos.libraries.commons_utils.getConnectionTypeName
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.netdetector.NetDetect

internal class NetworkManager(
    private val context: Context,
    private val connectivityManager: ConnectivityManager
) {
    fun checkConnectivity(callback: NetDetect.ConnectivityCallback) {
        NetDetect.checkConnectivity(context, callback)
    }

    fun getWifiRssi(): Int {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Reports 0 when the Wi-Fi manager has no connection info.
        return wifiManager.connectionInfo?.rssi ?: 0
    }

    fun hasWifi(): Boolean {
        // True if any network has Wi-Fi transport; below API 23 it stays false, and an exception
        // ends the scan keeping what was found so far.
        var hasWifi = false
        try {
            val networks = connectivityManager.allNetworks
            for (network in networks) {
                if (network != null) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                hasWifi = true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        return hasWifi
    }

    fun getConnectionTypeName() = connectivityManager.getConnectionTypeName()

    fun isOnline() = connectivityManager.isOnline()
}
