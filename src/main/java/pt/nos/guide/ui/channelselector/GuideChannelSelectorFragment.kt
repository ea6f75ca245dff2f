/*
 * Shows a channel picker in one of two modes: a titled grid for each category, or, while a search
 * is active, a single grid of the matching channels, with an empty-state view when a search finds
 * none. onAttach builds the view model, onCreateView binds the layout and wires the search
 * listeners, and onStart re-subscribes the event observer. onResume picks filter or category mode
 * from the view model's flags. Both showCategories and showEmptyState end by posting IdleEvent.
 */
package pt.nos.guide.ui.channelselector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import pt.nos.guide.adapter.CategoryChannelListAdapter as ChannelAdapter
import app.guide.adapter.Session
import com.google.gson.internal.CommonHelpers
import player.controls.PlayerController
import databinding.FragmentGuideChannelSelectorBinding
import app.ui.decoration.GridSpacingItemDecoration
import app.resources4.isTabletDevice
import pt.nos.libraries.commons_utils.toPx
import logging.Logger
import app.wiring.DataModuleFactory
import pt.nos.guide.R
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import app.guide.channelselector.SearchFocusListener
import app.guide.channelselector.ChannelSearchWatcher
import app.guide.channelselector.IdleEvent
import app.guide.channelselector.ChannelSelectorObserver
import app.guide.channelselector.ClearClickListener
import app.guide.channelselector.SearchActionListener
import categories.CategoryChannelView

class GuideChannelSelectorFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why most uses go through safe
     * calls.
     */
    var binding: FragmentGuideChannelSelectorBinding? = null
    lateinit var menuController: PlayerController

    lateinit var guideChannelSelectorViewModel: GuideChannelSelectorViewModel
    /**
     * Alias for guideChannelSelectorViewModel; reading it before onAttach throws, since the
     * lateinit property is still unset.
     */
    val viewModel get() = guideChannelSelectorViewModel

    override fun onStart() {
        super.onStart()
        // onStart can run several times for one view, so older observers are removed first,
        // leaving a single ChannelSelectorObserver per view lifecycle.
        guideChannelSelectorViewModel.uiEvents.removeObservers(viewLifecycleOwner)
        guideChannelSelectorViewModel.uiEvents.observe(viewLifecycleOwner, ChannelSelectorObserver(this))
    }

    override fun onAttach(context: Context) {
        // A fresh view model and its dependencies are constructed on every attach, directly rather
        // than through a ViewModelProvider, so each fragment instance owns its own.
        val appComponent = CommonHelpers.appComponent(this)
        val nosDataModuleFactory = DataModuleFactory(Session(), appComponent, 0)
        guideChannelSelectorViewModel = GuideChannelSelectorViewModel(
            getGuideRepository = nosDataModuleFactory.createGuideRepository(),
            getChannelsRelatedInfoUseCase = nosDataModuleFactory.createGetChannelsRelatedInfoUseCase(),
            filterChannelsUseCase = FilterChannelsUseCase(),
            buildMageUseCase = nosDataModuleFactory.createBuildMageUseCase()
        )
        menuController = appComponent.menuController()
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without being attached, and the binding wraps that same view, so
        // binding.root is the view returned.
        val layout = inflater.inflate(R.layout.fragment_guide_channel_selector, container, false)
        return layout.run{
            binding = FragmentGuideChannelSelectorBinding.bind(this)
            binding!!.channelNameText.setOnFocusChangeListener(SearchFocusListener(this@GuideChannelSelectorFragment))
            binding?.closeGuideSelectorFilter?.setOnClickListener(ClearClickListener(this@GuideChannelSelectorFragment))
            binding?.channelNameText?.setOnEditorActionListener(
                SearchActionListener(
                    this@GuideChannelSelectorFragment
                )
            )
            binding?.channelNameText?.addTextChangedListener(ChannelSearchWatcher(this@GuideChannelSelectorFragment))

            return binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fails early if the view model was not set in onAttach
        guideChannelSelectorViewModel
        // requireArguments throws when the fragment has no arguments; a missing or non-Channel
        // "channel" entry gives null.
        val channel = requireArguments().getSerializable("channel") as? Channel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Once channels have loaded, a resume with a search typed switches to filter mode. Before
        // loading finishes, or with no search (channels loaded before the first resume), the
        // category screen is shown.
        when {
            guideChannelSelectorViewModel.isInitialized && guideChannelSelectorViewModel.isSearchActive -> {
                guideChannelSelectorViewModel.isFilterActive = true

                if (guideChannelSelectorViewModel.filteredChannels.isNotEmpty()) {
                    // In the case there are one or more channels found, compose the screen
                    // adding only the CategoryChannelView Composite
                    binding?.scrollViewChild?.removeAllViews()
                    // This single grid gets no category title, and unlike the category grids it
                    // keeps nested scrolling enabled.
                    val numColumns = requireContext().resources.getInteger(R.integer.num_columns)
                    val categoryAndChannel = CategoryChannelView(requireContext())
                    val channelAdapter =
                        ChannelAdapter(
                            requireContext(),
                            guideChannelSelectorViewModel.filteredChannels,
                            numColumns,
                            guideChannelSelectorViewModel
                        )
                    categoryAndChannel.channelList.adapter =channelAdapter
                    categoryAndChannel.channelList.layoutManager =
                        GridLayoutManager(context, numColumns)
                    // A spacing decoration of 8.toPx() pixels is added only on tablets; other
                    // devices use the grid without one.
                    val isTabletPortrait = isTabletDevice(requireContext())
                    if (isTabletPortrait) {
                        val verticalSpace = 8.toPx()
                        categoryAndChannel.channelList.addItemDecoration(
                            GridSpacingItemDecoration(
                                numColumns,
                                verticalSpace,
                                false
                            )
                        )
                    }
                    binding?.scrollViewChild?.addView(categoryAndChannel)
                } else {
                    // Zero matches shows the empty-state container in place of the scroll view.
                    showEmptyState(true)
                }
            }
            else -> showCategories()

        }
    }

    /**
     * Builds one CategoryChannelView for each category that has an entry in channelsByCategory,
     * following the order of categories. Leaving filter mode first clears the container and resets
     * the flag. Otherwise grids are built only when the container is empty, so repeat calls keep
     * the existing views. For example, with filter off and three grids present, nothing is rebuilt
     * and only IdleEvent is posted.
     */
    fun showCategories() {
        val numColumns = requireContext().resources.getInteger(R.integer.num_columns)
        var categoryAndChannel: CategoryChannelView
        var channelAdapter: ChannelAdapter
        if (guideChannelSelectorViewModel.isFilterActive) {
            guideChannelSelectorViewModel.isFilterActive = false
            binding?.scrollViewChild?.removeAllViews()
        }

        Logger.d("GuideChannelSelector", "categories size = " + binding?.scrollViewChild?.childCount)

        // Before channels have loaded, categories is empty, so nothing is added and the container
        // stays empty, letting a later call still build the grids.
        if (binding?.scrollViewChild?.childCount == 0) { // Building screen
            for (category in guideChannelSelectorViewModel.categories) {
                val channelListSortedByCategory =
                    guideChannelSelectorViewModel.channelsByCategory[category.name] ?: continue
                categoryAndChannel = CategoryChannelView(requireContext())
                channelAdapter =
                    ChannelAdapter(
                        requireContext(),
                        channelListSortedByCategory,
                        numColumns,
                        guideChannelSelectorViewModel
                    )
                categoryAndChannel.category.text = category.name
                categoryAndChannel.channelList.adapter = channelAdapter
                categoryAndChannel.channelList.layoutManager =
                    GridLayoutManager(context, numColumns)

                val isTabletPortrait = isTabletDevice(requireContext())
                if (isTabletPortrait) {
                    val verticalSpace = 8.toPx()
                    categoryAndChannel.channelList.addItemDecoration(
                        GridSpacingItemDecoration(
                            numColumns,
                            verticalSpace,
                            false
                        )
                    )
                }
                // The grid is kept out of nested scrolling, so it does not scroll on its own
                // inside the enclosing scroll container.
                categoryAndChannel.channelList.isNestedScrollingEnabled = false
                binding?.scrollViewChild?.addView(categoryAndChannel)
            }
        }

        // The value is set directly, so this must run on the main thread.
        guideChannelSelectorViewModel.run {
            mutableUiEvents.value = IdleEvent.INSTANCE
        }
    }

    /**
     * true shows the empty-state container and hides the scroll view; false does the reverse.
     * Either way IdleEvent is posted afterwards.
     */
    fun showEmptyState(show: Boolean) {
        binding?.emptyListContainer?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.scrollView?.visibility = if (show) View.GONE else View.VISIBLE
        guideChannelSelectorViewModel.run {
            mutableUiEvents.value = IdleEvent.INSTANCE
        }
    }

    fun manageNoResultsView(show: Boolean) {
        showEmptyState(show)
    }

    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The window token of the search field's layout names the window whose soft keyboard is
        // hidden; flag 0 adds no extra conditions.
        imm.hideSoftInputFromWindow(binding?.channelNameLayout?.windowToken, 0)
    }

    companion object {
        const val defaultIndex = 0
    }
}
