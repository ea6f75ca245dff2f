/*
 * Supplies the title, subtitle, tap action and artwork that ExoPlayer's PlayerNotificationManager
 * shows in its playback notification. The manager calls these methods whenever it builds the
 * notification, so the mutable contentTitle, contentSubtitle and imageUrl properties are read
 * afresh on each update. Tapping the notification opens MainActivity. The artwork does not come
 * back as a return value; it arrives later through the manager's BitmapCallback.
 */
package pt.nos.player.adapter

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import pt.nos.iris.online.MainActivity
import pt.nos.player.R

class DescriptionAdapter(
    val context: Context,
    var contentTitle: String?,
    var contentSubtitle: String? = null,
    var imageUrl: String?,
) : PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * A null title becomes a single space because the interface requires a non-null CharSequence;
     * the subtitle below follows the same rule.
     */
    override fun getCurrentContentTitle(player: Player): CharSequence = contentTitle?: " "

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val intent = Intent(context, MainActivity::class.java)

        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
        // there; older versions use FLAG_UPDATE_CURRENT instead. Request code 0 with the same
        // target intent means repeated calls refer to one matching PendingIntent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    override fun getCurrentContentText(player: Player): CharSequence = contentSubtitle?: " "

    /**
     * Loads the artwork in the background and hands it (or the fallback artwork when the load
     * fails) to the callback, which updates the posted notification; returns null meanwhile, as
     * Glide's blocking get() may not run on the main thread the notification manager calls from.
     */
    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        Log.d("AudioOnly", "LoadingImage")
        // With a null imageUrl no request starts and no callback fires, so the notification gets
        // no large icon.
        imageUrl?.let {
            try {
                // submit() runs the load on Glide's background executor and its future is not
                // kept, so results reach the notification only through the listener. RESOURCE
                // caches the decoded bitmap on disk rather than the original download.
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(object : RequestListener<Bitmap> {
                        // Returning false keeps Glide's default failure handling.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Use the bundled fallback artwork when the image could not be loaded
                            callback.onBitmap(ContextCompat.getDrawable(context, R.drawable.audio_only_background_fallback)!!.toBitmap())

                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Passing the bitmap to the callback makes the manager repost the
                            // notification with it as the large icon.
                            callback.onBitmap(resource)

                            return false
                        }

                    })
                    .submit()
            } catch (e: Exception) {
            }
        }

        return null
    }
}
