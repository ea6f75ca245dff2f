/*
 * Sends household requests through a Retrofit proxy built once per instance, and builds or parses
 * the payloads around them. The constructor reads the global bootstrap for the base URL and
 * timeout, so the bootstrap must be loaded before an instance is made. Each request method reads
 * the bootstrap again at call time, and getDevices and sync also read the profile and token.
 * Requests are enqueued asynchronously and report only to the passed callback. The static parser
 * turns a discovery reply into devices, and a chosen device is driven by a SOAP message posted to
 * its own URL.
 */
package pt.nos.iris.online.services.household;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.household.entities.HouseholdDevice;
import pt.nos.iris.online.services.household.entities.SyncResponse;
import pt.nos.iris.online.services.interceptor.CustomHeadersInterceptor;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.TokenAuthenticator;
import pt.nos.iris.online.utils.network.OkHttpUtils;

import retrofit.Call;
import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

@SuppressWarnings("unused")
public class HouseholdWrapper {

    private final HouseholdService apiService;

    public HouseholdWrapper() {
        // A plain Gson is used, so the @Expose marks on the entities have no effect and every
        // field is mapped.
        Gson gson = new GsonBuilder().create();
        Log.d("dio", "inside pinwrapper: ");
        TokenAuthenticator tk = new TokenAuthenticator();

        OkHttpClient httpTls12Client = OkHttpUtils.getHttpTls12Client();
        httpTls12Client.setAuthenticator(tk);

        // Interceptors run in the order they are added here: the shared one from Constants, then
        // body logging, then the custom headers.
        if( Constants.INTERCEPTOR != null ) {
            httpTls12Client.interceptors().add(Constants.INTERCEPTOR);
        }
        if (Constants.HTTP_REQUEST_DEBUG) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpTls12Client.interceptors().add(logging);
        }
        if (StaticClass.getVersionCodeString() != null) {
            httpTls12Client.interceptors().add(new CustomHeadersInterceptor());
        }

        Bootstrap myBootstrap = StaticClass.getMyBootstrap();
        // One value serves as both the read and the connect timeout, in milliseconds; for example,
        // 15000 gives 15 seconds for each.
        long connectTimeout = myBootstrap.getService("ottnextgen").getTimeout();

