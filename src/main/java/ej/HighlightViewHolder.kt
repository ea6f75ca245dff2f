package ej

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.binding.HighlightBinding
import app.resources4.isTabletDevice
import pt.nos.libraries.commons_catalog.adapter.HighlightSliderAdapter

/**
 * One highlight page (written from HighlightSliderAdapter and its image listeners). The page's
 * colour tints the poster layer, the gradient and the bottom band.
 */
class HighlightViewHolder(val adapter: HighlightSliderAdapter, val binding: HighlightBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** Opaque at the text side fading to transparent over the image; phones fade bottom to top. */
    fun setPaletteColor(color: Int) {
        val transparentColor = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))
        val normalColor = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
        val layerColor = Color.argb(127, Color.red(color), Color.green(color), Color.blue(color))
        val orientation = if (binding.root.context.isTabletDevice()) GradientDrawable.Orientation.LEFT_RIGHT
        else GradientDrawable.Orientation.BOTTOM_TOP
        binding.posterBackgroundLayerView.setBackgroundColor(layerColor)
        binding.gradientView.background = GradientDrawable(orientation, intArrayOf(normalColor, transparentColor))
        binding.bottomSolidGradientView.setBackgroundColor(color)
    }
}
