package app.player.events;

import pt.nos.player.R;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.u_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.player.core.PlayerMediaSessionCallback;
import app.player.core.PlayerNotificationProvider;
import app.player.core.PlayerServiceBinder;
import app.resources5.DrawableIds;
import app.resources5.StringIds;
import compat.NotificationChannels;
import logging.Logger;
import mediasession.MediaSessionListener;
import mediasession.SessionConnector;
import mediautil.PlayerUtil;
import playback.PlaybackPlayer;
import playerui.ExoNotificationIds;
import playerui.NotificationController;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemDetailExtensionsKt;
import pt.nos.player.PlayerService;
import pt.nos.player.adapter.DescriptionAdapter;
import pt.nos.player.ui.PlayerViewModel;

/**
 * Binds the view model to PlayerService. On connect, the view model's player moves to the service,
 * which then builds its notification and media session.
 */
public final class PlayerServiceConnection implements ServiceConnection {
    public final PlayerViewModel model;

    public PlayerServiceConnection(PlayerViewModel playerViewModel) {
        this.model = playerViewModel;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "className");
        Intrinsics.checkNotNullParameter(iBinder, "service");
        // Any other binder type yields a null service, and everything inside the null check below
        // is skipped.
        PlayerServiceBinder playerServiceBinder = iBinder instanceof PlayerServiceBinder ? (PlayerServiceBinder) iBinder : null;
        PlayerService playerService = playerServiceBinder != null ? playerServiceBinder.service : null;
        PlayerViewModel playerViewModel = this.model;
        // Assigned before the null check, so a binder of another type clears any earlier service
        // reference.
        playerViewModel.playerService = playerService;
        Logger.d("AudioOnly", "PlayerViewModel onServiceConnected");
        NodeItem nodeItem = playerViewModel.currentNodeItem;
        // Title and subtitle stay null when no node item is current. The adapter receives them as
        // they are.
        String title = nodeItem != null ? NodeItemDetailExtensionsKt.getAudioOnlyNotificationTitle(nodeItem) : null;
        String subTitle = null;
        NodeItem nodeItem2 = playerViewModel.currentNodeItem;
        if (nodeItem2 != null) {
            subTitle = NodeItemDetailExtensionsKt.getAudioOnlyNotificationSubTitle(nodeItem2);
        }
        String thumbnailUrl = PlayerViewModel.getThumbnailUrl(playerViewModel);
        PlayerService playerService2 = playerViewModel.playerService;
        if (playerService2 != null) {
            PlaybackPlayer playbackPlayer = playerViewModel.player;
            boolean z = playerViewModel.isLinear;
            // The service, the notification provider and the view model all share the same player
            // instance.
            playerService2.player = playbackPlayer;
            String string = playerService2.getString(StringIds.default_notification_channel_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(pt.nos.iris.on…_notification_channel_id)");
            DescriptionAdapter mediaNotificationAdapter = new DescriptionAdapter(playerService2, title, subTitle, thumbnailUrl);
            playerService2.notificationAdapter = mediaNotificationAdapter;
            int i4 = ExoNotificationIds.exo_notification_stop;
            int i5 = ExoNotificationIds.exo_notification_previous;
            int i6 = ExoNotificationIds.exo_notification_next;
            PlayerNotificationProvider playerNotificationProvider = new PlayerNotificationProvider(playerService2, z, playbackPlayer);
            int i7 = StringIds.default_notification_channel_id;
            // Notification channels exist from API level 26 on
            if (i7 != 0 && PlayerUtil.SDK_INT >= 26) {
                // The channel is created before the NotificationController that posts to it is
                // built. A channel id resource of 0 skips creation.
                NotificationManager notificationManager = (NotificationManager) playerService2.getSystemService("notification");
                NotificationChannels.prepare();
                notificationManager.createNotificationChannel(NotificationChannels.create(string, playerService2.getString(i7), 2));
            }
            playerService2.notificationController = new NotificationController(playerService2, string, 1, mediaNotificationAdapter, playerNotificationProvider, DrawableIds.notification, R.drawable.ic_player_play, R.drawable.ic_player_pause, i4, R.drawable.ic_player_rew, R.drawable.ic_player_ffwd, i5, i6);
            // The session is stored on the service before its token goes to the controller and
            // before the connector is built on it.
            u_2 mediaSession = new u_2(playerService2);
            playerService2.mediaSession = mediaSession;
            NotificationController notificationController = playerService2.notificationController;
            if (notificationController != null) {
                MediaSessionCompat$Token token = mediaSession.D();
                // A changed token refreshes a notification that is already shown
                if (!PlayerUtil.areEqual(notificationController.mediaSessionToken, token)) {
                    notificationController.mediaSessionToken = token;
                    if (notificationController.isNotificationStarted) {
                        Handler handler = notificationController.mainHandler;
                        // Message 0 asks for a refresh. Checking for a pending one keeps repeated
                        // token changes from queueing duplicate refreshes.
                        if (!handler.hasMessages(0)) {
                            handler.sendEmptyMessage(0);
                        }
                    }
                }
            }
            SessionConnector sessionConnector = new SessionConnector(mediaSession);
            playerService2.sessionConnector = sessionConnector;
            PlayerMediaSessionCallback playerMediaSessionCallback = new PlayerMediaSessionCallback(mediaSession);
            // Replaces the previous session listener with the new callback
            MediaSessionListener previousListener = sessionConnector.mediaSessionListener;
            // Re-setting the same callback does nothing. Otherwise the old listener is removed
            // first, so the list never holds both, and the contains check prevents a duplicate
            // entry.
            if (previousListener != playerMediaSessionCallback) {
                ArrayList listeners = sessionConnector.listeners;
                if (previousListener != null) {
                    listeners.remove(previousListener);
                }
                sessionConnector.mediaSessionListener = playerMediaSessionCallback;
                if (!listeners.contains(playerMediaSessionCallback)) {
                    listeners.add(playerMediaSessionCallback);
                }
            }
            Logger.d("AudioOnly", "PlayerService prepareNotification");
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only logs. The view model keeps its playerService reference after a disconnect.
        Intrinsics.checkNotNullParameter(componentName, "arg0");
        Logger.d("AudioOnly", "PlayerViewModel onServiceDisconnected");
    }
}
