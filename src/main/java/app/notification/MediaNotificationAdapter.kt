package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import kotlin.jvm.internal.Ref
import logging.Logger
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.R

class MediaNotificationAdapter(
    val context: Context,
    var title: String?,
    var description: String?,
    var artworkUrl: String?
) : PlayerNotificationManager.MediaDescriptionAdapter {

    fun c() {
        // no-op
    }

    override fun getCurrentContentTitle(player: Player): CharSequence {
        return title ?: " "
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Open MainActivity when notification is tapped
        val intent = Intent(context, MainActivity::class.java)

        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // required there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    override fun getCurrentContentText(player: Player): CharSequence {
        return description ?: " "
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        Logger.d("AudioOnly", "LoadingImage")
        return try {
            // With no artwork URL, nothing is loaded and null is returned.
            val url = artworkUrl ?: return null

            // The load runs on a worker thread and the bitmap is delivered through the callback.
            Thread {
                try {
                    val f = Ref.BooleanRef()
                    // submit().get() blocks the worker thread until the load finishes. If the load
                    // throws, the catch below skips the artwork.
                    val bitmap = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(ArtworkListener(f, 1))
                        .submit()
                        .get()

                    // The flag is true only if ArtworkListener kind 1 saw the load fail.
                    val finalBitmap = if (f.element) {
                        // Use a fallback artwork if error
                        val fallbackRes = R.drawable.audio_only_background_fallback
                        val drawable = ContextCompat.getDrawable(context, fallbackRes)!!
                        drawable.toBitmap()
                    } else bitmap

                    if (finalBitmap != null) {
                        // Hand the bitmap to the notification manager, which updates the notification
                        // asynchronously.
                        callback.onBitmap(finalBitmap)
                    }
                } catch (e: Exception) {
                    // No artwork if failed
                }
            }.start()
            null

        } catch (e: Exception) {
            // Return null if failed
            null
        }
    }
}
