/*
 * A two-state audio-only toggle built on StarActionButton. Each time the view is attached, it
 * passes setState a lazily built pair of items, deactivate first and activate second, on the main
 * dispatcher. Listeners given to setOnClickListener are stored in clickListener2.
 */
package pt.nos.player.elements

import pt.nos.player.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.player.clicks.ActionClickListener
import app.player.clicks.ResourceActionItem
import app.player.clicks.SwitchableItem

class AudioOnlyContainer : StarActionButton {

    var clickListener2: View.OnClickListener? = null

    /**
     * Built on first use. The deactivate item's ActionClickListener gets index 0 and the activate
     * item's gets index 1, each together with this view.
     */
    private val mData: SwitchableItem by lazy {
        SwitchableItem(
            ResourceActionItem(
                R.string.deactivate_audio_only,
                R.drawable.ic_deactivate_audio_only,
                ActionClickListener(this, 0)
            ),
            ResourceActionItem(
                R.string.activate_audio_only,
                R.drawable.ic_activate_audio_only,
                ActionClickListener(this, 1)
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_VALUE) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the view tree has no lifecycle owner, the ?. chain skips the launch and setState is
        // not called for this attach.
        findViewTreeLifecycleOwner()
            ?.lifecycleScope
            ?.launch(Dispatchers.Main) {
                setState(mData, false)
            }
    }

    /**
     * This returns early when other equals the inherited listener. Any other value, null included,
     * replaces clickListener2, and super.setOnClickListener is not called.
     */
    override fun setOnClickListener(other: View.OnClickListener?) {
        if (listener == other) return
        clickListener2 = other
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
