/*
 * Holds the channels screen's views in a class whose constructor parameters are the fields.
 * @JvmField exposes each one to Java as a public field instead of a getter. Only
 * liveChannelContentView and navPlayerFragment are nullable. The other twelve are non-null types,
 * so Kotlin's parameter checks reject a null for any of them when the binding is built. The
 * shimmer placeholders come as a nested ShimmerLoadingBinding.
 */
package bindings

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.navigation.NavigationView
import pt.nos.channels.element.FilterChannelElement
import pt.nos.channels.element.NoResultsView
import pt.nos.libraries.commons_views.elements.CustomDrawerLayout
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.commons_views.elements.LiveChannelContentView

/**
 * The views of fragment_channels that ChannelsFragment looks up in onCreateView (the drawer
 * layout is the root). The live channel view and the player container are only in some layouts.
 */
class ChannelsBinding(
    @JvmField val drawerRoot: CustomDrawerLayout,
    @JvmField val allFiltersLayout: RelativeLayout,
    @JvmField val channelList: RecyclerView,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val currentFilterText: TextView,
    @JvmField val drawerLayout: CustomDrawerLayout,
    @JvmField val filterChannelElement: FilterChannelElement,
    @JvmField val shimmerLoading: ShimmerLoadingBinding,
    @JvmField val liveChannelContentView: LiveChannelContentView?,
    @JvmField val errorFullScreenView: ErrorFullScreenView,
    @JvmField val navPlayerFragment: FragmentContainerView?,
    @JvmField val navView: NavigationView,
    @JvmField val noResultsView: NoResultsView,
    @JvmField val searchAndFiltersContainer: RelativeLayout
) : ViewBinding {
    /**
     * Returns drawerRoot, not drawerLayout, which has the same type. Swapping those two
     * constructor arguments would still compile but change which view is treated as the root.
     */
    override fun getRoot(): View = drawerRoot
}
