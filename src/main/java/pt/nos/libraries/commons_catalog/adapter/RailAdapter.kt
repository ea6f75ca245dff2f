/*
 * Adapts a list of catalog rails so each NodeItem becomes one row, built either as a highlight
 * pager or as a regular horizontal rail. The view type comes from the item's railType, and
 * onCreateViewHolder inflates the matching layout and looks up every child view by id, failing
 * with the missing view's resource name. Each bind first shows a shimmer, then takes one of three
 * paths. With no sub-items it asks the navigator to load the rail. With a single placeholder
 * sub-item it shows an empty or error state. Otherwise it binds the content. Saved scroll offsets
 * live in scrollPositions, indexed by adapter position, and a weak set of bound holders makes sure
 * each holder's listeners are registered only once.
 */
package pt.nos.libraries.commons_catalog.adapter

import adapters.CatalogAdapterBase
import adapters.RailScrollPositionListener
import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import catalog.R
import app.resources.RailCallbacks
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.RailSectionBinding
import app.binding.SectionsBinding
import app.binding.ShimmerBinding
import app.catalog.CatalogAdapter as HighlightEmptyRailViewHolder
import catalog.CatalogPageListener
import app.catalog.ShadowAnimationStep
import catalog.CatalogLayoutListener
import app.catalog.ScrollToolbarListener
import app.injection.IconResolver
import kotlin.jvm.internal.Ref
import logging.Logger
import java.util.EnumMap
import java.util.Collections
import java.util.WeakHashMap
import pt.nos.libraries.commons_views.elements.RailPlaceholder
import pt.nos.libraries.commons_views.recyclerview.OrientationAwareRecyclerView
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.hasSubNodeItems
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPlaceHolder
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.utils.Mage
import app.resources4.isTabletDevice
import pt.nos.libraries.commons_views.R as ViewsR

/**
 * getItemCount and getItemViewType read railNodeItems directly, while the base class receives its
 * own ArrayList copy, so the two lists are separate objects holding the same items.
 */
