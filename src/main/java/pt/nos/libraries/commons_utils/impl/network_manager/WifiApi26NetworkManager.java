/*
 * Callback manager for internet-capable cellular, ethernet, VPN or Wi-Fi networks, with callbacks
 * delivered on its own HandlerThread. Unlike the capability-based variant, it reads the Wi-Fi RSSI
 * from WifiManager when classifying a network. The lazy thread and handler are created in the
 * constructor but the thread starts only when register first needs a handler. unregister quits
 * that looper and sets mThreadQuit, so the next register starts a new thread. register and
 * unregister must alternate, because the same callback object is passed to ConnectivityManager
 * each time.
 */
package pt.nos.libraries.commons_utils.impl.network_manager;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;

import app.core.EthernetState;
import app.core.NetworkState;
import app.core.OfflineState;
import app.core.VpnState;
import app.core.WifiConnection;
import app.core.CellularState;

import scope.CoroutineScopeHolder;

import kotlin.LazyKt;

public final class WifiApi26NetworkManager extends BaseNetworkManager {
    public final WifiManager wifiManager;
    /**
     * Its first getValue reads mThread, starts that thread and binds a handler to its looper.
     * Later calls return that same handler even after it has quit.
     */
    public final kotlin.Lazy<Handler> mHandler;
    public final kotlin.Lazy<HandlerThread> mThread;
    private Handler mActiveHandler;
    /**
     * Never cleared once set, so after the first unregister no register reuses the lazy thread.
     */
    private boolean mThreadQuit;

    public WifiApi26NetworkManager(ConnectivityManager manager, CoroutineScopeHolder scopeHolder, WifiManager wifiManager) {
        super(manager, scopeHolder);
        this.wifiManager = wifiManager;
        mThread = LazyKt.lazy(() -> new HandlerThread("NetworkManagerAPI26Impl"));
        mHandler = LazyKt.lazy(() -> {
            HandlerThread thread = this.mThread.getValue();
            thread.start();
            return new Handler(thread.getLooper());
        });
    }

    // Compute the actual connection only when there is change in Network state
    @Override
    public final NetworkState computeConnection(Network network, NetworkCapabilities capabilities) {
        NetworkState connection = OfflineState.INSTANCE;
        if (network != null && capabilities != null) {
            // Wi-Fi is checked first. A network with none of the four transports stays
            // OfflineState, which the base class drops from the status.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                // An RSSI of 0 stands in when WifiManager returns no connection info.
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
        // The callback is removed first and the handler thread is quit after it.
        connectivityManager.unregisterNetworkCallback(this);
        // Only the handler picked by register is quit. The null reset makes the next register
        // choose again, and the flag steers that choice to a new thread.
        if (mActiveHandler != null) {
            mActiveHandler.getLooper().quitSafely();
            mActiveHandler = null;
            mThreadQuit = true;
        }
    }

    @Override
    public final void register() {
        // A network matches if it has the internet capability and any one of the listed
        // transports.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
        if (mActiveHandler == null) {
            // A thread whose looper has quit cannot be restarted, so a new one is started. It is
            // reachable only through mActiveHandler and is not stored in mThread.
            if (mThreadQuit) {
                HandlerThread thread = new HandlerThread("NetworkManagerAPI26Impl");
                thread.start();
                mActiveHandler = new Handler(thread.getLooper());
            } else {
                mActiveHandler = mHandler.getValue();
            }
        }
        // Callbacks for this request are delivered on the manager's handler thread.
        connectivityManager.registerNetworkCallback(request, this, mActiveHandler);
    }
}
