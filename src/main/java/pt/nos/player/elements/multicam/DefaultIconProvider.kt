package pt.nos.player.elements.multicam

import pt.nos.player.R

import android.graphics.drawable.Drawable
import com.google.crypto.tink.internal.v_2
import app.ui.participant.ShimmerCardBinding
import functional.types.ClickCallback

class DefaultIconProvider(
    private val binding: ShimmerCardBinding
) : ClickCallback {
    /**
     * Resolves the default multi-camera icon through the mute indicator's context. The result may
     * be null.
     */
    override fun invoke(): Drawable? {
        return v_2.o(binding.muteIndicator.context, R.drawable.experience_multi_camera_default_icon)
    }
}
