package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding.ShimmerBinding
import com.google.android.material.tabs.TabLayout
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView

/**
 * View binding for R.layout.fragment_catalog_sections (the catalog sections pager): CatalogSectionsFragment looks the
 * views up itself and hands them in.
 */
class SectionsPagerHolder(
    @JvmField val root: ConstraintLayout,
    @JvmField val shimmer: ShimmerBinding,
    @JvmField val errorView: ErrorFullScreenView,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val topView: View,
) : ViewBinding {
    override fun getRoot(): View = root
}
