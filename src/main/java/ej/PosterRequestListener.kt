package ej

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The highlight poster's load (written from HighlightSliderAdapter): the poster and its tint layer
 * show once the poster image is ready.
 */
class PosterRequestListener(private val holder: HighlightViewHolder, private val type: Int) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.binding.posterBackgroundLayerView.visibility = View.VISIBLE
        holder.binding.posterImg.visibility = View.VISIBLE
        holder.binding.posterImg.requestLayout()
        return false
    }
}