        httpTls12Client.setReadTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        httpTls12Client.setConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS);

        Retrofit gg = new Retrofit.Builder()
                .baseUrl(myBootstrap.getService("ottnextgen").getUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpTls12Client)
                .build();

        apiService = gg.create(HouseholdService.class);
    }

    public void getDevices(Callback<List<HouseholdDevice>> callback) {
        Bootstrap myBootstrap = StaticClass.getMyBootstrap();
        Profile profile = StaticClass.getProfile();

        // The household segment is the fixed string "me". The bootstrap and profile must already
        // be set, because a null profile throws NullPointerException here.
        Call<List<HouseholdDevice>> call = apiService.getDevices("me", profile.getProfileId(), myBootstrap.getAppClientId(), StaticClass.get_access_token());
        call.enqueue(callback);
    }

    /**
     * Reads the whole body as text and expects JSON with an STBURLResponse object whose StbUrl
     * holds either an array of objects or a single object; each object becomes a HouseholdDevice.
     * A read IOException, an empty body or a parse failure returns the devices gathered so far,
     * which is often an empty list.
     */
    public static List<HouseholdDevice> getIrisDevicesFromDiscovery(Response<ResponseBody> response) {
        String responseTxt = null;
        try {
            responseTxt = response.body().string();
        } catch (IOException e) {
        }

        List<HouseholdDevice> devices = new ArrayList<>();


        if (responseTxt != null && responseTxt.length() > 0) {
            try {
                JSONObject object = new JSONObject(responseTxt);
                JSONObject stbURLResponse = object.getJSONObject("STBURLResponse");
                try {
                    // getJSONArray throws when StbUrl is a single object, which sends control to
                    // the fallback below. A failure partway through the array also lands there;
                    // its getJSONObject then throws to the outer catch, and the devices already
                    // added are kept.
                    JSONArray stbUrlList = stbURLResponse.getJSONArray("StbUrl");
                    for (int j = 0; j < stbUrlList.length(); j++) {
                        JSONObject stbUrlLo = stbUrlList.getJSONObject(j);
                        devices.add(new HouseholdDevice(stbUrlLo));
                    }
                } catch (Exception e) {
                    // A single device comes as an object instead of an array
                    JSONObject stbUrl = stbURLResponse.getJSONObject("StbUrl");
                    devices.add(new HouseholdDevice(stbUrl));
                }
            } catch (Exception e) {
            }
        }
        return devices;
    }
    public void irisDiscovery(Callback<ResponseBody> callback) {
        Bootstrap myBootstrap = StaticClass.getMyBootstrap();
        // The path is appended after a slash to the service URL. Because it is a full @Url, it
        // replaces the Retrofit base URL, and client_id is then added as a further query
        // parameter.
        final String url = myBootstrap.getService("irisremote").getUrl() + "/mainhandler.ashx?function=discovery&temp=/stb.xml";
        Call<ResponseBody> call = apiService.irisDiscovery(url, myBootstrap.getAppClientId());
        call.enqueue(callback);
    }

    public enum DeviceActionType {
        ACTION_PLAY_EPG_LIVE,
        ACTION_PLAY_EPG_TIMEWARP,
        ACTION_PLAY_VOD_MOVIE,
        ACTION_PLAY_VOD_TRAILER,
        ACTION_SHOW_DETAILS
    }

    /**
     * Maps the action and content onto the fields of one value string delimited by slash-percent
     * markers, wraps it in a SOAP PushNotification envelope, and posts it to the device's control
     * URL. For example, a trailer of VOD content with parentId P1 gives contentType 5, serviceId
     * 0, offset 0 and assetId preview:P1.
     */
    public void irisSendAction(HouseholdDevice device, DeviceActionType action, Content content, String parentId, Callback<ResponseBody> callback) {
        String uuid = UUID.randomUUID().toString().toUpperCase();
        String contentType = "5";
        String offering = "0";

        Bootstrap myBootstrap = StaticClass.getMyBootstrap();
        // The device id is concatenated straight onto the service URL, so any separator has to
        // come from that URL.
        final String url = myBootstrap.getService("irisremote").getUrl() + device.getDeviceId() + "/CommandService/control/";

        // contentType is 4 for details of EPG content and 3 for details of anything else. Any play
        // action on EPG content gives 6, and play actions on other content keep the default 5.
        if (action == DeviceActionType.ACTION_SHOW_DETAILS) {
            if (content.getType() == ContentType.CONTENTEPG) {
                contentType = "4";
            } else {
                contentType = "3";
            }
        } else {
            if( content.getType() == ContentType.CONTENTEPG ) {
                contentType = "6";
            }
        }

        // Live play takes the caller's parentId as the service id. Other actions on EPG content
        // use the airing channel's service id, and non-EPG content gets 0.
        String serviceId = action.equals(DeviceActionType.ACTION_PLAY_EPG_LIVE) ?
                parentId :
                content.getType() == ContentType.CONTENTEPG ?
                        content.getAiringChannel().getServiceId() :
                        "0";

        // Timewarp on EPG content sends the last five characters of the content id, so an id
        // ending in 12345 gives offset 12345. Live play sends an empty offset, and every other
        // case sends 0.
        String offset = content.getType() == ContentType.CONTENTEPG && action == DeviceActionType.ACTION_PLAY_EPG_TIMEWARP ?
                content.getContentId().substring(content.getContentId().length() - 5) :
                action == DeviceActionType.ACTION_PLAY_EPG_LIVE ? "" : "0";

        String assetId;


        // A VOD movie sends parentId as its asset id, and any other action on VOD content sends
        // parentId prefixed with preview:. Non-VOD content sends an empty asset id for live play
        // and 0 otherwise.
        if (content.getType() == ContentType.CONTENTVOD) {
            assetId = action == DeviceActionType.ACTION_PLAY_VOD_MOVIE ? parentId : "preview:" + parentId;
        } else {
            assetId = action == DeviceActionType.ACTION_PLAY_EPG_LIVE ? "" : "0";
        }

        // SOAP PushNotification request sent to the set-top box
        final String contentInfo = "<?xml version=\"1.0\"?>" +
                "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">" +
                "<s:Body>" +
                "<m:PushNotification xmlns:m=\"urn:schemas-nds-com:service:Command:1\">" +
                "<uuid xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"string\">" + uuid + "</uuid>" +
                "<value xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"string\">/%/|%|" + offering + "/%/0/%/slide+fade/%/|%|/%//%/" + contentType + "/%//%/0/%/0/%/" + serviceId + "/%/" + offset + "/%/" + assetId + "/%/|%|</value>" +
                "<profileID xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"string\">0</profileID>" +
                "<serviceID xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"string\"/>" +
                "<eventID xmlns:dt=\"urn:schemas-microsoft-com:datatypes\" dt:dt=\"string\"/>" +
                "</m:PushNotification>" +
                "</s:Body>" +
                "</s:Envelope>";

        RequestBody body = RequestBody.create(MediaType.parse("application/xml"), contentInfo);
        Call<ResponseBody> call = apiService.irisSendAction(url, body, myBootstrap.getAppClientId());
        call.enqueue(callback);
    }

    public void sync(String deviceId, Callback<SyncResponse> callBack) {
        Bootstrap myBootstrap = StaticClass.getMyBootstrap();
        Profile profile = StaticClass.getProfile();

        Call<SyncResponse> call = apiService.sync("me", deviceId, profile.getProfileId(), myBootstrap.getAppClientId(), StaticClass.get_access_token());
        call.enqueue(callBack);
    }
}
