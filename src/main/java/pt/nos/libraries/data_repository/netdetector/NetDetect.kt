/*
 * Checks internet reachability in two stages: a local check that some network is connected, then
 * an HTTP request to one randomly chosen endpoint. Work runs on the shared single-thread network
 * executor, so concurrent checks queue and run one at a time, and the result goes back to the
 * ConnectivityCallback on the main thread through postCallback. checkConnectivity must run first
 * because it creates the executors that postCallback then uses.
 */
package pt.nos.libraries.data_repository.netdetector

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

internal object NetDetect {

    private var appExecutors: AppExecutors? = null

    /**
     * The lock only guards the lazy executor setup; the call returns once the check is queued,
     * before any result.
     */
    @Synchronized
    fun checkConnectivity(context: Context?, callback: ConnectivityCallback) {
        if (appExecutors == null) {
            appExecutors = AppExecutors.getInstance()
        }

        appExecutors!!.networkIO.execute {
            if (isNetworkAvailable(context)) {
                var urlConnection: HttpURLConnection? = null

                // Once the network check passes, exactly one callback is posted, true or false;
                // any exception, including a timeout, reports false.
                try {
                    // Get generate 204 endpoint in use
                    val urlEndpoint = getRandomUrl(getUrlList())

                    val url = URL(urlEndpoint)

                    // Open a connection to that URL.
                    urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection.setRequestProperty("User-Agent", "Android")
                    urlConnection.setRequestProperty("Connection", "close")
                    // Each timeout is 1500 ms, so an unreachable endpoint fails within about 1.5 s
                    // to connect plus up to 1.5 s more to read.
                    urlConnection.connectTimeout = 1500
                    urlConnection.readTimeout = 1500
                    urlConnection.connect()

                    val responseCode = urlConnection.responseCode
                    // Any 2xx counts as reachable, so the expected 204 gives true, while a 4xx or
                    // 5xx reply gives false.
                    postCallback(callback, responseCode in 200..299)
                    urlConnection.disconnect()

                } catch (ignored: Exception) {
                    postCallback(callback, false)
                    urlConnection?.disconnect()
                }
            } else {
                postCallback(callback, false)
            }
        }
    }

    /**
     * @return URL 204 endpoint
     */
    private fun getRandomUrl(urlList: List<String>) = urlList[Random.nextInt(urlList.size)]

    /**
     * The setting app.connectivityCheckUrls (comma-separated), when set, replaces the built-in list.
     */
    private fun getUrlList() = System.getProperty("app.connectivityCheckUrls")?.split(",") ?: listOf(
        "https://clients1.google.com/generate_204",
        "https://clients2.google.com/generate_204",
        "https://clients3.google.com/generate_204",
        "https://clients4.google.com/generate_204",
        "https://clients5.google.com/generate_204",
        "https://clients6.google.com/generate_204"
    )

    /**
     * A non-null context is required, since it is dereferenced with !!.
     */
    private fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context!!
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 29 and up only the active network is consulted, and it must offer the internet
        // capability; older versions accept any connected network from allNetworks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For 29 api or above
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        // For below 29 api
        for (network in cm.allNetworks) {
            val networkInfo = cm.getNetworkInfo(network)
            if (networkInfo?.isConnected == true) {
                return true
            }
        }
        return false
    }

    private fun postCallback(callback: ConnectivityCallback, detected: Boolean) {
        appExecutors!!.mainThread().execute {
            callback.onDetected(detected)
        }
    }

    internal interface ConnectivityCallback {
        fun onDetected(detected: Boolean)
    }
}
