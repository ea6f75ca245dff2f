package pt.nos.libraries.commons_utils.model.enums;

/**
 * Represents different types of network connections.
 */
public enum NetworkConnection {
    /**
     * UNKNOWN sits between the other constants, so ordinal order is not a ranking of connection
     * quality.
     */
    BLUETOOTH,
    CELLULAR,
    CELLULAR_3G,
    CELLULAR_4G,
    CELLULAR_5G,
    ETHERNET,
    UNKNOWN,
    USB,
    VPN,
    WIFI
}
