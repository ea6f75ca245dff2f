package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The device's network as the system reports it to the app's network callbacks (Robolectric reports none by itself). */
public final class DeviceNetwork {
    private DeviceNetwork() {}

    /** Wi-Fi with internet comes up (true) or is lost (false), told to every callback the app registered. */
    public static void wifi(Context context, boolean up) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = quietly(context, up);
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (up) callback.onCapabilitiesChanged(network, caps); else callback.onLost(network);
        }
    }

    /** The active network gets (or loses) validated Wi-Fi without the callbacks being told yet; returns it. */
    public static Network quietly(Context context, boolean up) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork() != null ? cm.getActiveNetwork() : ShadowNetwork.newInstance(1);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(network, up ? caps : null);
        return network;
    }
}
