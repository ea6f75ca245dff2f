/*
 * Callback manager that follows only the system's default network rather than every matching
 * network. It classifies that network with the same transport order as the other callback managers
 * and takes the Wi-Fi RSSI from WifiManager. It owns no handler thread: register and unregister
 * pass this callback straight to ConnectivityManager.
 */
package pt.nos.libraries.commons_utils.impl.network_manager;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.core.EthernetState;
import app.core.NetworkState;
import app.core.OfflineState;
import app.core.VpnState;
import app.core.WifiConnection;
import app.core.CellularState;

import scope.CoroutineScopeHolder;

public final class WifiNetworkManager extends BaseNetworkManager {
    public final WifiManager wifiManager;

    public WifiNetworkManager(ConnectivityManager manager, CoroutineScopeHolder scopeHolder, WifiManager wifiManager) {
        super(manager, scopeHolder);
        this.wifiManager = wifiManager;
    }

    @Override
    public final NetworkState computeConnection(Network network, NetworkCapabilities capabilities) {
        NetworkState connection = OfflineState.INSTANCE;
        if (network != null && capabilities != null) {
            // Wi-Fi is tested first and gets RSSI 0 when no connection info exists. A network with
            // no matching transport stays OfflineState, which the base class leaves out of the
            // status.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                connection = new WifiConnection(connectionInfo != null ? connectionInfo.getRssi() : 0,
                        NetworkManagerFlowsKt.networkProbe(this, network));
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                connection = new CellularState(NetworkManagerFlowsKt.probeConsumer(this, network));
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                connection = new EthernetState(NetworkManagerFlowsKt.probeConsumer(this, network));
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                connection = new VpnState(NetworkManagerFlowsKt.probeConsumer(this, network));
            }
        }
        return connection;
    }

    @Override
    public final void unregister() {
        // Must follow a register call, since ConnectivityManager rejects a callback that is not
        // registered.
        connectivityManager.unregisterNetworkCallback(this);
    }

    @Override
    public final void register() {
        // With the default-network callback, capability and loss events come only for whichever
        // network the system currently uses by default.
        connectivityManager.registerDefaultNetworkCallback(this);
    }
}
