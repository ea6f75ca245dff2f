/*
 * Starts on-demand playback of a content item, as either its preview or its full movie. Each
 * public method looks up the offering named by the clicked action's OfferingId property and asks
 * VideopathWrapper for a videopath for one of that offering's asset ids. The answer arrives
 * asynchronously in a Retrofit callback. A usable path is handed to PlayManager.play; a bad
 * response, an empty path or a transport failure is logged and shown through
 * PlayerActivity.showError. No state is shared between calls, since each request builds its own
 * wrapper and anonymous callback over the final parameters.
 */
package pt.nos.iris.online.topbar.zalveLix.action;

import android.app.Activity;
import android.content.Context;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Offering;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.PlayManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class VODStreamingActionManager
{

    /**
     * Log tag for every message this class writes.
     */
    private static final String TAG = "VODStreamingActionManager";

    public VODStreamingActionManager()
    {
    }

    /**
     * Creates a fresh VideopathWrapper for each request. The result comes only through the
     * callback, so callers get nothing usable when this returns.
     */
    private static void getPath(String assetId, Context context, Callback<Videopath> callback)
    {
        VideopathWrapper sessionWraper = new VideopathWrapper(context);
        sessionWraper.getVideopath(assetId, callback);
    }

    /**
     * Plays the offering's preview asset. It expects the clicked action to carry an OfferingId
     * property that matches an offering of the content, because both lookups are dereferenced
     * directly.
     */
    public static void trailer(final Activity activity, final Context context, final Action clickedAction, final Content content)
    {
        // The offering comes from the clicked action rather than from the content alone, so the
        // same content can play a different offering depending on which action was chosen.
        final Offering offering = content.getOffering(clickedAction.getProperty("OfferingId").getValue());

        getPath(offering.getPreviewAssetId(), context, new Callback<Videopath>()
        {
            @Override
            public void onResponse(Response<Videopath> response, Retrofit retrofit)
            {
                // Non-success HTTP codes fall to the else branch, which passes the response on so
                // the error view can use it.
                if (response.isSuccess())
                {
                    Videopath videopath = response.body();

                    // A successful response can still lack a usable path, so that case is treated
                    // as an error too.
                    if (videopath.hasValidPath())
                    {
                        // Compared with watch, this call passes true where watch passes false. It
                        // passes null where watch passes the remote action, the service account
                        // and the session id. Both calls start at 0 and use the dash extension
                        // string.
                        PlayManager.play(activity, context,
                                videopath,
                                content.getMetadata().getTitle(),
                                content.getContentId(),
                                content,
                                true,
                                clickedAction,
                                context.getString(R.string.dash_extension),
                                0,
                                null,
                                null,
                                null,
                                offering.getPreviewAssetId(),
                                false);
                    }
                    else
                    {
                        Log.d(TAG, "Videopath url is null or empty");
                        // The error is shown only when a context is present; the log line is
                        // written either way.
                        if (context != null)
                        {
                            PlayerActivity.showError(context, content.getMetadata().getTitle(), response);
                        }
                    }
                }
                else
                {
                    Log.d(TAG, "getVideopath response with error code: " + response.code());
                    if (context != null)
                    {
                        PlayerActivity.showError(context, content.getMetadata().getTitle(), response);
                    }
                }
            }

            // Reached when no HTTP response exists at all, so showError gets null instead of a
            // response.
            @Override
            public void onFailure(Throwable t)
            {
                Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());
                if (context != null)
                {
                    PlayerActivity.showError(context, content.getMetadata().getTitle(), null);
                }
            }
        });
    }

    /**
     * Plays the offering's movie asset, following the same request and error flow as trailer. It
     * also forwards remoteAction, the device's service account and the videopath's session id to
     * the player.
     */
    public static void watch(final Activity activity, final Context context, final Action clickedAction, final Action remoteAction, final Content content)
    {
        final Offering offering = content.getOffering(clickedAction.getProperty("OfferingId").getValue());

        getPath(offering.getMovieAssetId(), context, new Callback<Videopath>()
        {
            @Override
            public void onResponse(Response<Videopath> response, Retrofit retrofit)
            {
                if (response.isSuccess())
                {
                    Videopath videopath = response.body();

                    if (videopath.hasValidPath())
                    {
                        Log.d("etido","response.isSuccess 33: "+response.isSuccess());
                        long timestamp = 0;
                        if (clickedAction.getAction().equalsIgnoreCase("resume"))
                        {
                            // revisit this part!!!!
                            if (content.getPersonalSettings() != null && content.getPersonalSettings().getLastBookmark() > 0)
                            {
                                timestamp = content.getPersonalSettings().getLastBookmark();
                            }
                        }

                        // The movie asset id is passed again here alongside the videopath. The
                        // last argument is false, the same as in trailer.
                        PlayManager.play(activity, context,
                                videopath,
                                content.getMetadata().getTitle(),
                                content.getContentId(),
                                content,
                                false,
                                clickedAction,
                                context.getString(R.string.dash_extension),
                                0L,
                                remoteAction,
                                StaticClass.getDeviceInfo(context).getServiceAccount(),
                                videopath.getSessionId(),
                                offering.getMovieAssetId(),
                                false);
                    }
                    else
                    {
                        Log.d(TAG, "Videopath url is null or empty");
                        if (context != null)
                        {
                            PlayerActivity.showError(context, content.getMetadata().getTitle(), response);
                        }
                    }

                }
                else
                {
                    // The error code is logged, then the same error view is used as for an empty
                    // path.
                    Log.d(TAG, "getVideopath response with error code: " + response.code());
                    if (context != null)
                    {
                        PlayerActivity.showError(context, content.getMetadata().getTitle(), response);
                    }
                }
            }

            // Failure path without a response, handled the same way as in trailer.
            @Override
            public void onFailure(Throwable t)
            {
                Log.e(TAG, "Videopath onFailure " + t.getLocalizedMessage());
                if (context != null)
                {
                    PlayerActivity.showError(context, content.getMetadata().getTitle(), null);
                }
            }
        });
    }

}
