/*
 * Hides the card's divider whenever apply is called, ignoring its four arguments and always
 * returning false.
 */
package pt.nos.player.elements.multicam

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import androidx.viewbinding.ViewBindings
import app.ui.participant.ShimmerCardBinding
import functional.types.QuadFunction

class TranslucentLayerHider(
    private val binding: ShimmerCardBinding
) : QuadFunction {
    override fun apply(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // INVISIBLE keeps the divider's layout space, so showing it again later does not shift
        // surrounding views.
        binding.divider.visibility = View.INVISIBLE
        return false
    }
}
