package pt.nos.player.elements.multicam

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import androidx.viewbinding.ViewBindings
import app.ui.participant.ShimmerCardBinding
import functional.types.QuadFunctionWithFlag

class TranslucentLayerShower(
    private val binding: ShimmerCardBinding
) : QuadFunctionWithFlag<Drawable?, Any?, e_2<Drawable?>?, DataSource?, Boolean, Boolean> {
    override fun apply(
        p1: Drawable?,
        p2: Any?,
        p3: e_2<Drawable?>?,
        p4: DataSource?,
        p5: Boolean
    ): Boolean {
        // Ready path. Shows the translucent layer again, undoing the hide from a previous failed
        // load.
        binding.multiCameraItemTranslucentLayer.visibility = View.VISIBLE
        // False follows Glide's listener contract: the drawable is still set on the target.
        return false
    }
}
