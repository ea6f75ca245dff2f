package databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

/**
 * The views of fragment_whatsnew that the what's new screen uses (the fragment looks them up itself).
 */
class WhatsNewFragmentBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val buttonWhatsnewComplete: MaterialButton,
    @JvmField val relativelayoutSkip: RelativeLayout,
    @JvmField val tabLayoutStepper: TabLayout,
    @JvmField val whatsnewViewpager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
