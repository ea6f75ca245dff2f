/*
 * Starts playback of an EPG asset. It asks the videopath service for a stream path for the asset
 * id, and when the path is usable it hands PlayManager the content, the DASH extension, the
 * caller's action and placement, the device's service account and the returned session id. An
 * empty path, an error status or a transport failure ends in PlayerActivity.showError instead,
 * which is skipped when the context is null. Everything after the request runs in the asynchronous
 * Retrofit callback, so watch returns before playback starts or any error is shown.
 */
package pt.nos.iris.online.topbar.zalveLix.action;

import android.app.Activity;
import android.content.Context;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.PlayManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class EPGStreamingActionManager {
    private static final String TAG = "EPGStreamingActionManager";

    /**
     * Builds a new wrapper on every call; the result arrives only through the callback.
     */
    private static void getPath(String assetId, Context context, Callback<Videopath> callback)  {

        VideopathWrapper videopathWrapper = new VideopathWrapper(context);
        videopathWrapper.getVideopath(assetId, callback);
    }

    public static void watch(final Activity activity, final Context activityContext, String assetId, final Action action, final Action placement, final Content content) {
        getPath(assetId, activityContext, new Callback<Videopath>() {
            @Override
            public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    Videopath videopath = response.body();

                    // A successful response whose path is null or empty falls through to the
                    // shared error display below, which then receives this successful response.
                    if (!videopath.hasValidPath()) {
                        Log.d(TAG, "Videopath url is null or empty");

                        if(activityContext == null){
                            return;
                        }
                    } else {
                        Log.d("ETIDO", " contentid: " + content.getContentId() + " remoteAction: " + placement + " actionName: " + action.getName() + " actionAction: " + action.getAction() + "sessionId: " + videopath.getSessionId() + "assetId: " + assetId);
                        // Playback starts at position 0 with autoplay off; the return stops the
                        // error display below from also running.
                        PlayManager.play(activity, activityContext, videopath, content.getMetadata().getTitle(), content.getContentId(), content, false, action, activityContext.getString(R.string.dash_extension), 0, placement, StaticClass.getDeviceInfo(activityContext).getServiceAccount(), videopath.getSessionId(), assetId, false);
                        return;
                    }
                } else {
                    Log.d(TAG, "getVideopath response with error code: " + response.code());
                    // A null context only skips the error display; no other handling follows.
                    if(activityContext == null){
                        return;
                    }
                }

                PlayerActivity.showError(activityContext, content.getMetadata().getTitle(), response);
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure has no response, so the error display gets null in its place.
                Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());

                if(activityContext != null) {
                    PlayerActivity.showError(activityContext, content.getMetadata().getTitle(), null);
                }
            }
        });

    }
}
