/*
 * Helpers over ConnectivityManager and WifiManager. They report whether the active network is
 * connected, name the transport of a network, detect any Wi-Fi network, and read the Wi-Fi RSSI or
 * its bucketed level. isOnline, getConnectionTypeName and hasWifi catch exceptions and return a
 * fallback value. The RSSI and level readers do not catch exceptions.
 */
package pt.nos.libraries.commons_utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build

/**
 * Returns true if the active network is connected.
 */
fun isOnline(context: Context): Boolean {
    return (context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager).isOnline()
}

fun ConnectivityManager.isOnline(): Boolean {
    return try {
        return this.activeNetworkInfo != null && this.activeNetworkInfo!!.isConnected

    } catch (e: Exception) {
        false
    }
}

/**
 * Returns "other" if none connectivity.
 * Returns:
 *  - "wifi" using WiFi
 *  - "cellular" using cellular network
 *  - "ethernet" using ethernet
 *  - "vpn" using VPN
 *  - "other" using other
 */
fun ConnectivityManager.getConnectionTypeName(): String {
    try {
        var result = "other"
        // Only the first network with non-null capabilities is classified, because the loop
        // returns inside that iteration and later networks are never checked.
        for (network in this.allNetworks) {
            if (network == null) continue
            val networkCapabilities = this.getNetworkCapabilities(network)
            if (networkCapabilities == null) continue
            result = when {
                // Below API 23 the first such network yields "unknown", a value not listed in the
                // comment above.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    when {
                        // Branch order sets priority: a network with both Wi-Fi and VPN transports
                        // reports "wifi".
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi" //WIFI
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular" //CELLULAR
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet" //ETHERNET
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn" //VPN
                        else -> "other" //OTHER
                    }
                }
                else -> "unknown"
            }
            return result
        }
        // Reached only when no network has capabilities, for example an empty list, giving
        // "other".
        return result

    } catch (e: Exception) {
        // Any exception yields the string "null", not a null reference.
        return "null"
    }
}

fun ConnectivityManager.hasWifi(): Boolean {
    try {
        var result = false
        // Unlike getConnectionTypeName, every network is checked and the results are ORed, so a
        // single Wi-Fi network is enough.
        for (network in this.allNetworks) {
            if (network == null) continue
            val networkCapabilities = this.getNetworkCapabilities(network)
            if (networkCapabilities == null) continue
            val hasWifi =
                when {
                    // Below API 23 each network counts as non-Wi-Fi, so the result is false.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) //WIFI
                    else -> false
                }

            result = result || hasWifi
        }
        return result

    } catch (e: Exception) {
        return false
    }
}


/**
 * Buckets RSSI into 4 levels, 0 to 3; a null connectionInfo also gives 0, the same value as the
 * weakest level.
 */
fun ConnectivityManager.getWifiSignalLevel(context: Context): Int {
    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wifiManager.connectionInfo
    return if (wifiInfo != null) {
        WifiManager.calculateSignalLevel(wifiInfo.rssi, 4)
    } else {
        0
    }
}

/**
 * Returns the raw RSSI in dBm, or 0 when connectionInfo is null.
 */
fun ConnectivityManager.getWifiRssi(context: Context): Int {
    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wifiManager.connectionInfo
    return if (wifiInfo != null) {
        wifiInfo.rssi
    } else {
        0
    }
}
