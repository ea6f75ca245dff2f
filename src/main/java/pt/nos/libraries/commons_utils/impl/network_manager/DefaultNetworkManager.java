/*
 * Callback manager that registers for internet-capable cellular, ethernet, VPN or Wi-Fi networks
 * and gets their callbacks on its own HandlerThread. computeConnection classifies each network by
 * its first matching transport and takes the Wi-Fi signal strength straight from
 * NetworkCapabilities. register and unregister share mActiveHandler and mThreadQuit. The first
 * register starts the lazy thread and unregister quits its looper. A later register then starts a
 * new thread, because a quit looper cannot run again.
 */
package pt.nos.libraries.commons_utils.impl.network_manager;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.HandlerThread;

import app.core.EthernetState;
import app.core.NetworkState;
import app.core.OfflineState;
import app.core.VpnState;
import app.core.WifiConnection;
import app.core.CellularState;

import kotlin.Lazy;
import kotlin.LazyKt;

import scope.CoroutineScopeHolder;

public final class DefaultNetworkManager extends BaseNetworkManager {
    /**
     * Evaluated once. Later calls return the same handler even after its looper has quit, which is
     * why register checks mThreadQuit.
     */
    public final Lazy<Handler> mHandler = LazyKt.lazy(() -> {
        // Starts the thread, then binds a handler to its looper: work posted to it runs off the main thread.
        HandlerThread thread = this.mThread.getValue();
        thread.start();
        return new Handler(thread.getLooper());
    });
    public final Lazy<HandlerThread> mThread = LazyKt.lazy(() -> new HandlerThread("NetworkManagerAPI29Impl"));
    private Handler mActiveHandler;
    /**
     * Set once a looper has been quit and never cleared, so every later register builds its own
     * thread instead of the lazy one.
     */
    private boolean mThreadQuit;

    public DefaultNetworkManager(ConnectivityManager manager, CoroutineScopeHolder scopeHolder) {
        super(manager, scopeHolder);
    }

    // Compute the actual connection only when there is change in Network state
    @Override
    public final NetworkState computeConnection(Network network, NetworkCapabilities capabilities) {
        NetworkState connection = OfflineState.INSTANCE;
        if (network != null && capabilities != null) {
            // Wi-Fi is tested first, so a network that reports Wi-Fi together with another
            // transport counts as Wi-Fi. A network with none of the four transports keeps
            // OfflineState.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // The platform returns SIGNAL_STRENGTH_UNSPECIFIED here when no strength is known.
                int signalStrength = capabilities.getSignalStrength();
                connection = new WifiConnection(signalStrength, NetworkManagerFlowsKt.networkProbe(this, network));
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
        // Only the handler chosen by register is quit. Clearing it makes the next register pick or
        // build a handler again.
        if (mActiveHandler != null) {
            mActiveHandler.getLooper().quitSafely();
            mActiveHandler = null;
            mThreadQuit = true;
        }
    }

    @Override
    public final void register() {
        // With several transport types, a network matches if it has any one of them along with the
        // internet capability.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
        if (mActiveHandler == null) {
            if (mThreadQuit) {
                HandlerThread thread = new HandlerThread("NetworkManagerAPI29Impl");
                thread.start();
                mActiveHandler = new Handler(thread.getLooper());
            } else {
                mActiveHandler = mHandler.getValue();
            }
        }
        // ConnectivityManager rejects a callback object that is already registered, so register
        // and unregister have to alternate.
        connectivityManager.registerNetworkCallback(request, this, mActiveHandler);
    }
}
