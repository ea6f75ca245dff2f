/*
 * Counterpart of BackdropHider: each apply call makes the avatar image visible again and ignores
 * all five arguments, including the nullable flag.
 */
package pt.nos.player.elements.multicam

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import androidx.viewbinding.ViewBindings
import app.ui.participant.ShimmerCardBinding
import functional.types.QuadFunctionWithFlag

class BackdropShower(
    private val binding: ShimmerCardBinding
) : QuadFunctionWithFlag {
    override fun apply(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Boolean?
    ): Any? {
        binding.avatarImage.visibility = View.VISIBLE
        // Returns false on every call, the same value BackdropHider returns.
        return false
    }
}
