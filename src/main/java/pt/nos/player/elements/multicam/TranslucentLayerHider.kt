package pt.nos.player.elements.multicam

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import androidx.viewbinding.ViewBindings
import app.ui.participant.ShimmerCardBinding
import functional.types.QuadFunction

class TranslucentLayerHider(
    private val binding: ShimmerCardBinding
) : QuadFunction<GlideException?, Any?, e_2<Drawable?>?, Boolean, Boolean> {
    override fun apply(
        p1: GlideException?,
        p2: Any?,
        p3: e_2<Drawable?>?,
        p4: Boolean
    ): Boolean {
        // Failure path. INVISIBLE rather than GONE keeps the layer's space, so the card layout
        // does not shift.
        binding.multiCameraItemTranslucentLayer.visibility = View.INVISIBLE
        // False follows Glide's listener contract: the failure is not consumed, so Glide still
        // handles the target.
        return false
    }
}
