/*
 * Reports how a Glide image load ended to the object it was given, with behaviour chosen by kind.
 * Kind 0 treats that object as a channel list row and shows its logo once the drawable arrives.
 * Any other kind treats it as a boolean holder: true after a failure, false after success, so the
 * caller can read it once the load is over.
 */
package app.notification

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref
import pt.nos.player.adapter.ChannelListAdapter.ChannelListViewHolder
import java.io.Serializable

class ArtworkListener<T>(val target: Serializable, val kind: Int) : RequestListener<T> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        when (kind) {
            0 -> return false
            else -> {
                val t = this.target as Ref.BooleanRef
                t.element = true
                // Every branch returns false, so Glide still hands the resource or error to its
                // target as usual.
                return false
            }
        }
    }

    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        when (kind) {
            0 -> {
                val r = resource as Drawable?
                val t = this.target as ChannelListViewHolder
                t.binding.logoImage.visibility = View.VISIBLE
                t.binding.logoPlaceholder.visibility = View.GONE
                return false
            }
            else -> {
                val r = resource as Bitmap?
                val t = this.target as Ref.BooleanRef
                t.element = false
                return false
            }
        }
    }
}
