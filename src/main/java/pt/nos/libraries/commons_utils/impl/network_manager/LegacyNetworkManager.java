/*
 * Polling alternative to the callback managers. It listens for no network events and instead reads
 * every network ConnectivityManager reports, classifies each by transport and wraps the results in
 * a NetworkStatus. getStatus uses only the manager's two system services. checkOnline and the
 * shared flow both delegate to NetworkManagerFlowsKt. There is no register or unregister, and no
 * per-network state is kept between calls.
 */
package pt.nos.libraries.commons_utils.impl.network_manager;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

import app.core.ConnectivityMonitor;
import app.core.EthernetState;
import app.core.VpnState;
import app.core.WifiConnection;
import app.core.CellularState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

import scope.CoroutineScopeHolder;

import pt.nos.libraries.commons_utils.NetworkStatus;

public final class LegacyNetworkManager implements ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;
    public final SharedFlow<NetworkStatus> stateFlow;

    public LegacyNetworkManager(ConnectivityManager connectivityManager, CoroutineScopeHolder scopeHolder, WifiManager wifiManager) {
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
        // The status of the listed networks is polled once a second into the shared flow (NetworkManagerFlows.kt).
        stateFlow = NetworkManagerFlowsKt.legacyStatusFlow(this, scopeHolder);
    }

    // Builds the status from every network the system currently knows about
    public static final NetworkStatus getStatus(LegacyNetworkManager manager) {
        ConnectivityManager connectivityManager = manager.connectivityManager;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        ArrayList list = new ArrayList<>();
        // A network whose capabilities are null or match none of the four transports leaves state
        // null and is left out entirely, not recorded as offline. With no networks the status list
        // is empty.
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            Object state = null;
            if (networkCapabilities != null) {
                // Cellular, ethernet and VPN are tested before Wi-Fi here, the reverse of the
                // callback managers' order. So a network with both VPN and Wi-Fi transports is
                // reported as VpnState.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    state = new CellularState(NetworkManagerFlowsKt.probeConsumer(connectivityManager, network));
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    state = new EthernetState(NetworkManagerFlowsKt.probeConsumer(connectivityManager, network));
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    state = new VpnState(NetworkManagerFlowsKt.probeConsumer(connectivityManager, network));
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    // The RSSI comes from WifiManager's current connection, not from the
                    // capabilities, and is 0 when no connection info is returned.
                    WifiInfo connectionInfo = manager.wifiManager.getConnectionInfo();
                    state = new WifiConnection(connectionInfo != null ? connectionInfo.getRssi() : 0,
                            NetworkManagerFlowsKt.networkProbe(connectivityManager, network));
                }
            }
            if (state != null) {
                list.add(state);
            }
        }
        return new NetworkStatus(list);
    }

    @Override
    public final Object checkOnline(Continuation continuation) {
        return NetworkManagerFlowsKt.legacyCheckStatus(this, continuation);
    }

    @Override
    public final SharedFlow getStateFlow() {
        return stateFlow;
    }
}
