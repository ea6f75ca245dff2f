package app.player.core

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import pt.nos.player.PlayerService

/**
 * Moves PlayerService to the foreground while its media notification is ongoing, and stops it
 * when the user dismisses the notification.
 */
class PlayerNotificationProvider(
    private val service: PlayerService,
    private val isLinear: Boolean,
    private val player: Player?,
) : PlayerNotificationManager.NotificationListener {

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        if (ongoing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                service.startForeground(notificationId, notification)
            }
        } else {
            // A paused linear channel can't be resumed where it was, so its notification may go.
            service.stopForeground(if (isLinear || player?.isPlaying != true) Service.STOP_FOREGROUND_DETACH else 0)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        if (dismissedByUser) {
            player?.pause()
            service.stopSelf()
        }
    }
}
