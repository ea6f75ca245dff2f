package pt.nos.player

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import app.player.core.PlayerServiceBinder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Bound and started service that keeps audio-only and background playback going, with a media
 * notification and a media session. PlayerServiceConnection hands it the player and builds the
 * notification and session on connect.
 */
class PlayerService : Service() {

    @JvmField
    var player: Player? = null

    @JvmField
    var notificationAdapter: PlayerNotificationManager.MediaDescriptionAdapter? = null

    @JvmField
    var notificationController: PlayerNotificationManager? = null

    @JvmField
    var mediaSession: MediaSessionCompat? = null

    @JvmField
    var sessionConnector: MediaSessionConnector? = null

    private val binder = PlayerServiceBinder(this)

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        notificationController?.setPlayer(null)
        sessionConnector?.setPlayer(null)
        mediaSession?.isActive = false
        mediaSession?.release()
        notificationController = null
        sessionConnector = null
        mediaSession = null
        player = null
        super.onDestroy()
    }
}
