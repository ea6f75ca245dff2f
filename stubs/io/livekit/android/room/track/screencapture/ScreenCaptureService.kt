// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
package io.livekit.android.room.track.screencapture

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

/** Foreground service that keeps a screen share alive; bound by the app while sharing. */
open class ScreenCaptureService : Service() {
    private val binder = ScreenCaptureBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    /** Goes to the foreground with the given notification, or a default one on its own channel. */
    fun start(notificationId: Int?, notification: Notification?) {
        val shown = notification ?: run {
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Screen Capture", NotificationManager.IMPORTANCE_LOW)
                )
                Notification.Builder(this, CHANNEL_ID).setSmallIcon(android.R.drawable.ic_menu_camera).build()
            } else {
                @Suppress("DEPRECATION")
                Notification.Builder(this).setSmallIcon(android.R.drawable.ic_menu_camera).build()
            }
        }
        startForeground(notificationId ?: DEFAULT_NOTIFICATION_ID, shown)
    }

    fun stop() {
        stopForeground(true)
        stopSelf()
    }

    inner class ScreenCaptureBinder : Binder() {
        val service: ScreenCaptureService get() = this@ScreenCaptureService
    }

    companion object {
        const val DEFAULT_NOTIFICATION_ID = 2345
        const val CHANNEL_ID = "livekit_screen_capture"
    }
}
