package pt.nos.player.elements.multicam

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import androidx.viewbinding.ViewBindings
import app.ui.participant.ShimmerCardBinding
import functional.types.QuadFunctionWithFlag

class BackdropShower(
    private val binding: ShimmerCardBinding
) : QuadFunctionWithFlag<Drawable?, Any?, e_2<Drawable?>?, DataSource?, Boolean, Boolean> {
    override fun apply(
        p1: Drawable?,
        p2: Any?,
        p3: e_2<Drawable?>?,
        p4: DataSource?,
        p5: Boolean
    ): Boolean {
        // Shows the backdrop once its image is ready. This reverses the hide after a failure.
        binding.multiCameraItemBackdrop.visibility = View.VISIBLE
        return false
    }
}
