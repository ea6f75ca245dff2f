/*
 * Glide listener for a highlight page's backdrop that, when the shared flag shows no colour yet,
 * derives one from the loaded bitmap and passes it to the holder's setPaletteColor.
 */
package ej

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.jvm.internal.Ref
import pt.nos.libraries.commons_views.R

/**
 * The highlight backdrop's load (written from HighlightSliderAdapter): when the asset gave no
 * colour, the page takes the image's dark vibrant colour, else its vibrant one, else grey.
 */
class ImageRequestListener(
    private val hasAnyColor: Ref.BooleanRef,
    private val holder: HighlightViewHolder,
    private val type: Int
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The flag is read when the image arrives, not when the listener is built; drawables that
        // are not bitmaps get no colour at all.
        if (!hasAnyColor.element && resource is BitmapDrawable) {
            Palette.from(resource.bitmap).generate { palette ->
                val fallbackColor = ContextCompat.getColor(holder.binding.root.context, R.color.nos_grey_2a2a34)
                // The vibrant lookup is the default of the dark vibrant lookup, so either swatch
                // wins before grey; a null palette goes straight to grey.
                holder.setPaletteColor(palette?.getDarkVibrantColor(palette.getVibrantColor(fallbackColor)) ?: fallbackColor)
            }
        }
        // Returning false lets Glide set the drawable as usual, whatever happened above.
        return false
    }
}
