/*
 * Keeps track of the household's set-top devices and the current Wi-Fi, and can offer to continue
 * on the phone what the default device is showing. When Wi-Fi connects,
 * networkChangeDidConnectToWifi stores the WifiInfo and, unless offline mode is on, updateDevices
 * fetches the device list into _currentDevices. defaultDevice and syncDevice both depend on that
 * list, so syncDevice does nothing useful until a fetch has filled it. The preferred device id and
 * the notification flag live in a private SharedPreferences file. syncDevice asks the server what
 * the default device is playing and, if it is playable content, shows a yes/no dialog whose yes
 * button calls the caller's StbManagerInterface.
 */
package pt.nos.iris.online.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.view.View;
import android.view.Window;

import com.squareup.okhttp.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.receivers.NetworkChangeReceiver;
import pt.nos.iris.online.services.entities.Metadata;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.household.HouseholdWrapper;
import pt.nos.iris.online.services.household.entities.HouseholdDevice;
import pt.nos.iris.online.services.household.entities.HouseholdDeviceType;
import pt.nos.iris.online.services.household.entities.SyncResponse;
import pt.nos.iris.online.services.offline.StorageHelper;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class StbManager implements NetworkChangeReceiver.NetworkChangeListener {


    /**
     * Callback for the caller of syncDevice; it runs only when the user taps the yes button in the
     * sync dialog.
     */
    public interface StbManagerInterface {
        void stbManagerDidSyncDevice (SyncResponse deviceSync);
    }

    private Context context;
    private WifiInfo _currentWifiInfo = null;
    private List<HouseholdDevice> _currentDevices = null;
    /**
     * Set to true by the first syncDevice call, whatever that call's outcome; within this class
     * only the constructor sets it false, so each instance makes at most one sync attempt.
     */
    public boolean didSyncDevice = false;

    /**
     * Builds the dialog without showing it; syncDevice shows it. The subtitle reads
     * defaultDevice() when the response arrives, so it needs a non-empty device list at that
     * moment.
     */
    private Dialog syncDialog(Context context, final SyncResponse deviceSync, final StbManagerInterface listener ) {

        final Dialog dialog = new Dialog(context);

        // A fully transparent background (ARGB 0) lets the dialog_nos layout draw its own shape
        // instead of the default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the next one.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_nos);
        ((NosTextView) dialog.findViewById(R.id.mainTitle)).setText("Sincronizar TV");

        NodeItem nodeitem = deviceSync.getWatchingNodeItem();
        Metadata tempMetadata = nodeitem.getContent().getMetadata();
        String s = tempMetadata.getTitle();
        // The suffix is added only when both numbers are positive: season 2, episode 5 gives
        // "Title T2 Ep5", while season 0 or episode 0 leaves the title alone.
        if (tempMetadata.getSeason() > 0 && tempMetadata.getEpisode() > 0){
            s += " T" + tempMetadata.getSeason() + " Ep" + tempMetadata.getEpisode() ;
        }
        ((NosTextView) dialog.findViewById(R.id.subTitle)).setText("Deseja continuar a ver "+s+" que está a ser exibido na sua box " + defaultDevice().getFriendlyName()+"?");
        NosButton sim = (NosButton) dialog.findViewById(R.id.btn_yes);
        NosButton nao = (NosButton) dialog.findViewById(R.id.btn_no);

        sim.setMainText("SIM");
        nao.setMainText("NÃO");

        nao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The listener is called before the dialog is dismissed, so it receives the same
        // SyncResponse the dialog displayed.
        sim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.stbManagerDidSyncDevice(deviceSync);
                dialog.dismiss();
            }
        });


        return dialog;
    }

    public void clearDevices() {
        _currentDevices = null;
    }

    /**
     * Returns the field itself, not a copy; it is null before any successful fetch and after
     * clearDevices.
     */
    public List<HouseholdDevice> currentDevices () {
        return _currentDevices;
    }

    /**
     * Returns an empty string until a Wi-Fi connection has been reported to this instance.
     */
    public String currentSSID () {

        if (_currentWifiInfo != null)
            return _currentWifiInfo.getSSID();
        else
            return "";
    }

    /**
     * Resolves the default device in three steps: the device whose id matches the stored id,
     * ignoring case; otherwise the first device in the list; otherwise null when the list is null
     * or empty. For example, with devices A and B and a stored id of "b", device B is returned.
     */
    public HouseholdDevice defaultDevice () {

        if (_currentDevices != null && _currentDevices.size() > 0) {

            SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
            // The empty default means a missing key skips the id match and falls through to the
            // first device.
            String deviceIdDefault = prefs.getString(PREFERENCE_DEVICE_ID_DEFAULT_KEY, "");
            if (deviceIdDefault != null && deviceIdDefault.length() > 0) {
                for (HouseholdDevice d : _currentDevices) {
                    if (d.getDeviceId().equalsIgnoreCase(deviceIdDefault)) {
                        return d;
                    }
                }
            }

            return _currentDevices.get(0);
        }

        return null;
    }

    public boolean deviceNotificationsEnabled () {

        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
        // Notifications count as enabled until the user turns them off.
        return prefs.getBoolean(PREFERENCE_DEVICE_NOTIFICATIONS_KEY, true);
    }

    @Override
    public void networkChangeDidConnectToWifi (WifiInfo wifiInfo) {

        // The WifiInfo is stored before the offline check, so currentSSID is up to date even in
        // offline mode.
        _currentWifiInfo = wifiInfo;

        boolean offline = StorageHelper.getOfflineModeEnabled(context);
        Log.d("jdoe", "new NetworkChangeReceiver SMITH code; offline mode = " + offline);

        // The device list is refreshed only when offline mode is off.
        if (!StorageHelper.getOfflineModeEnabled(context))
           updateDevices();
    }

    @Override
    public void networkChangeDidLostConnection () {
    }

    @Override
    public void networkChangeDidConnectToWWAN () {
    }

    public StbManager(Context context) {
        this.context = context;
        didSyncDevice = false;
    }


    public void setDefaultDevice (HouseholdDevice d) {
        // A null device is ignored and the stored id stays as it was.
        if (d == null)
            return;

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(PREFERENCE_DEVICE_ID_DEFAULT_KEY, d.getDeviceId());

        // commit writes synchronously; its success result is not checked.
        editor.commit();
    }

    public void setDeviceNotificationsEnabled (boolean enabled) {

        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREFERENCE_DEVICE_NOTIFICATIONS_KEY, enabled);

        editor.commit();
    }

    public void syncDevice (final Context syncContext, final StbManagerInterface listener) {

        if(didSyncDevice)
            return;

        // The flag is set before the preconditions are checked. A call made before devices are
        // loaded therefore uses up the single attempt.
        didSyncDevice = true;
        final HouseholdDevice defaultDevice = defaultDevice();

        // A request is made only if notifications are enabled, StaticClass.inHomeGateway() is true
        // and a default device exists.
        if (this.deviceNotificationsEnabled() && StaticClass.inHomeGateway() && defaultDevice != null ) {

            HouseholdWrapper hw = new HouseholdWrapper();

            hw.sync(defaultDevice.getDeviceId(), new Callback<SyncResponse>() {
                @Override
                public void onResponse(Response<SyncResponse> response, Retrofit retrofit) {

                    // Only HTTP 200 is acted on; any other code, and a transport failure, is
                    // dropped without notice.
                    if (response.code() == 200) {

                        SyncResponse p = response.body();
                        NodeItem watchingNodeItem = p != null ? p.getWatchingNodeItem() : null;
                        // The checks run left to right, so each getter is called only after the
                        // object it is called on has been checked for null; the dialog appears
                        // only for CONTENT items whose personal settings allow playback.
                        if (p != null && watchingNodeItem != null && watchingNodeItem.getType() == NodeItemType.CONTENT && watchingNodeItem.getContent() != null && watchingNodeItem.getContent().getPersonalSettings() != null && watchingNodeItem.getContent().getPersonalSettings().isIsPlaybackEnabled()) {
                            // Any exception from building or showing the dialog is logged and the
                            // dialog is skipped.
                            try {
                                Dialog d = syncDialog(syncContext, p, listener);
                                d.show();
                            }
                            catch (Exception e) {
                                Log.e("Exception on syncDialog");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                }
            });
        }
    }

    public void updateDevices() {

        // Without a bootstrap, no network call is made at all.
        if (StaticClass.getMyBootstrap()==null) return;
        HouseholdWrapper hw =new HouseholdWrapper();

        // Household discovery
        hw.irisDiscovery(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response, Retrofit retrofit) {
            }

            @Override
            public void onFailure(Throwable t) {
            }

        });

        // The device list is fetched only when nothing is cached and an access token and a profile
        // are present, so a new fetch after a success needs clearDevices first.
        if((_currentDevices == null || _currentDevices.size() <= 0) && StaticClass.get_access_token()!=null && StaticClass.getProfile()!=null) {

            hw.getDevices(new Callback<List<HouseholdDevice>>() {
                @Override
                public void onResponse(Response<List<HouseholdDevice>> response, Retrofit retrofit) {

                    if (response.isSuccess()) {

                        List<HouseholdDevice> tempList = response.body();
                        if (tempList != null && tempList.size() > 0) {
                            // The response replaces the cached list, keeping only devices whose
                            // type is not UNKNOWN. If every device is UNKNOWN the result is an
                            // empty list, and the next updateDevices call fetches again.
                            _currentDevices = new ArrayList<>();
                            for (HouseholdDevice h : tempList) {
                                if (!h.getDeviceType().equals(HouseholdDeviceType.UNKNOWN)) {
                                    _currentDevices.add(h);
                                }
                            }
                            if (_currentDevices != null && _currentDevices.size() > 0) {
                                if (defaultDevice() == null) {
                                    setDefaultDevice(_currentDevices.get(0));
                                }
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Throwable t) {
                }
            });
        }
    }

    /**
     * Private preferences file that holds the two keys below.
     */
    private static final String PREFERENCE_FILE_KEY= "pt.nos.ott.PREFERENCE_FILE_KEY";
    private static final String PREFERENCE_DEVICE_ID_DEFAULT_KEY= "NGUserDataDeviceIdDefault";
    private static final String PREFERENCE_DEVICE_NOTIFICATIONS_KEY= "NGUserDataDeviceNotificationsEnabled";


}
