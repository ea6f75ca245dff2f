/*
 * Hides the card's avatar image whenever apply is called, whatever its four arguments are, and
 * always returns false.
 */
package pt.nos.player.elements.multicam

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import androidx.viewbinding.ViewBindings
import app.ui.participant.ShimmerCardBinding
import functional.types.QuadFunction

class BackdropHider(
    private val binding: ShimmerCardBinding
) : QuadFunction {
    override fun apply(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // INVISIBLE, unlike GONE, keeps the image's layout space, so the card does not reflow.
        binding.avatarImage.visibility = View.INVISIBLE
        return false
    }
}
