/*
 * Turns incoming push messages into system notifications that open MainActivity with the message's
 * deeplink. A notification appears only when the message has a data payload, a notification title
 * and body, and a "Deeplink" data entry. New tokens are only logged.
 */
package pt.nos.iris.online

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import compat.ChannelSupport
import logging.Logger
import notifications.NotificationChannels
import resources.R

class NOSFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "NOSFirebaseMsgService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without data entries are dropped even when they carry a title and body.
        if (remoteMessage.data.isEmpty()) {
            return
        }

        val title: String? = remoteMessage.notification?.title
        val body: String? = remoteMessage.notification?.body

        val deeplinkUrl = remoteMessage.data["Deeplink"]
        Logger.d(TAG, "deeplink url: $deeplinkUrl")

        if (title != null && body != null && deeplinkUrl != null) {
            // CLEAR_TOP reuses a running MainActivity and removes the activities above it; the
            // extras carry the deeplink and ask for the menu controller.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("Deeplink", deeplinkUrl)
            intent.putExtra("use_menu_controller", true)
            // Extras take no part in PendingIntent matching, so a request code taken from the
            // deeplink's hash keeps different deeplinks from sharing one PendingIntent.
            val requestCode = deeplinkUrl.hashCode()
            val flags: Int

            // Android 12 and later require an explicit mutability flag; older versions get a
            // one-shot intent instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE

            } else {
                flags = PendingIntent.FLAG_ONE_SHOT
            }
            val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, flags)
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notification)
                .setContentTitle(title)
                .setContentText(body).setAutoCancel(true)
                .setSound(defaultSoundUri).setContentIntent(pendingIntent)
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created on every message; creating an existing channel id again
                // does not add a second channel.
                ChannelSupport.prepare()
                val channel = NotificationChannels.create(
                    channelId, getString(R.string.default_channel_name)
                )
                notificationManager.createNotificationChannel(channel)
            }

            // A fixed id means each new notification replaces the one shown before.
            val notificationID = 0
            notificationManager.notify(
                notificationID, notificationBuilder.build()
            )
        }
    }

    override fun onNewToken(token: String) {
        Logger.d(TAG, "fcm token received")
    }
}
