package pt.nos.player.elements.multicam

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import androidx.viewbinding.ViewBindings
import app.ui.participant.ShimmerCardBinding
import functional.types.QuadFunction

class BackdropHider(
    private val binding: ShimmerCardBinding
) : QuadFunction<GlideException?, Any?, e_2<Drawable?>?, Boolean, Boolean> {
    override fun apply(
        p1: GlideException?,
        p2: Any?,
        p3: e_2<Drawable?>?,
        p4: Boolean
    ): Boolean {
        // INVISIBLE, not GONE, so a failed backdrop leaves the card's size unchanged.
        binding.multiCameraItemBackdrop.visibility = View.INVISIBLE
        return false
    }
}
