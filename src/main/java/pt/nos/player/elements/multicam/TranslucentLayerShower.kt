/*
 * Counterpart of TranslucentLayerHider: each apply call makes the divider visible again, ignoring
 * all five arguments including the nullable flag.
 */
package pt.nos.player.elements.multicam

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import androidx.viewbinding.ViewBindings
import app.ui.participant.ShimmerCardBinding
import functional.types.QuadFunctionWithFlag

class TranslucentLayerShower(
    private val binding: ShimmerCardBinding
) : QuadFunctionWithFlag {
    override fun apply(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Boolean?
    ): Any? {
        binding.divider.visibility = View.VISIBLE
        // Returns false on every call, the same value TranslucentLayerHider returns.
        return false
    }
}