class RailAdapter(
    private val railNodeItems: List<NodeItem>,
    @JvmField val scrollPositions: IntArray,
    val context: Context,
    val listener: IconResolver,
    val navigator: RailCallbacks,
    val mage: Mage?,
    val menuType: MenuItemType,
    private val itemLayoutId: Int,
    private val mapRailTypeToShimmerType:  EnumMap<RailType, Int>,
    private val handler: Handler,
    private val highlightMode: Boolean,
    useShimmer: Boolean,
    showGhost: Boolean,
    retryFlag: Boolean?,
    val ghostCount: Int,
    private val scrollAnchor: Int,
    private val marginBottomIndex: Int,
    private val marginStartIndex: Int,
) : CatalogAdapterBase(ArrayList(railNodeItems)) {

    /**
     * The three flags are copied into properties inherited from CatalogAdapterBase, which is why
     * they are plain constructor parameters rather than vals here.
     */
    init {
        this.useShimmer = useShimmer
        this.showGhost = showGhost
        this.retryFlag = retryFlag
    }

    private val enabled = true
    /**
     * Holds one cached action slot per rail and starts with every slot null; bindItem falls back
     * to it only when the item itself has no EXPAND_CATALOG or GO_TO_SECTION action.
     */
    private val actions = Array<Action?>(railNodeItems.size) { null }
    /**
     * The set is backed by a WeakHashMap, so holders that are no longer referenced drop out
     * without explicit removal. Because add returns true only the first time a given holder is
     * inserted, the bind code uses it as a once-per-holder guard for listener registration.
     */
    private val boundHolders: MutableSet<RecyclerView.ViewHolder> =
        Collections.newSetFromMap(WeakHashMap<RecyclerView.ViewHolder, Boolean>())
    private val observer = object : RecyclerView.AdapterDataObserver() {}
    var errorVisible: Boolean = true
    /**
     * errorVisible and retryLabel are read when a LOCAL_ERROR_STATE placeholder is bound. The
     * retry button sets errorVisible to false on the holder's railAdapter, and every error
     * placeholder bound through that adapter afterwards shows with it false.
     */
    var retryLabel: String = context.getString(ViewsR.string.retry_again)

    override fun getItemCount(): Int = railNodeItems.size

    /**
     * Uses the hash of nodeItemId as the stable id; every rail with a null nodeItemId reports 0.
     */
    override fun getItemId(position: Int): Long {
        val id = railNodeItems[position].nodeItemId
        return id?.hashCode()?.toLong() ?: 0L
    }

    /**
     * Only HIGHLIGHTS selects the highlight layout; a null railType or any other type falls
     * through to RAIL_VIEW_HOLDER.
     */
    override fun getItemViewType(position: Int): Int {
        val item = railNodeItems[position]
        return when (item.railType ?: null){
            RailType.HIGHLIGHTS -> {
                EMPTY_RAIL_VIEW_HOLDER
            }
            else -> RAIL_VIEW_HOLDER
        }

    }

    /**
     * The observer is registered here and unregistered in onDetachedFromRecyclerView, so the two
     * calls stay paired with the adapter's attachment.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        registerAdapterDataObserver(observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        unregisterAdapterDataObserver(observer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Pending handler messages with the RAIL_LOADER_REF_ID and FINISH_ANIMATION codes are
        // dropped before a new highlight holder is built; the same handler is then passed into
        // that holder.
        if (viewType == EMPTY_RAIL_VIEW_HOLDER) {
            handler.removeMessages(RAIL_LOADER_REF_ID)
            handler.removeMessages(FINISH_ANIMATION)

            // Binds the highlight rail views by id; a missing view fails with its resource name.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.rail_highlight_viewholder, parent, false)
            // missingId always holds the id currently being checked, so the single throw after the
            // nested checks names the first view that was absent.
            var missingId = R.id.gdlThresholdForGreenToolbarVisibility
            if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                missingId = R.id.include_shimmer_highlight_horizontal
                val shimmerView = ViewBindings.findChildViewById<View>(view, missingId)
                if (shimmerView != null) {
                    val shimmerLayout = shimmerView as ShimmerFrameLayout
                    val containerId = R.id.shimmer_view_container_ll
                    val container = ViewBindings.findChildViewById<LinearLayout>(shimmerView, containerId)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + shimmerView.resources.getResourceName(containerId)
                        )
                    val shimmerBinding = ShimmerBinding(shimmerLayout, shimmerLayout, container, 0)
                    val contentLayout = view as ConstraintLayout
                    missingId = R.id.rail_highlight_pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, missingId)
                    if (pager != null) {
                        missingId = R.id.rail_highlight_tab_layout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, missingId)
                        if (tabLayout != null) {
                            missingId = R.id.threshold_for_green_toolbar_visibility
                            val thresholdView = ViewBindings.findChildViewById<View>(view, missingId)
                            if (thresholdView != null) {
                                val binding = SectionsBinding(
                                    contentLayout, shimmerBinding, contentLayout, pager, tabLayout, thresholdView
                                )
                                // The holder gets the shared scrollPositions array and handler
                                // along with the binding, so it works on the same state as this
                                // adapter.
                                return HighlightEmptyRailViewHolder(
                                    context, binding, mage, navigator, scrollPositions, handler
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        // Binds the regular rail views by id; a missing view fails with its resource name.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rail_category_viewholder, parent, false)
        // The regular layout is checked the same way: ghost view, shimmer, more-channels container
        // and text, placeholder, list and title, in that order.
        var missingId = R.id.ghost_railItemView
        val ghostView = ViewBindings.findChildViewById<View>(view, missingId)
        if (ghostView != null) {
            missingId = R.id.include_shimmer_catalog_loading
            val shimmerView = ViewBindings.findChildViewById<View>(view, missingId)
            if (shimmerView != null) {
                val shimmerLayout = shimmerView as ShimmerFrameLayout
                val containerId = ViewsR.id.shimmer_view_container_ll
                val container = ViewBindings.findChildViewById<LinearLayout>(shimmerView, containerId)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + shimmerView.resources.getResourceName(containerId)
                    )
                val shimmerBinding = ShimmerBinding(shimmerLayout, shimmerLayout, container, 1)
                missingId = R.id.more_channels_container
                val moreChannelsContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                if (moreChannelsContainer != null) {
                    missingId = R.id.more_channels_text
                    val moreChannelsText = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (moreChannelsText != null) {
                        missingId = R.id.railcategoryEmptyErrorRailView
                        val placeholder = ViewBindings.findChildViewById<RailPlaceholder>(view, missingId)
                        if (placeholder != null) {
                            missingId = R.id.railcategoryRecyclerView
                            val recyclerView = ViewBindings.findChildViewById<OrientationAwareRecyclerView>(view, missingId)
                            if (recyclerView != null) {
                                missingId = R.id.railcategoryTitleTextView
                                val titleText = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (titleText != null) {
                                    val root = view as ConstraintLayout
                                    val binding = RailSectionBinding(
                                        root, ghostView, shimmerBinding, moreChannelsContainer,
                                        moreChannelsText, placeholder, recyclerView, titleText
                                    )
                                    // RailViewHolder receives this adapter itself and ghostCount.
                                    return RailViewHolder(this, binding, ghostCount)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val nodeItem = item as NodeItem
        // The field is copied into a local so both bind paths pass the same anchor value.
        val scrollAnchor = this.scrollAnchor


        // In highlight mode the view-type switch is skipped and every RailViewHolder is bound
        // directly.
        if (this.highlightMode && holder is RailViewHolder) {
            bindItem(holder as RailViewHolder, nodeItem,position, scrollAnchor)
            return
        }

        // The type is recomputed from the item at this position, not read from the holder.
        val itemViewType = getItemViewType(position)
        when(itemViewType ){
            EMPTY_RAIL_VIEW_HOLDER -> {

                holder as HighlightEmptyRailViewHolder
                // The shimmer container is emptied before itemLayoutId is inflated into it, so
                // repeated binds of a recycled holder do not stack skeleton copies.
                val shimmerBinding = holder.toolbarBinding.shimmerBinding
                shimmerBinding.containerLayout.removeAllViews()
                LayoutInflater.from(shimmerBinding.containerLayout.context)
                    .inflate(itemLayoutId, shimmerBinding.containerLayout)
                shimmerBinding.shimmerContainer.visibility = View.VISIBLE
                // With no sub-items the shimmer stays visible and the navigator is asked to load
                // the rail. subNodeItemsNavLink is force-unwrapped here, so a null link throws,
                // and -1 is passed instead of the row position.
                if(nodeItem.hasSubNodeItems().not()){
                    val subNodeItems = nodeItem.subNodeItems ?: emptyList()
                    this.navigator.onRailClicked(
                        nodeItem,
                        nodeItem.subNodeItemsNavLink!!,
                        subNodeItems,
                        nodeItem.railType ?: RailType.HIGHLIGHTS,
                        -1
                    )
                } else {
                    // A lone placeholder sub-item hides both the shimmer and the error view and
                    // returns before any pager or tab setup.
                    if(nodeItem.subNodeItems!!.size ==1 && nodeItem.subNodeItems!![0].isPlaceHolder() ) {
                        shimmerBinding.shimmerContainer.visibility = View.GONE
                        holder.toolbarBinding.errorView.visibility = View.GONE
                        Logger.d("devuser", "thresholdForGreenToolbarVisibility GONE" )
                        return
                    }
                    shimmerBinding.shimmerContainer.visibility = View.GONE
                    val subNodeItems = nodeItem.subNodeItems ?: emptyList()
                    // A new slider adapter is created on every bind, replacing whatever the pager
                    // showed before.
                    val adapter = HighlightSliderAdapter(subNodeItems, holder.mage, holder.catalogListener)
                    holder.toolbarBinding.viewPager.adapter = adapter
                    val size = subNodeItems.size
                    val tabLayout = holder.toolbarBinding.tabLayout

                    // A single slide needs no indicator, so the tabs are hidden; two or more show
                    // them.
                    if (size == 1) {
                        tabLayout.visibility = View.GONE
                    } else {
                        tabLayout.visibility = View.VISIBLE
                    }

                    (tabLayout.tag as? TabLayoutMediator)?.detach()
                    // The new mediator links the tabs to the pager, and ShadowAnimationStep
                    // receives the holder plus both margin indices.
                    val mediator = TabLayoutMediator(
                        tabLayout, holder.toolbarBinding.viewPager, true,
                        ShadowAnimationStep(holder, marginStartIndex, marginBottomIndex)
                    )
                    mediator.attach()
                    tabLayout.tag = mediator

                    val pager = holder.toolbarBinding.viewPager
                    val root = holder.toolbarBinding.root

                    // The indicator height is 2dp converted to pixels, for example 6px at a
                    // density of 3. The bottom margin comes from a dimension resource, and the
                    // start margin is only applied on tablets, otherwise 0.
                    val tabHeight = root.context.resources.displayMetrics.let {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, it)
                    }.toInt()
                    val tabMarginBottom = root.context.resources.displayMetrics.let {
                        root.context.resources.getDimension(R.dimen.rail_highlight_indicator_margin_bottom)
                    }.toInt()
                    val tabMarginStart = root.context.resources.displayMetrics.let {
                        if (root.context.isTabletDevice()) {
                            root.context.resources.getDimension(R.dimen.rail_highlight_indicator_margin_start)
                        } else {
                            0f
                        }
                    }.toInt()
                    // The layout params keep the tab layout's width as wrap_content and use the
                    // computed height and margins.
                    val params: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight)
                        .apply {
                            setMargins(tabMarginStart, 0, 0, tabMarginBottom)
                        }
                    tabLayout.layoutParams = params


                    // The numbers are ConstraintSet sides: 6 is START, 7 is END and 4 is BOTTOM.
                    // On phones the tabs are pinned to start, end and bottom, which centres them
                    // along the bottom edge. On tablets only start and bottom are pinned, so they
                    // sit at the start, offset by tabMarginStart.
                    val isTablet = root.context.isTabletDevice()
                    if (!isTablet) {
                        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                        constraintSet.clone(holder.toolbarBinding.contentLayout)
                        constraintSet.connect(holder.toolbarBinding.tabLayout.id, 6, holder.toolbarBinding.contentLayout.id, 6)
                        constraintSet.connect(holder.toolbarBinding.tabLayout.id, 7, holder.toolbarBinding.contentLayout.id, 7)
                        constraintSet.connect(holder.toolbarBinding.tabLayout.id, 4, holder.toolbarBinding.contentLayout.id, 4)
                        constraintSet.applyTo(holder.toolbarBinding.contentLayout)
                        holder.toolbarBinding.contentLayout.setConstraintSet(null)
                        holder.toolbarBinding.contentLayout.requestLayout()

                    } else {
                        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
                        constraintSet.clone(holder.toolbarBinding.contentLayout)
                        constraintSet.connect(holder.toolbarBinding.tabLayout.id, 6, holder.toolbarBinding.contentLayout.id, 6)
                        constraintSet.connect(holder.toolbarBinding.tabLayout.id, 4, holder.toolbarBinding.contentLayout.id, 4)
                        constraintSet.applyTo(holder.toolbarBinding.contentLayout)
                        holder.toolbarBinding.contentLayout.setConstraintSet(null)
                        holder.toolbarBinding.contentLayout.requestLayout()
                    }



                    // ViewPager2 keeps its internal RecyclerView as child 0. This global layout
                    // listener is added on every bind and is not guarded by boundHolders.
                    val recyclerView = holder.toolbarBinding.viewPager.getChildAt(0)
                    recyclerView
                        .viewTreeObserver.addOnGlobalLayoutListener(
                            CatalogLayoutListener(
                                recyclerView,
                                holder
                            )
                        )


                    // The page-change callback and scroll listener are registered only the first
                    // time this holder is seen, so rebinding does not duplicate them.
                    if (boundHolders.add(holder)) {
                        val pageChangeCallback = CatalogPageListener(holder)

                        pager.registerOnPageChangeCallback(pageChangeCallback)
                        // The flag starts true and is shared by reference with
                        // ScrollToolbarListener.
                        val offsetHandled = Ref.BooleanRef()
                        offsetHandled.element = true

                        holder.toolbarBinding.errorView.viewTreeObserver.addOnScrollChangedListener(
                            ScrollToolbarListener(holder, offsetHandled)
                        )
                    }
                }
            }

            else -> {
                // Every type other than EMPTY_RAIL_VIEW_HOLDER is treated as a RailViewHolder, so
                // the cast fails for any other holder class.
                bindItem(holder as RailViewHolder, nodeItem,position, scrollAnchor)
                return
            }
        }



    }

    /**
     * Binds a regular rail. It refills the shimmer, registers the scroll listener once, restores
     * the saved scroll offset and picks the action. Then it either binds and requests loading,
     * shows a placeholder, or binds the loaded content.
     */
    fun bindItem(
        holder: RailViewHolder,
        nodeItem: NodeItem,
        position: Int,
        scrollAnchor: Int
    ) {

        // The shimmer layout comes from the rail type's entry in the map. A null type or an
        // unmapped type both fall back to the square card shimmer.
        val shimmerLayoutId = nodeItem.railType
            ?.let { type -> mapRailTypeToShimmerType[ type] ?: ViewsR.layout.shimmer_square_card_layout }
            ?: ViewsR.layout.shimmer_square_card_layout

        val binding = holder.binding
        val shimmerBinding = binding.container as ShimmerBinding
        shimmerBinding.containerLayout.removeAllViews()
        LayoutInflater.from(shimmerBinding.containerLayout.context)
            .inflate(shimmerLayoutId, shimmerBinding.containerLayout)
        shimmerBinding.shimmerContainer.visibility = View.VISIBLE

        val rv = binding.listView as OrientationAwareRecyclerView
        // The scroll listener receives this adapter and the holder, and is added only on the
        // holder's first bind.
        if (boundHolders.add(holder)) {
            rv.addOnScrollListener(RailScrollPositionListener(this, holder))
        }



        // The saved offset is restored only when the array covers this position. For example, with
        // a size of 5, position 3 scrolls to scrollPositions[3] and position 7 is skipped.
        if (scrollPositions.isNotEmpty() && scrollPositions.size > position) {
            rv.scrollToPosition(scrollPositions[position])
        }
        // The item's own expand/section action wins over the one cached for this position.
        val action = nodeItem.actions
            ?.firstOrNull { actionItem ->
                actionItem.actionType ==  ActionType.EXPAND_CATALOG
                        || actionItem.actionType == ActionType.GO_TO_SECTION
            }
            ?: actions[position]



        // The rail is bound first so the holder shows its frame, then the navigator is asked to
        // load it. A missing link becomes "", a missing type becomes REGULAR, and the real
        // position is passed.
        if (nodeItem.hasSubNodeItems().not()) {
            holder.bindRail( nodeItem, position, scrollAnchor, action)
            val subNodeItems = nodeItem.subNodeItems ?: emptyList()
            val subNodeItemsNavLink = nodeItem.subNodeItemsNavLink ?: ""
            val railId = nodeItem.railType ?: RailType.REGULAR

            navigator.onRailClicked(
                nodeItem,
                subNodeItemsNavLink,
                subNodeItems,
                railId,
                position
            )

        }else{
            // A single placeholder sub-item means an empty or error state. The subtitle view shows
            // subTitle, or title when subTitle is null or empty.
            if(nodeItem.subNodeItems!!.size ==1 && nodeItem.subNodeItems!![0].isPlaceHolder() ) {
                (binding.subtitleView as TextView).text =
                    if (nodeItem.subTitle.isNullOrEmpty()) nodeItem.title else nodeItem.subTitle
                val nodeItemPlaceHolder = nodeItem.subNodeItems?.get(0)!!
                val adapter = holder.railAdapter
                val placeholder = binding.placeholder as RailPlaceholder

                // Only LOCAL_ERROR_STATE shows the error with the adapter's current visibility and
                // retry label; any other placeholder type gets no error and a null label.
                when (nodeItemPlaceHolder.type) {
                    NodeItemType.LOCAL_ERROR_STATE -> placeholder.updateState(
                        adapter.errorVisible,
                        adapter.retryLabel,nodeItem.railType
                    )
                    else -> placeholder.updateState(false, null, nodeItem.railType)
                }
                // The placeholder item's own subTitle, when present, is used as the message.
                nodeItemPlaceHolder.subTitle?.let { placeholder.setMessage(it) }

                // The list and shimmer are hidden and the placeholder is shown, so only one of the
                // three is visible in this state.
                binding.listView.visibility = View.GONE
                shimmerBinding.shimmerContainer.visibility = View.GONE
                binding.placeholder.visibility = View.VISIBLE

                // Retry hides the error on the holder's railAdapter and in this placeholder, then
                // notifies that adapter of a change at the holder's absolute position so the row
                // is rebound.
                placeholder.setRetryButtonAction {
                    adapter.errorVisible = false
                    placeholder.updateState(
                        adapter.errorVisible,
                        null,
                        nodeItem.railType
                    )
                    holder.railAdapter.notifyItemChanged(holder.getAbsoluteAdapterPosition())
                }


                // Returns so that bindRail is never called for a placeholder rail.
                return
            }

            // Reached only when the rail has real content, so the bind happens without a navigator
            // load request.
            holder.bindRail(nodeItem, position, scrollAnchor, action)

        }


    }

    /**
     * The first three constants are view type codes. RAIL_LOADER_REF_ID and FINISH_ANIMATION are
     * handler message codes cleared in onCreateViewHolder. FINISH_ANIMATION and RAIL_VIEW_HOLDER
     * share the value 1 but are used in separate contexts.
     */
    companion object {
        const val RAIL_VIEW_HOLDER = 1
        const val EMPTY_RAIL_VIEW_HOLDER = 2
        const val BANNER_RAIL_VIEW_HOLDER = 3
        const val RAIL_LOADER_REF_ID = 0
        const val FINISH_ANIMATION = 1
    }


}
