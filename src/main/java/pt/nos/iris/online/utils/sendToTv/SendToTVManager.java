/*
 * Sends content or a live channel to the user's default set-top box. For IRIS-type boxes it calls
 * a device action directly; for other types it posts the action's submit request to the server,
 * with the device type and id written into its parameters. genericSendToTV works out an asset id
 * and a device action type from the content. Live playback first fetches channel signalling to
 * turn a channel service id into a DVB locator, and that locator is sent as the asset id.
 * generateSendTvDialog builds the confirmation dialog and hands the user's confirmation to an
 * OnSendToTvListener.
 */
package pt.nos.iris.online.utils.sendToTv;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.squareup.okhttp.ResponseBody;

import java.text.ParseException;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.ChannelsSignallingCall;
import pt.nos.iris.online.services.channels.OnChannelsSignallingListener;
import pt.nos.iris.online.services.channels.entities.SignallingResponse;
import pt.nos.iris.online.services.contents.ContentsWrapper;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.Parameter;
import pt.nos.iris.online.services.household.HouseholdWrapper;
import pt.nos.iris.online.services.household.HouseholdWrapper.DeviceActionType;
import pt.nos.iris.online.services.household.entities.HouseholdDeviceType;
import pt.nos.iris.online.utils.Miscellaneous;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SendToTVManager {

    /**
     * Sends the action to the default device through HouseholdWrapper using Retrofit's
     * asynchronous Callback, so this returns before the request completes and reports no outcome
     * to callers.
     */
    private static void doIrisSendAction(AppInstance appInstance, Content content, HouseholdWrapper.DeviceActionType actionType, String assetId) {
        new HouseholdWrapper().irisSendAction(appInstance.stbManager().defaultDevice(), actionType, content, assetId, new Callback<ResponseBody>() {
            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onResponse(Response<ResponseBody> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                }
            }
        });
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). The title is built as
     * "Ver <content> na box <friendly name> ?"; for example, content "Filme" and box name "Sala"
     * give "Ver Filme na box Sala ?".
     */
    public static Dialog generateSendTvDialog(Context context, AppInstance appInstance, String content, OnSendToTvListener listener) {
        appInstance.stbManager().currentSSID();

        // Declared final so the anonymous click listeners below can dismiss it.
        final Dialog dialog = new Dialog(context);
        // The transparent background lets the custom layout draw its own shape;
        // requestWindowFeature must run before setContentView, or Android throws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_nos);

        ((NosTextView) dialog.findViewById(R.id.mainTitle)).setText(
                "Ver" + " " + content + " " +
                        "na box" + " " + appInstance.stbManager().defaultDevice().getFriendlyName() + " ?"
        );


        NosTextView subTitleTV = ((NosTextView) dialog.findViewById(R.id.subTitle));
        subTitleTV.setText(context.getString(R.string.send_to_tv_body_message));

        final NosButton sendBN = (NosButton) dialog.findViewById(R.id.btn_yes);
        NosButton cancelBN = (NosButton) dialog.findViewById(R.id.btn_no);
        sendBN.setMainText("VER");
        cancelBN.setMainText("CANCELAR");

        cancelBN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The listener is optional and runs before the dialog is dismissed; cancelling never calls
        // it.
        sendBN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSendToTv();
                }
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Sets only the first parameter whose name matches, ignoring case. If no name matches, the
     * list is left unchanged and nothing is added.
     */
    private static void setParameter(List<Parameter> parameters, String name, String value) {
        for (Parameter param : parameters) {
            if (param.getName().equalsIgnoreCase(name)) {
                param.setValue(value);
                break;
            }
        }
    }

    /**
     * The default device's type picks the path. IRIS devices receive a direct device action; any
     * other type gets the action's submit request POSTed with device details filled in.
     */
    public static void genericSendToTV(final AppInstance appInstance, final Content content, Action action) {
        if (appInstance.stbManager().defaultDevice().getDeviceType().equals(HouseholdDeviceType.IRIS)) {
            String assetId;
            DeviceActionType actionType = null;
            // For VOD, the asset is the package asset of the offering named by the action's
            // OfferingId property. An action name containing "trailer" (case-sensitive) plays the
            // trailer; any other name opens the details screen on the box.
            if (Miscellaneous.isVOD(content.getType())) {
                String offeringId = action.getProperty("OfferingId").getValue();
                assetId = content.getOffering(offeringId).getPackageAssetId();
                if (action.getAction().contains("trailer")) {
                    actionType = DeviceActionType.ACTION_PLAY_VOD_TRAILER;
                } else {
                    actionType = DeviceActionType.ACTION_SHOW_DETAILS;
                }
            } else {
                // Non-VOD content is treated as an EPG programme, sent by content id and played
                // live or time-shifted depending on isLiveEvent.
                assetId = content.getContentId();
                try {
                    if (Miscellaneous.isLiveEvent(content)) {
                        actionType = DeviceActionType.ACTION_PLAY_EPG_LIVE;
                    } else {
                        actionType = DeviceActionType.ACTION_PLAY_EPG_TIMEWARP;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (actionType == null)
                return;

            // Live playback is keyed by the DVB locator of the content's airing channel rather
            // than the content id. The signalling call resolves it asynchronously, and nothing is
            // sent when no locator is found for that service id.
            if (actionType.equals(DeviceActionType.ACTION_PLAY_EPG_LIVE)) {
                ChannelsSignallingCall call = new ChannelsSignallingCall(new OnChannelsSignallingListener() {
                    @Override
                    public void onChannelsSignallingResponse(SignallingResponse response) {
                        Content programToDownload = new Content();
                        programToDownload.setType(ContentType.CONTENTEPG);

                        String finalAssetId = response.getDvbLocator(content.getAiringChannel().getServiceId());
                        if (finalAssetId != null)
                            doIrisSendAction(appInstance, content, DeviceActionType.ACTION_PLAY_EPG_LIVE, finalAssetId);
                    }
                });
                call.execute();
            } else
                doIrisSendAction(appInstance, content, actionType, assetId);
        } else {
            // These writes change the action's own parameter list in place, and that same list is
            // then posted to the submit path.
            setParameter(action.getSubmitAction().getParameters(), "DeviceType",
                    appInstance.stbManager().defaultDevice().getDeviceType().toString());

            setParameter(action.getSubmitAction().getParameters(), "DeviceId",
                    appInstance.stbManager().defaultDevice().getDeviceId());

            new ContentsWrapper().genericPOST(action.getSubmitAction().getPath(), action.getSubmitAction().getParameters(), new Callback<Void>() {
                @Override
                public void onFailure(Throwable t) {

                }

                @Override
                public void onResponse(Response<Void> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                    }
                }
            });

        }
    }

    /**
     * Plays a channel identified only by its service id. On IRIS it always goes through the
     * signalling lookup and sends a fresh Content of type CONTENTEPG with the resolved locator;
     * other device types use the same submit-and-POST path as genericSendToTV.
     */
    public static void liveSendToTV(AppInstance appInstance, final String serviceId, Action action) {
        if (appInstance.stbManager().defaultDevice().getDeviceType().equals(HouseholdDeviceType.IRIS)) {
            DeviceActionType actionType = DeviceActionType.ACTION_PLAY_EPG_LIVE;

            ChannelsSignallingCall call = new ChannelsSignallingCall(new OnChannelsSignallingListener() {
                @Override
                public void onChannelsSignallingResponse(SignallingResponse response) {
                    Content programToDownload = new Content();
                    programToDownload.setType(ContentType.CONTENTEPG);

                    String contentId = response.getDvbLocator(serviceId);
                    if (contentId != null)
                        doIrisSendAction(appInstance, programToDownload, DeviceActionType.ACTION_PLAY_EPG_LIVE, contentId);
                }
            });
            call.execute();
        } else {
            setParameter(action.getSubmitAction().getParameters(), "DeviceType",
                    appInstance.stbManager().defaultDevice().getDeviceType().toString());

            setParameter(action.getSubmitAction().getParameters(), "DeviceId",
                    appInstance.stbManager().defaultDevice().getDeviceId());

            new ContentsWrapper().genericPOST(action.getSubmitAction().getPath(), action.getSubmitAction().getParameters(), new Callback<Void>() {
                @Override
                public void onFailure(Throwable t) {

                }

                @Override
                public void onResponse(Response<Void> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                    }
                }
            });

        }
    }
}
