/*
 * Sends a content item or a live channel to the household's default set-top device. IRIS devices
 * get an action through HouseholdWrapper.irisSendAction, with live channels first resolved through
 * ChannelsSignallingCall to a DVB locator that serves as the asset id. Other device types get
 * DeviceType and DeviceId written into the action's submit parameters, which are then POSTed to
 * the submit path. Neither public method returns a result, and every response callback here
 * ignores both success and failure.
 */
package pt.nos.iris.online.utils;

import com.squareup.okhttp.ResponseBody;

import java.text.ParseException;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.services.channels.ChannelsSignallingCall;
import pt.nos.iris.online.services.channels.OnChannelsSignallingListener;
import pt.nos.iris.online.services.channels.entities.SignallingResponse;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.Parameter;
import pt.nos.iris.online.services.household.HouseholdWrapper;
import pt.nos.iris.online.services.household.entities.HouseholdDeviceType;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SendToTVManager {
    /**
     * Sends the action to the default device, and callers get no signal of whether it worked.
     */
    private static void doIrisSendAction(AppInstance appInstance, Content content, HouseholdWrapper.DeviceActionType infoType,
                                        String assetId) {
        new HouseholdWrapper().irisSendAction(appInstance.stbManager().defaultDevice(), infoType, content,
                assetId, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response, Retrofit retrofit) {
                if (response.isSuccess()) {

                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public static void genericSendToTV(AppInstance appInstance, Content content, Action action) {
        // Only IRIS devices take the direct-action path. defaultDevice is read again on each use
        // and is dereferenced without a null check.
        if (appInstance.stbManager().defaultDevice().getDeviceType().equals(HouseholdDeviceType.IRIS)) {
            HouseholdWrapper.DeviceActionType infoType = null;
            String assetId;
            if (Miscellaneous.isVOD(content.getType())) {
                // The VOD asset id is the package asset of the offering named by the action's
                // OfferingId property. An action name containing the lowercase text trailer plays
                // the trailer, and anything else shows details.
                assetId=content.getOffering(action.getProperty("OfferingId").getValue()).getPackageAssetId();
                infoType = action.getAction().contains("trailer") ? HouseholdWrapper.DeviceActionType.ACTION_PLAY_VOD_TRAILER : HouseholdWrapper.DeviceActionType.ACTION_SHOW_DETAILS;
            }else {
                // Non-VOD content uses the content id. If isLiveEvent throws ParseException, the
                // stack trace is printed, infoType stays null, and the check below returns without
                // sending.
                assetId=content.getContentId();

                try {
                    if (Miscellaneous.isLiveEvent(content)){
                        infoType = HouseholdWrapper.DeviceActionType.ACTION_PLAY_EPG_LIVE;
                    }else{
                        infoType = HouseholdWrapper.DeviceActionType.ACTION_PLAY_EPG_TIMEWARP;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if(infoType == null){
                return;
            }

            // Live EPG ignores the assetId chosen above and waits for signalling to map the airing
            // channel's service id to a DVB locator. A null locator sends nothing.
            if(infoType.equals(HouseholdWrapper.DeviceActionType.ACTION_PLAY_EPG_LIVE)) {
                new ChannelsSignallingCall(new OnChannelsSignallingListener() {
                    @Override
                    public void onChannelsSignallingResponse(SignallingResponse signallingResponse) {
                        new Content().setType(ContentType.CONTENTEPG);
                        String signallingId = signallingResponse.getDvbLocator(content.getAiringChannel().getServiceId());
                        if (signallingId != null) {
                            doIrisSendAction(appInstance, content, HouseholdWrapper.DeviceActionType.ACTION_PLAY_EPG_LIVE, signallingId);
                        }
                    }
                }).execute();
            } else {
                // VOD and timewarp actions are sent at once with the asset id chosen above.
                doIrisSendAction(appInstance, content, infoType, assetId);
            }
        } else {
            // setParameter only overwrites parameters that already exist, so a submit action
            // without DeviceType or DeviceId entries is posted without them.
            setParameter(action.getSubmitAction().getParameters(), "DeviceType", appInstance.stbManager().defaultDevice().getDeviceType().toString());
            setParameter(action.getSubmitAction().getParameters(), "DeviceId", appInstance.stbManager().defaultDevice().getDeviceId());
            // The submit action's own path and the updated parameter list are posted as they
            // stand.
            new ContentsWrapper().genericPOST(action.getSubmitAction().getPath(), action.getSubmitAction().getParameters(), new Callback<Void>() {
                @Override
                public void onResponse(Response<Void> response, Retrofit retrofit) {
                    if (response.isSuccess()) {

                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }
    }

    /**
     * Same split as genericSendToTV, but for a bare service id: IRIS devices always get a live EPG
     * action, and other devices get the submit action posted.
     */
    public static void liveSendToTV(AppInstance appInstance, String serviceId, Action action) {
        if (appInstance.stbManager().defaultDevice().getDeviceType().equals(HouseholdDeviceType.IRIS)) {

            HouseholdWrapper.DeviceActionType infoType = HouseholdWrapper.DeviceActionType.ACTION_PLAY_EPG_LIVE;
            new ChannelsSignallingCall(new OnChannelsSignallingListener() {
                @Override
                public void onChannelsSignallingResponse(SignallingResponse signallingResponse) {
                    // The content sent is new and has only its type set to CONTENTEPG, while the
                    // locator for serviceId becomes the asset id.
                    Content content=new Content();
                    content.setType(ContentType.CONTENTEPG);
                    String signallingId = signallingResponse.getDvbLocator(serviceId);
                    if (signallingId != null) {
                        doIrisSendAction(appInstance, content, HouseholdWrapper.DeviceActionType.ACTION_PLAY_EPG_LIVE, signallingId);
                    }
                }
            }).execute();
        } else {
            setParameter(action.getSubmitAction().getParameters(), "DeviceType", appInstance.stbManager().defaultDevice().getDeviceType().toString());
            setParameter(action.getSubmitAction().getParameters(), "DeviceId", appInstance.stbManager().defaultDevice().getDeviceId());
            new ContentsWrapper().genericPOST(action.getSubmitAction().getPath(), action.getSubmitAction().getParameters(), new Callback<Void>() {
                @Override
                public void onResponse(Response<Void> response, Retrofit retrofit) {
                    if (response.isSuccess()) {

                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }
    }

    /**
     * Matches names case-insensitively and updates only the first match. With no match the list is
     * left as it is.
     */
    private static void setParameter(List<Parameter> parameterList, String key, String value) {
        for(Parameter p : parameterList){
            if(p.getName().equalsIgnoreCase(key)){
                p.setValue(value);
                break;
            }
        }
    }

}
