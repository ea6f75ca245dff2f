package app.core

/**
 * Class that represents a Wifi connection and its state.
 */
data class WifiConnection(
    val rssi: Int,
    val handler: suspend () -> Boolean
) : NetworkState {
    override suspend fun isOnline(): Boolean = handler()

    // Only the signal strength takes part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WifiConnection
        return rssi == other.rssi
    }

    /**
     * Hashes only rssi, matching equals, so connections that differ only in their handler hash the
     * same.
     */
    override fun hashCode(): Int = rssi

    override fun toString(): String = "Wifi(rssi=$rssi)"
}
