/*
 * Runs an auto-advancing highlight carousel inside a RecyclerView row. bind() fills a ViewPager2
 * from a NodeItem list, links a TabLayout whose selected indicator grows over pageTimer, and lays
 * that TabLayout out differently on phones and tablets. Selecting a page posts a delayed runnable
 * on mHandler that moves to the next page, or from the last page back to the first, and starting a
 * drag cancels pending posts. The current page is mirrored into scrollPositions[0], and a one-shot
 * global-layout listener restores it after the pager lays out.
 */
package pt.nos.libraries.commons_catalog.holders

import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlin.properties.Delegates

import pt.nos.libraries.commons_catalog.CatalogListener
import pt.nos.libraries.commons_catalog.R
import pt.nos.libraries.commons_catalog.adapter.RailHighlightSliderAdapter
import pt.nos.libraries.commons_catalog.databinding.RailHighlightViewholderBinding
import app.resources4.isTabletDevice
import pt.nos.libraries.commons_views.isViewVisibleOnScreen
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.utils.Mage

/**
 * scrollPositions is an array held by the caller, and only index 0 is read or written, as the page
 * to restore. mHandler carries the auto-advance posts.
 */
class RailHighlightViewHolder(
    val context: Context,
    val binding: RailHighlightViewholderBinding,
    val mage: Mage?,
    val catalogListener: CatalogListener,
    var scrollPositions: IntArray,
    val mHandler: Handler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set when a saved page above 0 is restored, so the first auto-advance after the restore is
     * skipped and that page stays shown for an extra pageTimer.
     */
    private var resumingPosition: Boolean = false
    /**
     * Milliseconds, used both as the selected indicator's fill animation length and as the
     * auto-advance delay, so the indicator fills as the page turns (5000 gives 5 s for both).
     */
    var pageTimer: Long = 5000
    /**
     * Reassigned on every page selection; reading it before the first onPageSelected would throw,
     * but it is only read after being set there.
     */
    private var runnable by Delegates.notNull<Runnable>()
    /**
     * Kept so a rebound holder can unregister its previous callback before adding a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    fun bind(nodeItemList: List<NodeItem>) {

        val sliderImageAdapter = RailHighlightSliderAdapter(nodeItemList, mage, catalogListener)
        binding.railHighlightPager.adapter = sliderImageAdapter

        if (nodeItemList.size == 1) {
            binding.railHighlightTabLayout.visibility = View.GONE
        } else {
            binding.railHighlightTabLayout.visibility = View.VISIBLE
        }
        // The mediator creates one tab per adapter item; the block below runs as each tab is
        // configured.
        TabLayoutMediator(binding.railHighlightTabLayout, binding.railHighlightPager) { _, _ ->

            val tabs = binding.railHighlightTabLayout.getChildAt(0) as ViewGroup
            binding.railHighlightTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { activeTab ->
                        val tabCount = tabs.childCount
                        for (i in 0 until tabCount) {
                            val child = tabs.getChildAt(i) as ViewGroup
                            // Unselected tabs get 1 ms, so they snap to full width at 40% white
                            // instead of animating.
                            var duration = 1L
                            var color = R.color.nos_white_FFFFFF_40_opacity

                            if (activeTab.position == i) {
                                color = R.color.nos_white_FFFFFF
                                duration = pageTimer
                                // Resetting to 0 makes the selected tab refill from empty each
                                // time it is chosen.
                                child.scaleX = 0f
                            }
                            // With the pivot at the left edge, the scale grows rightward like a
                            // progress bar.
                            child.pivotX = 0f
                            child.setBackgroundColor(
                                ContextCompat.getColor(child.context, color)
                            )
                            child
                                .animate()
                                .scaleX(0.92857f)
                                .setInterpolator(LinearInterpolator()).duration = duration
                            child.animate().start()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }.attach()

        // Margins must be set first: this replaces the layout params with fresh ones holding no
        // constraints, so running it after setTabLayoutConstraints would discard the connections
        // made there.
        setTabLayoutMarginBottom()
        setTabLayoutConstraints()

        // ViewPager2's first child is its internal RecyclerView, whose first layout is awaited
        // before restoring the page.
        val recyclerView = binding.railHighlightPager.getChildAt(0)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the restore runs only on the first layout pass.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // ViewPager2 clamps the index into the adapter's range, so -1 shows the first
                // page.
                binding.railHighlightPager.setCurrentItem(scrollPositions[0], false)
                if (scrollPositions[0] > 0) {
                    resumingPosition = true
                }
            }
        })

        // Prevents a rebound holder from stacking callbacks that would each post auto-advances.
        pageChangeCallback?.let { binding.railHighlightPager.unregisterOnPageChangeCallback(it) }
        binding.railHighlightPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            var mPreviousPosition = 0
            var mIsEndOfCycle = false
            var currentPage: Int = 0

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                // position is captured at selection time, but currentPage is read when the
                // runnable fires.
                runnable = Runnable {
                    if (position == binding.railHighlightPager.adapter?.itemCount?.minus(1)) {
                        binding.railHighlightPager.setCurrentItem(0, false)
                        // A -1 in scrollPositions[0] suppresses the writes made by the runnable.
                        if (scrollPositions[0] != -1 && currentPage != 0) {
                            scrollPositions[0] = 0
                        }
                    } else {
                        if (resumingPosition) {
                            resumingPosition = false
                        } else {
                            // Animated move; it fires onPageSelected for the next page, which
                            // posts the next runnable and keeps the cycle going.
                            binding.railHighlightPager.setCurrentItem(currentPage + 1)
                            if (scrollPositions[0] != -1 && currentPage != 0) {
                                scrollPositions[0] = currentPage
                            }
                        }
                    }
                }

                // An empty or missing adapter yields 0, so nothing is posted.
                val count: Int = binding.railHighlightPager.adapter?.itemCount ?: 0
                if (position < count) {
                    mHandler.postDelayed(
                        runnable, pageTimer
                    )
                    if (binding.railHighlightPager.adapter != null) {
                        if (position == binding.railHighlightPager.adapter?.itemCount?.minus(1)) {
                            // On the last page the same runnable is posted a second time, so the
                            // jump back to page 0 runs twice.
                            mHandler.postDelayed(runnable, pageTimer)
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                val itemCount: Int? = binding.railHighlightPager.adapter?.itemCount
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Settling again on the same page re-snaps the pager on that page (read from
                    // mPreviousPosition, since the first setCurrentItem moves currentPage)
                    if (mPreviousPosition == currentPage && !mIsEndOfCycle) {
                        // Set during the re-snap so the idle events caused by the two
                        // setCurrentItem calls below are not treated as another same-page settle.
                        mIsEndOfCycle = true
                        if (currentPage == 0) {
                            // Only with more than two items; with 4 items settled again on page 2,
                            // the pager jumps to 1 then back to 2 without animation.
                            if (itemCount!! > 2) {
                                binding.railHighlightPager.setCurrentItem(1, false)
                                binding.railHighlightPager.setCurrentItem(0, false)
                            }
                        } else {
                            if (itemCount!! > 2) {
                                binding.railHighlightPager.setCurrentItem(mPreviousPosition - 1, false)
                                binding.railHighlightPager.setCurrentItem(mPreviousPosition, false)
                            }
                        }
                        mIsEndOfCycle = false
                    } else {
                        mIsEndOfCycle = false
                    }
                    mPreviousPosition = currentPage
                    // Written on every idle state, even when it held -1.
                    scrollPositions[0] = currentPage
                }

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Runnables posted with postDelayed carry message code 0, so this drops the
                    // pending auto-advance once the user starts dragging.
                    mHandler.removeMessages(0)
                    mHandler.removeMessages(1)
                }
            }
        }.also { pageChangeCallback = it })
        manageHomeToolbar()
    }

    private fun setTabLayoutConstraints() {
        // Phones connect start, end and bottom to the parent, centring the tabs horizontally;
        // tablets omit the end connection, so the tabs sit at the start.
        if (!binding.root.context.isTabletDevice()) {
            val constraintSet = ConstraintSet()
            // Cloning reads the current constraints of every child, so applyTo keeps the other
            // views' layout.
            constraintSet.clone(binding.railHighlightConstraint)

            constraintSet.connect(
                R.id.rail_highlight_tab_layout,
                ConstraintSet.START,
                binding.railHighlightConstraint.id,
                ConstraintSet.START
            )
            constraintSet.connect(
                R.id.rail_highlight_tab_layout,
                ConstraintSet.END,
                binding.railHighlightConstraint.id,
                ConstraintSet.END
            )
            constraintSet.connect(
                R.id.rail_highlight_tab_layout,
                ConstraintSet.BOTTOM,
                binding.railHighlightConstraint.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.railHighlightConstraint)
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.railHighlightConstraint)

            constraintSet.connect(
                R.id.rail_highlight_tab_layout,
                ConstraintSet.START,
                binding.railHighlightConstraint.id,
                ConstraintSet.START
            )
            constraintSet.connect(
                R.id.rail_highlight_tab_layout,
                ConstraintSet.BOTTOM,
                binding.railHighlightConstraint.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.railHighlightConstraint)
        }
    }

    private fun setTabLayoutMarginBottom() {
        // A 2 dp bar height, for example 6 px at a density of 3.0.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2F,
            binding.root.context.resources.displayMetrics
        ).toInt()
        val marginBottom =
            binding.root.context.resources.getDimension(R.dimen.rail_highlight_indicator_margin_bottom).toInt()
        // Only tablets get a start margin, which pairs with the start-aligned constraints on
        // tablets.
        val marginStart =
            if(binding.root.context.isTabletDevice()) {
                binding.root.context.resources.getDimension(R.dimen.rail_highlight_indicator_margin_start).toInt()
            } else {
                0
            }

        // Width stays WRAP_CONTENT so the tab strip is only as wide as its tabs.
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, height)
        params.setMargins(marginStart, 0, 0, marginBottom)
        binding.railHighlightTabLayout.layoutParams = params
    }


    private fun manageHomeToolbar() {
        // Added once per holder: a rebound holder is detached, so its observer could not remove
        // the earlier listener.
        if (scrollChangedListener != null) return
        // Held in the closure so the flag flips only when the threshold view's visibility changes,
        // not on every scroll event.
        var transparentToolbarVisible = true
        val listener = ViewTreeObserver.OnScrollChangedListener {
            val isVisible = isViewVisibleOnScreen(context, binding.thresholdForGreenToolbarVisibility)

            if (isVisible && !transparentToolbarVisible) {
                transparentToolbarVisible = true
            } else if (!isVisible && transparentToolbarVisible) {
                transparentToolbarVisible = false
            }
        }
        scrollChangedListener = listener
        binding.thresholdForGreenToolbarVisibility.viewTreeObserver.addOnScrollChangedListener(listener)
    }
}
