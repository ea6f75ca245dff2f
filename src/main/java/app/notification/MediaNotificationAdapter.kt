package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import bh.Logging
import com.bumptech.glide.Glide
import g6.e_2
import k7.o_2
import k7.q_2
import kotlin.jvm.internal.Ref
import p3.n_2
import pt.nos.iris.online.MainActivity
import y5.l2_2

class MediaNotificationAdapter(
    val context: Context,
    var title: String?,
    var description: String?,
    var artworkUrl: String?
) : o_2 {

    override fun c() {
        // no-op
    }

    override fun a(player: l2_2): CharSequence {
        return title ?: " "
    }

    override fun b(player: l2_2): PendingIntent? {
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

    override fun e(player: l2_2): CharSequence {
        return description ?: " "
    }

    override fun d(
        player: l2_2,
        callback: e_2?
    ): Bitmap? {
        Logging.d("AudioOnly", "LoadingImage")
        return try {
            // With no artwork URL, nothing is loaded and null is returned.
            val url = artworkUrl ?: return null

            val f = Ref.BooleanRef()
            // submit().get() blocks the calling thread until the load finishes. If the load
            // throws, the catch below returns null.
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(n_2.d)
                .listener(ArtworkListener(f, 1))
                .submit()
                .get()

            // The flag is true only if ArtworkListener kind 1 saw the load fail.
            val finalBitmap = if (f.element) {
                // Use a fallback artwork if error
                val fallbackRes = mk.DrawableRes.audio_only_background_fallback
                q0.f_2.a
                val drawable = r0.b_2.b(context, fallbackRes)!!
                com.bumptech.glide.d_2.n(drawable)
            } else bitmap

            if (finalBitmap != null) {
                // Hand the bitmap to the notification manager's handler
                val manager = callback!!.b as q_2
                // Message what is 1, arg1 is callback.a and obj is the bitmap. The handler
                // receives it asynchronously.
                manager.f.obtainMessage(1, callback.a, -1, finalBitmap).sendToTarget()
            }
            finalBitmap

        } catch (e: Exception) {
            // Return null if failed
            null
        }
    }
}
