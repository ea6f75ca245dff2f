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
import app.core.WifiState;

import contexts.CoroutineContexts;

import continuations.SuspendContinuation;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScopeHolder;

import flowbuilders.FlowBuilders;

import flows.StatusFlow;

import kotlinx.coroutines.flow.n_2;

import pt.nos.libraries.commons_utils.NetworkStatus;

/**
 * Keeps no per-network map and registers no callback here. Each status is rebuilt by querying
 * every network the system currently lists.
 */
public final class LegacyNetworkManager implements ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;
    public final StatusFlow stateFlow;

    public LegacyNetworkManager(ConnectivityManager connectivityManager, CoroutineScopeHolder scopeHolder, WifiManager wifiManager) {
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
        // Only the callback-built source feeds the shared flow, with no combining or mapping step.
        stateFlow = FlowBuilders.share(FlowBuilders.distinct(FlowBuilders.fromCallback(new NetworkManagerImpl$status$1(this, null))), scopeHolder, new n_2(1000L, 1000L), 1);
    }

    // Builds the status from every network the system currently knows about
    public static final NetworkStatus getStatus(LegacyNetworkManager manager) {
        ConnectivityManager connectivityManager = manager.connectivityManager;
        // If no networks are listed, the status holds an empty list.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        ArrayList list = new ArrayList<>();
        for (Network network : allNetworks) {
            // Returns null for a network that is gone since it was listed. Such networks, and
            // those with none of the checked transports, add nothing to the list.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            Object state = null;
            if (networkCapabilities != null) {
                // The order here is cellular, ethernet, VPN, then Wi-Fi. A network with both VPN
                // and Wi-Fi transports counts as VPN, unlike in the callback-based managers.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    state = new WifiState(new NetworkManagerImpl$getStatus$1$1(manager, network, null));
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    state = new EthernetState(new NetworkManagerImpl$getStatus$1$2(manager, network, null));
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    state = new VpnState(new NetworkManagerImpl$getStatus$1$3(manager, network, null));
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    WifiInfo connectionInfo = manager.wifiManager.getConnectionInfo();
                    // RSSI falls back to 0 when WifiManager returns no connection info.
                    state = new WifiConnection(connectionInfo != null ? connectionInfo.getRssi() : 0,
                            new NetworkManagerImpl$getStatus$1$4(manager, network, null));
                }
            }
            if (state != null) {
                list.add(state);
            }
        }
        return new NetworkStatus(list);
    }

    @Override
    public final Object forceCheck(SuspendContinuation continuation) {
        return CoroutineContexts.runIn(continuation, CoroutineDispatchers.BACKGROUND, new NetworkManagerImpl$forceCheck$2(this, null));
    }

    @Override
    public final StatusFlow getStateFlow() {
        return stateFlow;
    }
}
