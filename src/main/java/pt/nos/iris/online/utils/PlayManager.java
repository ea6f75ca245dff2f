/*
 * Starts playback of a stream either on this device or on a connected Cast receiver. play chooses
 * the target: it checks Play Services, then the current CastSession, and then either launches
 * PlayerActivity, hands the DASH URL to playOnLocalPlayer, or calls playOnChromecast. The
 * Chromecast paths, playOnChromecast and playLive, build a MediaQueueItem through CastManager with
 * Widevine settings read from the bootstrap. They load it on the session's RemoteMediaClient at a
 * computed start position and then log an analytics event. No state is kept between calls.
 */
package pt.nos.iris.online.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.FirebaseAnalyticsManager;
import pt.nos.iris.online.cast.CastManager;
import pt.nos.iris.online.cast.elements.CastItem;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.videopath.entities.Videopath;

public class PlayManager {

    /**
     * Plays locally when Play Services are missing, when there is no cast session, or when the
     * session is neither connected nor connecting. When it is connecting but not connected, neither branch runs
     * and nothing is started.
     */
    public static void play(Activity activity, Context context, Videopath videopath, String title, String subtitle, Content content, boolean autoplayCTA, Action autoplayAction, String autoplayText, long offset, Action action, String userId, String sessionId, String assetId, boolean live){
        Log.d("etido", "userId: "+userId);
        // Without Play Services no CastContext is requested, and playback is always local.
        if (PlayServicesChecker.isGooglePlayServicesAvailable(context)) {
            CastContext castContext = CastContext.getSharedInstance(context);
            CastSession session = castContext.getSessionManager().getCurrentCastSession();

            if (session == null || (!session.isConnected() && !session.isConnecting())) {//player locally
                // When the bootstrap says live is not DASH, live streams go to PlayerActivity by
                // asset id. The intent carries the asset id, live flag and offset but no URL, and
                // videopath is not read on this path.
                if(live && !StaticClass.getMyBootstrap().isLiveDash()) {
                    context.startActivity(new Intent(context, PlayerActivity.class).putExtra("assetid", assetId).putExtra("islive", live).putExtra("offset", offset).putExtra("prefer_extension_decoders", false).setAction("com.google.android.exoplayer.demo.action.VIEW"));
                }else{
                    // Every other local case takes the DASH URL from videopath.
                    playOnLocalPlayer(context, videopath.getDashUrl(), title, subtitle, content, autoplayCTA, autoplayAction, autoplayText, offset, action, userId, sessionId, assetId, live);

                }
            } else if (session.isConnected()) {//player on chromecast
                // A connected session receives the same DASH URL and metadata on the receiver.
                playOnChromecast(activity, session, castContext, context, videopath.getDashUrl(), title, subtitle, content, autoplayCTA, autoplayAction, autoplayText, offset, action, userId, sessionId, assetId, live);
            }

        } else {//player locally
            // Same choice as in the cast-capable branch above: non-DASH live goes through the
            // asset-id intent, and the rest goes through the DASH URL.
            if(live  && !StaticClass.getMyBootstrap().isLiveDash()) {
                context.startActivity(new Intent(context, PlayerActivity.class).putExtra("assetid", assetId).putExtra("islive", live).putExtra("offset", offset).putExtra("prefer_extension_decoders", false).setAction("com.google.android.exoplayer.demo.action.VIEW"));
            }else{
                playOnLocalPlayer(context, videopath.getDashUrl(), title, subtitle, content, autoplayCTA, autoplayAction, autoplayText, offset, action, userId, sessionId, assetId, live);
            }

        }
    }

