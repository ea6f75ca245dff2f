/*
 * Binds the player view model to the playback service and, once connected, sets the service up for
 * audio-only background playback. onServiceConnected stores the service on the view model, then
 * gives it the view model's player. It builds the notification adapter from the current item's
 * title, subtitle and thumbnail, creates the notification channel, the notification manager and a
 * media session, and links them together. All values are read from the view model at connect time,
 * so later changes to the item or player are not picked up here. onServiceDisconnected only logs.
 */
package app.player.events;

import pt.nos.player.R;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.internal.Intrinsics;

import app.player.core.PlayerMediaSessionCallback;
import app.player.core.PlayerNotificationProvider;
import app.player.core.PlayerServiceBinder;
import app.resources5.StringIds;
import logging.Logger;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemDetailExtensionsKt;
import pt.nos.player.PlayerService;
import pt.nos.player.adapter.DescriptionAdapter;
import pt.nos.player.ui.PlayerViewModel;

public final class PlayerServiceConnection implements ServiceConnection {
    public final PlayerViewModel model;

    public PlayerServiceConnection(PlayerViewModel playerViewModel) {
        this.model = playerViewModel;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "className");
        Intrinsics.checkNotNullParameter(iBinder, "service");
        // A binder of any other type gives a null service. The null is still stored on the view
        // model, and the setup block below is then skipped.
        PlayerServiceBinder playerServiceBinder = iBinder instanceof PlayerServiceBinder ? (PlayerServiceBinder) iBinder : null;
        PlayerService playerService = playerServiceBinder != null ? playerServiceBinder.service : null;
        PlayerViewModel playerViewModel = this.model;
        playerViewModel.setPlayerService(playerService);
        // Logged under the AudioOnly tag, as are the other connection messages.
        Logger.d("AudioOnly", "PlayerViewModel onServiceConnected");
        NodeItem nodeItem = playerViewModel.getCurrentNodeItem();
        // Title and subtitle stay null when no item is current; DescriptionAdapter receives them
        // as they are.
        String title = nodeItem != null ? NodeItemDetailExtensionsKt.getAudioOnlyNotificationTitle(nodeItem) : null;
        String subTitle = null;
        NodeItem nodeItem2 = playerViewModel.getCurrentNodeItem();
        if (nodeItem2 != null) {
            subTitle = NodeItemDetailExtensionsKt.getAudioOnlyNotificationSubTitle(nodeItem2);
        }
        String thumbnailUrl = playerViewModel.getThumbnailUrl();
        PlayerService playerService2 = playerViewModel.getPlayerService();
        if (playerService2 != null) {
            Player playbackPlayer = playerViewModel.getPlayer();
            boolean isLinear = playerViewModel.isLinear();
            // The service is given the view model's current Player, and the notification provider
            // below receives the same instance.
            playerService2.player = playbackPlayer;
            // Looked up through the service's resources; the Kotlin check throws if the string is
            // null.
            String channelId = playerService2.getString(StringIds.default_notification_channel_id);
            Intrinsics.checkNotNullExpressionValue(channelId, "getString(pt.nos.iris.on…_notification_channel_id)");
            DescriptionAdapter mediaNotificationAdapter = new DescriptionAdapter(playerService2, title, subTitle, thumbnailUrl);
            playerService2.notificationAdapter = mediaNotificationAdapter;
            // Stop, previous and next use ExoPlayer's stock notification icons; the other actions
            // use the app's own drawables.
            int stopIcon = com.google.android.exoplayer2.ui.R.drawable.exo_notification_stop;
            int previousIcon = com.google.android.exoplayer2.ui.R.drawable.exo_notification_previous;
            int nextIcon = com.google.android.exoplayer2.ui.R.drawable.exo_notification_next;
            PlayerNotificationProvider playerNotificationProvider = new PlayerNotificationProvider(playerService2, isLinear, playbackPlayer);
            // The channel id string resource also serves as the channel's display name.
            int channelNameId = StringIds.default_notification_channel_id;
            // Notification channels exist from API level 26 on
            if (channelNameId != 0 && Util.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager notificationManager = (NotificationManager) playerService2.getSystemService("notification");
                // IMPORTANCE_LOW posts the channel's notifications without sound.
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, playerService2.getString(channelNameId), NotificationManager.IMPORTANCE_LOW));
            }
            // Notification id 1 and the channel id above identify the posted notification. The
            // provider receives notification events through setNotificationListener.
            playerService2.notificationController = new PlayerNotificationManager.Builder(playerService2, 1, channelId).setMediaDescriptionAdapter(mediaNotificationAdapter).setNotificationListener(playerNotificationProvider).setSmallIconResourceId(R.drawable.notification).setPlayActionIconResourceId(R.drawable.ic_player_play).setPauseActionIconResourceId(R.drawable.ic_player_pause).setStopActionIconResourceId(stopIcon).setRewindActionIconResourceId(R.drawable.ic_player_rew).setFastForwardActionIconResourceId(R.drawable.ic_player_ffwd).setPreviousActionIconResourceId(previousIcon).setNextActionIconResourceId(nextIcon).build();
            // A new MediaSessionCompat, tagged PlayerService, is created on each connection.
            MediaSessionCompat mediaSession = new MediaSessionCompat(playerService2, "PlayerService");
            playerService2.mediaSession = mediaSession;
            PlayerNotificationManager notificationController = playerService2.notificationController;
            if (notificationController != null) {
                MediaSessionCompat.Token token = mediaSession.getSessionToken();
                // A changed token refreshes a notification that is already shown
                notificationController.setMediaSessionToken(token);
            }
            // The connector links the media session to playback. PlayerMediaSessionCallback
            // becomes its queue navigator, which handles skip and queue commands.
            MediaSessionConnector sessionConnector = new MediaSessionConnector(mediaSession);
            playerService2.sessionConnector = sessionConnector;
            PlayerMediaSessionCallback playerMediaSessionCallback = new PlayerMediaSessionCallback(mediaSession);
            // Replaces the previous session listener with the new callback
            sessionConnector.setQueueNavigator(playerMediaSessionCallback);
            Logger.d("AudioOnly", "PlayerService prepareNotification");
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only logs (the name is not read). The view model keeps its playerService reference after a disconnect.
        Logger.d("AudioOnly", "PlayerViewModel onServiceDisconnected");
    }
}
