/*
 * Broadcast receiver that turns connectivity-change intents into callbacks on its registered
 * listeners. onReceive reads the NetworkInfo extra and sorts it into lost connection, Wi-Fi or
 * Ethernet, or WiMAX and mobile types. A listener hears only the broadcasts that arrive after it
 * is added through addListener.
 */
package pt.nos.iris.online.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

public class NetworkReachability_Deprecated extends BroadcastReceiver {

   /**
    * Listeners are called in the order they were added; adding the same one twice calls it twice.
    */
   private List<NetworkReachabilityListener> listeners = new ArrayList<NetworkReachabilityListener>();

    public interface NetworkReachabilityListener{

       public void networkReachabilityDidLostConnection();
        public void networkReachabilityDidConnectToWifi(WifiInfo info);
        public void networkReachabilityDidConnectToWWAN();

    }

    public void addListener(NetworkReachabilityListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<NetworkReachabilityListener>();
        }

        listeners.add(listener);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A broadcast without this extra yields null, and no listener is called.
        NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        if(info != null) {

            if (info.isConnected()) {
                // Ethernet is also reported through the Wi-Fi callback, which carries
                // WifiManager's current connection info and not data about the Ethernet link.
                if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET){
                    Log.d("xavier", "Connected to wi-fi network");
                    WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo i = wm.getConnectionInfo();
                    for (NetworkReachabilityListener listener : listeners) {
                        listener.networkReachabilityDidConnectToWifi(i);
                    }
                    Log.d("xavier", "SSID: " + i.getSSID());
                } else if (info.getType() == ConnectivityManager.TYPE_WIMAX || info.getType() == ConnectivityManager.TYPE_MOBILE || info.getType() == ConnectivityManager.TYPE_MOBILE_DUN){
                    Log.d("xavier", "Connected to mobile network");
                    for (NetworkReachabilityListener listener : listeners) {
                        listener.networkReachabilityDidConnectToWWAN();
                    }
                }
            } else {
                // Any NetworkInfo that is not connected, of whatever type, is reported as a lost
                // connection.
                Log.d("xavier", "Not connected to wi-fi or mobile network");
                for (NetworkReachabilityListener listener : listeners) {
                    listener.networkReachabilityDidLostConnection();
                }
            }
        }
    }
}