    /**
     * Loads a live channel on a session the caller already holds. Unlike playOnChromecast, it
     * always sends the caller's user and session ids and true for the flag that playOnChromecast
     * sets from !autoplayCTA.
     */
    public static void playLive(Activity activity, CastSession session, String dashUrl, Channel channel, String userId, String sessionId,long timeCover){
        // Null or empty URLs stop here, before the session is touched.
        if(dashUrl==null || dashUrl.isEmpty()){
            return;
        }

        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        MediaQueueItem mediaQueueItem;
        // A negative timeCover is multiplied by 1000 and shifted by 7240000, so -30 becomes -30000
        // + 7240000 = 7210000. Zero or positive values pass unchanged and become the play position
        // in milliseconds.
        long offset= (timeCover < 0 ? timeCover * 1000 + 7240000 : timeCover);
        // The first channel image is used only when hasValidImageByIndex(0) accepts it, otherwise
        // an empty string. The same URL fills both image slots of the item.
        String channelLogoUrl = channel.hasValidImageByIndex(0) ? ((Image) channel.getImages().get(0)).getUrl() : "";
        String channelTitle=channel.getName();
        // The item carries the DASH MIME type, the Widevine merchant and license server URL from
        // the bootstrap, the chromecast_environment string and the profile nickname.
        // Mage.ImageExtention.PNG, 169 and 49 are passed through to CastManager.
        mediaQueueItem = CastManager.buildMediaQueueItem(new CastItem.MediaItem(
                        dashUrl,
                        channelTitle,
                        "application/dash+xml",
                        userId,
                        sessionId,
                        StaticClass.getMyBootstrap(activity).getStreaming().getWidevine().getMerchant(),
                        activity.getString(R.string.chromecast_environment),
                        StaticClass.getMyBootstrap(activity).getStreaming().getWidevine().getLicenseServerUrl(),
                        true,
                        channelLogoUrl,
                        channelLogoUrl,
                        StaticClass.getProfile(activity).getNickname()),
                session, activity, Mage.ImageExtention.PNG, 169, 49);


        // Autoplay from the computed offset at rate 1.0. The custom data repeats the identity and
        // DRM fields already given to the item, so they travel with the load request.
        MediaLoadOptions.Builder requestData = new MediaLoadOptions.Builder();
        requestData.setAutoplay(true);
        requestData.setPlayPosition(offset);
        requestData.setPlaybackRate(1.0);

        requestData.setCustomData(CastManager.getCustomDataJSON(
                userId,
                sessionId,
                StaticClass.getMyBootstrap(activity).getStreaming().getWidevine().getMerchant(),
                activity.getString(R.string.chromecast_environment),
                StaticClass.getMyBootstrap(activity).getStreaming().getWidevine().getLicenseServerUrl(),
                true));
        remoteMediaClient.load(mediaQueueItem.getMedia(), requestData.build());

        // Analytics is logged right after load is requested, not on a load result.
        FirebaseAnalyticsManager.logChromecastWatchLive(activity, channelTitle, offset);
    }

