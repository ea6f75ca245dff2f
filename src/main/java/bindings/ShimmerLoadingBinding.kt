package bindings

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * An included shimmer loading layout (shimmer_channels_loading, type 0; shimmer_favourites_loading,
 * type 1): the shimmer root and the container its placeholder rows are inflated into.
 */
class ShimmerLoadingBinding(
    @JvmField val rootView: ShimmerFrameLayout,
    @JvmField val shimmer: ShimmerFrameLayout,
    @JvmField val container: LinearLayout,
    @JvmField val type: Int
) : ViewBinding {
    override fun getRoot(): View = rootView
}
