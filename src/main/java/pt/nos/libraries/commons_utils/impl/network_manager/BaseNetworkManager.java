/*
 * Tracks the state of each network that Android network callbacks report, and republishes the
 * online ones as a NetworkStatus. Subclasses register the callback and turn each network's
 * capabilities into a NetworkState. onCapabilitiesChanged and onLost keep capabilitiesByNetwork
 * current. After every change they rebuild the whole status from all entries, without patching it,
 * and pass it to notifyStatus. capabilitiesByNetwork is the only per-network state the two
 * callbacks share.
 */
package pt.nos.libraries.commons_utils.impl.network_manager;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.core.ConnectivityMonitor;
import app.core.NetworkState;
import app.core.OfflineState;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

import scope.CoroutineScopeHolder;

import pt.nos.libraries.commons_utils.NetworkStatus;

public abstract class BaseNetworkManager extends ConnectivityManager.NetworkCallback implements ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;
    /**
     * Keyed by Network. It holds the last NetworkState computed for that network, including
     * OfflineState, until onLost removes the key.
     */
    public final ConcurrentHashMap capabilitiesByNetwork;
    public final AtomicReference<Object> listenerHolder;
    public final SharedFlow<NetworkStatus> stateFlow;

    public BaseNetworkManager(ConnectivityManager connectivityManager, CoroutineScopeHolder scopeHolder) {
        this.connectivityManager = connectivityManager;
        capabilitiesByNetwork = new ConcurrentHashMap<>();
        listenerHolder = new AtomicReference<>(null);
        stateFlow = NetworkManagerFlowsKt.statusFlow(this, scopeHolder);
    }

    // Builds the status from every known network that is not offline
    public static NetworkStatus collectStatus(Map map) {
        // Offline entries are dropped here but stay in the source map. For example,
        // {wifi→WifiConnection, other→OfflineState} gives a status with one state. An empty map
        // gives an empty list.
        LinkedHashMap onlineStates = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!(entry.getValue() instanceof OfflineState)) {
                onlineStates.put(entry.getKey(), entry.getValue());
            }
        }
        List list = kotlin.collections.CollectionsKt.toList((Iterable) onlineStates.values());
        return new NetworkStatus(list);
    }

    @Override
    public final Object checkOnline(Continuation continuation) {
        return NetworkManagerFlowsKt.checkStatus(this, continuation);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Replaces any earlier state for the same network, so repeated capability updates never
        // add a second entry for it.
        capabilitiesByNetwork.put(network, computeConnection(network, networkCapabilities));
        NetworkStatus networkStatus = collectStatus(capabilitiesByNetwork);
        NetworkManagerFlowsKt.notifyStatus(this, networkStatus);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        // Removing the key is the only way a network leaves the map. A network that only turned
        // offline stays as an OfflineState entry.
        capabilitiesByNetwork.remove(network);
        NetworkStatus networkStatus = collectStatus(capabilitiesByNetwork);
        NetworkManagerFlowsKt.notifyStatus(this, networkStatus);
    }

    public abstract NetworkState computeConnection(Network network, NetworkCapabilities capabilities);

    public abstract void unregister();

    public abstract void register();

    @Override
    public final SharedFlow getStateFlow() {
        return stateFlow;
    }
}
