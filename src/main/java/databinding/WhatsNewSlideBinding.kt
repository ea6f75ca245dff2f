package databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of one what's new slide (whatsnew_view_pager_content) that the slides adapter fills.
 */
class WhatsNewSlideBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val imageviewImage: AppCompatImageView,
    @JvmField val textviewTag: TextView,
    @JvmField val viewPagerHeader: TextView,
    @JvmField val viewPagerSubText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
