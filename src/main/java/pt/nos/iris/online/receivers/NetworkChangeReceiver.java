/*
 * Reacts to connectivity broadcasts. On a connected Wi-Fi or mobile network, it resets the retry
 * budget, starts reloading the channel list under a key for that network, and notifies the
 * registered listeners. On loss of connectivity it only notifies listeners. refreshChannels
 * fetches channels asynchronously unless offline mode is on, sorts them by position and hands them
 * to the application object under the connection key. Failed fetches are retried after a delay
 * while the shared retry counter is above zero, so each new connection restarts the count at
 * MAX_RETRY.
 */
package pt.nos.iris.online.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.services.channels.ChannelsWrapper;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkChangeReceiver";
    /**
     * Limits delayed refetches after a failed channel request; with 3, a single connection event
     * can cause at most four requests in total.
     */
    private static int MAX_RETRY = 3;
    /**
     * Remaining retries, shared by every pending refresh of this receiver instance and decremented
     * in onFailure.
     */
    private int retry = MAX_RETRY;
    /**
     * Listeners are called in insertion order; duplicates are not filtered, so a listener added
     * twice is called twice.
     */
    private List<NetworkChangeListener> listeners = new ArrayList<NetworkChangeListener>();

    @Override
    public void onReceive(final Context context, Intent intent)
    {
        Log.d(TAG, "Network connectivity change");
        // Broadcasts without extras are ignored entirely, including the no-connectivity flag,
        // which is itself read from the extras.
        if(intent.getExtras() != null) {
            ConnectivityManager connManager = (ConnectivityManager) context.
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            // May be null when nothing is active; that case falls through to the no-connectivity
            // check below.
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                // The type is matched by name, ignoring case; connected types other than WIFI and
                // MOBILE trigger no refresh and no callbacks.
                if(activeNetwork.getTypeName().equalsIgnoreCase("WIFI")) {
                    Log.d(TAG, "WIFI " + activeNetwork.getExtraInfo());
                    // A new connection restores the full retry budget before its refresh starts.
                    this.retry = MAX_RETRY;

                    WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiMan.getConnectionInfo();

                    // The extra info becomes the key passed to setChannelList for the fetched
                    // channels.
                    String networkname = activeNetwork.getExtraInfo();

                    // fall back to the network id when no network name is available
                    if(networkname == null) networkname = "WIFI§NID" + wifiInfo.getNetworkId();

                    // The key is either the extra info or, for network id 5 for example,
                    // "WIFI§NID5".
                    refreshChannels(context, networkname);

Log.d("devlog", "NetworkChangeReceiver listeners size = " + listeners.size());
                    if(listeners != null)
                        for(NetworkChangeListener l  : listeners) {
                            // Listeners get the WifiInfo read above right after the refresh
                            // request is queued, not after the channels arrive.
                            l.networkChangeDidConnectToWifi(wifiInfo);
                        }
                }
                else if(activeNetwork.getTypeName().equalsIgnoreCase("MOBILE")){
                    Log.d(TAG, "3G");
                    this.retry = MAX_RETRY;
                    // Mobile connections use the reported type name as the key, so every mobile
                    // network shares one key.
                    refreshChannels(context, activeNetwork.getTypeName());
                    if(listeners != null)
                        for(NetworkChangeListener l  : listeners) l.networkChangeDidConnectToWWAN();
                }
            }
            else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
                Log.d(TAG, "There's no network connectivity");
                if(listeners != null)
                    for(NetworkChangeListener l  : listeners) l.networkChangeDidLostConnection();
            }
        }
    }

    /**
     * Writes one debug line for each state flag that is true; null input logs nothing.
     */
    private void logNetworkInfo(NetworkInfo networkInfo) {
        if ( networkInfo == null ) return;

        if (networkInfo.isAvailable()) Log.d(TAG, "NetworkInfo.isAvailable");
        if (networkInfo.isConnected()) Log.d(TAG, "NetworkInfo.isConnected");
        if (networkInfo.isConnectedOrConnecting()) Log.d(TAG, "NetworkInfo.isConnectedOrConnecting");
        if (networkInfo.isFailover()) Log.d(TAG, "NetworkInfo.isFailover");
        if (networkInfo.isRoaming()) Log.d(TAG, "NetworkInfo.isRoaming");
    }

    /**
     * Starts an asynchronous fetch and returns at once; results are applied in the callback, and
     * failures reschedule this same method with the same key.
     */
    private void refreshChannels(final Context context, final String connectionKey) {
        try {
            Log.d("devlog", "new NetworkChangeReceiver dev code; offline mode = " + StorageHelper.getOfflineModeEnabled(context));

            // In offline mode no request is made and this method does not touch the stored
            // channels.
            if(StorageHelper.getOfflineModeEnabled(context)) return;

            ChannelsWrapper channelsWrapper = new ChannelsWrapper();

            Log.d(TAG, "refreshChannels Before getChannels");
            channelsWrapper.getChannels(new retrofit.Callback<List<Channel>>() {
                @Override
                public void onResponse(Response<List<Channel>> response, Retrofit retrofit) {
                    Log.d(TAG, "refreshChannels getChannels response received " + response.code());
                    // Only HTTP 200 updates the list; other status codes are logged and dropped
                    // without a retry.
                    if (response.code() == 200) {
                        List<Channel> channels = response.body();

                        Log.d(TAG, "refreshChannels getChannels response sort ");
                        // order channels by ascending position
                        Collections.sort(channels, new Comparator<Channel>() {
                            @Override
                            public int compare(Channel o1, Channel o2) {
                                // Positions 3 and 7 compare as -1, so position 3 sorts first;
                                // equal positions return 0 and keep their order because
                                // Collections.sort is stable.
                                if(o1.getPosition() > o2.getPosition())
                                    return 1;
                                else if( o1.getPosition() == o2.getPosition())
                                    return 0;
                                else
                                    return -1;
                            }
                        });
                        Log.d(TAG, "refreshChannels getChannels before setChannelList " );
                        AppInstance myApp = (AppInstance) context.getApplicationContext();
                        // The sorted list is stored under the key chosen in onReceive.
                        myApp.setChannelList(connectionKey, channels);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Log.d(TAG, "NCR EXCEPTION " + t.getMessage());
                    // With MAX_RETRY 3, failures reschedule at retry 3, 2 and 1; the next failure
                    // sees 0 and stops.
                    if (retry > 0 ) {
                        Log.d(TAG, "NCR EXCEPTION retry nr=" + retry);

                        retry--;
                        // The Handler binds to the looper of the thread running this callback, so
                        // the retry runs on that thread after 3000 ms.
                        Handler handler = new Handler();
                        final Runnable r = new Runnable() {
                            public void run() {
                                refreshChannels(context, connectionKey);
                            }
                        };

                        handler.postDelayed(r, 3000);
                    }

                }
            });
        }
        catch(Exception e) {
            // Synchronous errors, such as from reading the offline setting or building the
            // wrapper, are only logged; no retry is scheduled for them.
            Log.e(TAG, "refreshChannels EXCEPTION " + e.getMessage());
        }
    }

    public void addListener(NetworkChangeListener listener) {
        // Recreates the list lazily when it is null before adding.
        if (listeners == null) listeners = new ArrayList<NetworkChangeListener>();
        listeners.add(listener);
    }

    public List<NetworkChangeListener> getListeners() {
        // Returns the live list rather than a copy, so changes made by callers affect which
        // listeners onReceive calls.
        return listeners;
    }


    /**
     * Its methods are called synchronously from onReceive; the connect callbacks follow a refresh
     * request, and the loss callback follows none.
     */
    public interface NetworkChangeListener
    {
        void networkChangeDidConnectToWWAN();
        void networkChangeDidConnectToWifi(final WifiInfo wifiInfo);
        void networkChangeDidLostConnection();
    }
}