    public static void playOnChromecast(Activity activity, CastSession session, CastContext castContext, Context context, String dashUrl, String title, String subtitle, Content content, boolean autoplayCTA, Action autoplayAction, String autoplayText, long offset, Action action, String userId, String sessionId, String assetId, boolean live){
        // Only a null URL returns early.
        if(dashUrl == null){
            return;
        }
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        MediaQueueItem mediaQueueItem;
        String imageUrl;
        // Autoplay CTA playback uses the default user and session ids from resources, and any
        // other playback replaces them with the caller's ids. The same pair feeds both the media
        // item and the custom data.
        String defaultSessionId = context.getString(R.string.chromecast_default_sessionid_value);
        String defaultUserId = context.getString(R.string.chromecast_default_userid_value);
        if(!autoplayCTA){
            defaultUserId = userId;
            defaultSessionId = sessionId;
        }

        // Live offsets below zero get the same transform as in playLive, so -10 becomes 7230000.
        // For non-live content, a resume action with a positive last bookmark replaces offset with
        // bookmark times 1000, so a bookmark of 95 starts at 95000. Otherwise the caller's offset
        // stands.
        if(live && offset < 0){
            offset = offset * 1000 + 7240000;
        } else if(!live) {
            if(autoplayAction !=null && autoplayAction.getAction()!=null && autoplayAction.getAction().equalsIgnoreCase("resume") && content.getPersonalSettings()!=null && content.getPersonalSettings().getLastBookmark()>0){
                offset = content.getPersonalSettings().getLastBookmark() * 1000;
            }
        }
        String channelLogoUrl;
        String channelTitle;
        // Live items take the airing channel's logo and name, and title is overwritten with that
        // name, so the live analytics event below reports the channel.
        if(live){
            channelLogoUrl = content.getAiringChannel().hasValidImageByIndex(0) ? ((Image) content.getAiringChannel().getImages().get(0)).getUrl() : "";
            channelTitle = content.getAiringChannel().getName();
            title = channelTitle;
            mediaQueueItem = CastManager.buildMediaQueueItem(new CastItem.MediaItem(
                            dashUrl,
                            title,
                            "application/dash+xml",
                            defaultUserId,
                            defaultSessionId,
                            StaticClass.getMyBootstrap(context).getStreaming().getWidevine().getMerchant(),
                            context.getString(R.string.chromecast_environment),
                            StaticClass.getMyBootstrap(context).getStreaming().getWidevine().getLicenseServerUrl(),
                            !autoplayCTA,
                            channelLogoUrl,
                            channelLogoUrl,
                            StaticClass.getProfile(context).getNickname()),
                    session, context, Mage.ImageExtention.PNG, 169, 49);
        }else {
            // Non-live items use the first content image, or an empty string when content or its
            // image list is null or empty. This call passes no extra image arguments.
            if (content != null && content.getImages() != null && content.getImages().size() > 0) {
                imageUrl = ((Image) content.getImages().get(0)).getUrl();
            } else {
                imageUrl = "";
            }
            mediaQueueItem = CastManager.buildMediaQueueItem(new CastItem.MediaItem(
                            dashUrl,
                            title,
                            "application/dash+xml",
                            defaultUserId,
                            defaultSessionId,
                            StaticClass.getMyBootstrap(context).getStreaming().getWidevine().getMerchant(),
                            context.getString(R.string.chromecast_environment),
                            StaticClass.getMyBootstrap(context).getStreaming().getWidevine().getLicenseServerUrl(),
                            !autoplayCTA,
                            imageUrl,
                            imageUrl,
                            StaticClass.getProfile(context).getNickname()),
                    session, context);
        }


        // Same load options as in playLive, except that the last custom data flag is !autoplayCTA,
        // matching the item.
        MediaLoadOptions.Builder requestData = new MediaLoadOptions.Builder();
        requestData.setAutoplay(true);
        requestData.setPlayPosition(offset);
        requestData.setPlaybackRate(1.0);

        requestData.setCustomData(CastManager.getCustomDataJSON(
                defaultUserId,
                defaultSessionId,
                StaticClass.getMyBootstrap(context).getStreaming().getWidevine().getMerchant(),
                context.getString(R.string.chromecast_environment),
                StaticClass.getMyBootstrap(context).getStreaming().getWidevine().getLicenseServerUrl(),
                !autoplayCTA));
        remoteMediaClient.load(mediaQueueItem.getMedia(), requestData.build());

        // Autoplay CTA logs a trailer event. Otherwise VOD is checked before live and EPG, so VOD
        // content logs as VOD even when live is true, and content matching none of them logs
        // nothing.
        if(autoplayCTA){
            FirebaseAnalyticsManager.logChromecastWatchTrailer(activity, title, offset);
        }else{
            if(content.isVOD()){
                FirebaseAnalyticsManager.logChromecastWatchVOD(activity, title, offset);
            }else if(live){
                FirebaseAnalyticsManager.logChromecastWatchLive(activity, title, offset);
            }else if(content.isEPG()){
                FirebaseAnalyticsManager.logChromecastWatchTimewarp(activity, title, offset);
            }
        }
    }

    /**
     * Passes every argument unchanged to PlayerActivity.playDashContent.
     */
    private static void playOnLocalPlayer(Context context, String playbackUrl, String title, String subtitle, Content content, boolean autoplayCTA, Action autoplayAction, String autoplayText, long offset, Action action, String userId, String sessionId, String assetId, boolean live) {
        PlayerActivity.playDashContent(context, playbackUrl, title, subtitle, content, autoplayCTA, autoplayAction, autoplayText, offset, action, userId, sessionId, assetId, live);
    }

}
