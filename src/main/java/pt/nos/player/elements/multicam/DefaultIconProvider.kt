/*
 * Supplies the default multi-camera icon each time it is invoked, resolving the drawable through
 * the mute indicator view's context.
 */
package pt.nos.player.elements.multicam

import pt.nos.player.R

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ui.participant.ShimmerCardBinding
import functional.types.ClickCallback

class DefaultIconProvider(
    private val binding: ShimmerCardBinding
) : ClickCallback {
    override fun invoke(): Drawable? {
        // ContextCompat.getDrawable has a nullable result, which is why invoke returns Drawable?.
        return ContextCompat.getDrawable(binding.muteIndicator.context, R.drawable.experience_multi_camera_default_icon)
    }
}
