/*
 * Shows one channel's programme guide as a row of day tabs over a pager of day pages, with shimmer
 * placeholders while data loads. onAttach builds every dependency by hand and fills the lateinit
 * fields, so it must run before any other callback. onCreateView chooses a channel and asks the
 * view model to load it, and onViewCreated reacts to each contentChange state: it shows loading,
 * fills the days, updates the title or navigates away. Channel events arrive through the
 * ChannelListener callbacks that the guide controller forwards here, and a child fragment overlays
 * a channel picker. Title, trickplay and background updates go out through menuController's
 * listener.
 */
package pt.nos.guide.ui.sections

import pt.nos.iris.online.factory.ViewModelFactories
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import guidebinding.FragmentGuideSectionsBinding
import player.controls.ChannelListener
import player.controls.ChannelListenerHolder
import player.controls.PlayerController
import app.guide.adapter.GuideDaysPagerAdapter
import app.guide.adapter.Session
import com.google.gson.internal.CommonHelpers
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.data_repository.domain.models.deeplink.ChannelDeeplink
import app.wiring.DataModuleFactory
import app.deeplink.GuideChannelDeeplink
import app.deeplink.DaysOfWeekReady
import app.deeplink.DayTabTitleProvider
import app.deeplink.DeeplinkBack
import app.deeplink.DeeplinkNone
import pt.nos.guide.ui.sections.GuideSectionsFragmentDirections
import app.deeplink.GuideZalveLixDeeplink
import app.deeplink.SelectSectionPageTask
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import pt.nos.guide.R
import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_views.R as CommonsViewsR
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel
import analytics.events.ScheduleActionEvent

public class GuideSectionsFragment :

    Fragment(),

    ChannelListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every view access goes through ?. so a
     * callback that arrives after the view is gone touches nothing.
     */
    var binding: FragmentGuideSectionsBinding? = null

    public lateinit var viewModel: GuideSectionsViewModel

    /**
     * The channel last shown, updated by onContentSelected and when the days become ready;
     * onCreateView falls back to it when no channel deeplink is pending.
     */
    public var channel: Channel? = null

    public val navArgs: GuideSectionsFragmentArgs by navArgs()

    public lateinit var menuController: PlayerController

    public lateinit var guideController: ChannelListenerHolder

    public lateinit var analyticsManager: AnalyticsManager

    public lateinit var deeplinkViewModel: DeeplinkViewModel

    /**
     * Returns null on every path. Without an airing channel nothing changes; with a channel but no
     * start time only the channel field is updated, not the title. The title work is moved to Main
     * because updateTitle touches views and this suspend function may run on a background
     * dispatcher.
     */
    public override suspend fun onContentSelected(content: Content): Any? {
        val airingChannel = content.airingChannel ?: return null
        channel = airingChannel
        val startDateTime = content.startDateTime ?: return null
        val date = startDateTime.toLocalDate()
        withContext(Dispatchers.Main) { updateTitle(this@GuideSectionsFragment, airingChannel, date) }
        return null
    }

    public override fun onAttach(context: Context) {

        val appComponent = CommonHelpers.appComponent(this)

        val guideModule = Session()

        val factory = DataModuleFactory(guideModule, appComponent, null)

        // Scoped to the activity, so the guide view model and deeplinkViewModel below resolve to
        // the same shared DeeplinkViewModel instance, created once by the given provider.
        val sharedDeeplinkViewModel = ViewModelProvider(requireActivity(), ViewModelFactories.create(Provider { appComponent.deeplinkViewModel() }))[DeeplinkViewModel::class.java]

        val channelsRelatedInfoUseCase = factory.createGetChannelsRelatedInfoUseCase()

        val guideRepository = factory.createGuideRepository()

        val miscellaneousDao = appComponent.miscellaneousDao()

        val miscellaneousRepository = MiscellaneousRepository(miscellaneousDao)

        val pagingConfig = factory.createPagingConfig()

        // Built directly rather than through a ViewModelProvider, so a new instance is made on
        // every attach and its state does not outlive this fragment instance.
        val sectionsViewModel = GuideSectionsViewModel(
            sharedDeeplinkViewModel,
            channelsRelatedInfoUseCase,
            guideRepository,
            miscellaneousRepository,
            pagingConfig
        )

        viewModel = sectionsViewModel

        val menu = appComponent.menuController()

        menuController = menu

        val guide = appComponent.guideController()

        guideController = guide

        // From here on, channel select and toggle events from the shared guide controller land in
        // this fragment until onDetach clears the registration.
        guideController.listener = this

        val analytics = appComponent.analyticsManager()

        analyticsManager = analytics

        val deeplinks = ViewModelProvider(requireActivity(), ViewModelFactories.create(Provider { appComponent.deeplinkViewModel() }))[DeeplinkViewModel::class.java]

        deeplinkViewModel = deeplinks

        super.onAttach(context)
    }

    /**
     * The placeholders are shown at once on the main thread, and the load itself runs on IO.
     */
    public override fun onChannelSelected(channel: Channel) {
        showLoading()
        lifecycleScope.launch(
        Dispatchers.IO
        ) {
            viewModel.onNewChannel(requireContext(), channel, null)
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(
            R.layout.fragment_guide_sections,
            container,
            false)

        val viewBinding = FragmentGuideSectionsBinding.bind(view)

        binding = viewBinding

        val activity = requireActivity() as MainActivity

        activity.updateCurrentContext(AnalyticsContexts.SCHEDULE)

        // first() takes only the first value of the deeplink flow, so a deeplink that arrives
        // later is not picked up here. For example, a pending ChannelDeeplink for channel A loads
        // A; otherwise the current channel is loaded, or the navigation argument when that is null
        // too.
        lifecycleScope.launch(Dispatchers.IO) {

        val currentChannel = channel

        val args = navArgs

        // deeplinked channel first, then the current one, then the one from the arguments
        val selectedChannel = viewModel.deeplinkViewModel.deeplinkOrNullFlow
        .map { deeplink -> (deeplink as? ChannelDeeplink)?.channel ?: currentChannel }
        .map { mappedChannel -> mappedChannel ?: args.channel }
        .flowOn(Dispatchers.IO)
        .first()

        viewModel.onNewChannel(requireContext(), selectedChannel, null)

        }

        // Inflating with a root attaches the placeholder layouts inside each shimmer container;
        // onResume starts their animation.
        val sectionsLoading = binding?.includeShimmerGuidePerChannelSectionsLoading

        val sectionsContext = sectionsLoading?.shimmerViewContainerLl?.context

        val sectionsInflater = LayoutInflater.from(sectionsContext)

        sectionsInflater.inflate(CommonsViewsR.layout.shimmer_sections_layout, sectionsLoading?.shimmerViewContainerLl)

        val guideLoading = binding?.includeShimmerGuidePerChannelLoading

        val guideContext = guideLoading?.shimmerViewContainerLl?.context

        val guideInflater = LayoutInflater.from(guideContext)

        guideInflater.inflate(CommonsViewsR.layout.shimmer_guide_per_channel_guide_menu, guideLoading?.shimmerViewContainerLl)

        return binding?.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    public override fun onDetach() {
        // The identity check leaves the listener alone if another instance has registered since,
        // so only this fragment's own registration is removed.
        if (guideController.listener === this) {
            guideController.listener = null
        }
        super.onDetach()
    }

    public override fun onPause() {
        super.onPause()
        // The shimmer animations run only while the fragment is resumed.
        binding?.includeShimmerGuidePerChannelLoading?.root?.stopShimmer()
        binding?.includeShimmerGuidePerChannelSectionsLoading?.root?.stopShimmer()
    }

    public override fun onResume() {
        super.onResume()
        // A pending hide request kept in the view model is applied once here and the flag is reset
        // so it does not fire again.
        val shouldHide = viewModel.shouldHideGuideSelector
        if (shouldHide) {
            hideChannelSelector()
            viewModel.updateShouldHideGuideSelector(false)
        }
        binding?.includeShimmerGuidePerChannelLoading?.root?.startShimmer()
        binding?.includeShimmerGuidePerChannelSectionsLoading?.root?.startShimmer()
    }

    /**
     * selected == true removes the picker overlay. Otherwise the picker is added under the tag
     * that hideChannelSelector looks up, with the channel as its "channel" argument. The add is
     * skipped once state is saved, since committing after onSaveInstanceState throws.
     */
    public override fun onChannelToggled(channel: Channel?, selected: Boolean) {
        if (selected) {
            hideChannelSelector()
        } else {
            val stateSaved = childFragmentManager.isStateSaved
            if (!stateSaved) {
                val arguments = Bundle()
                arguments.putSerializable("channel", channel)
                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                val containerId = R.id.fragment_container_channel_selector
                val tag = "guide_channel_selector"
                transaction.add(containerId, GuideChannelSelectorFragment::class.java, arguments, tag)
                transaction.commit()
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData replays the latest value to a new observer, which is why handled states are
        // replaced with DeeplinkBack below.
        viewModel.contentChange.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DeeplinkNone -> {
                    showLoading()
                }

                is DaysOfWeekReady -> {

                    val readyChannel = state.channel

                    channel = readyChannel

                    val days = state.daysOfWeek

                    val content = state.content

                    val pagerAdapter = GuideDaysPagerAdapter(
                        days,
                        readyChannel,
                        this,
                        this
                    )

                    val regularTextColor = ContextCompat.getColor(
                        requireContext(),
                        pt.nos.iris.online.R.color.nos_white_FFFFFF,
                    )

                    val selectedTabTextColor = ContextCompat.getColor(
                        requireContext(),
                        pt.nos.iris.online.R.color.nos_green_6ea60a,
                    )

                    binding?.sectionsTabLayout?.setTabTextColors(regularTextColor, selectedTabTextColor)

                    binding?.sectionsViewPager?.adapter = pagerAdapter

                    binding?.sectionsViewPager?.isUserInputEnabled = true

                    // Saving is off, so the pager does not restore its own page; the page comes
                    // from the view model's selectedTabIndex instead.
                    binding?.sectionsViewPager?.isSaveEnabled = false

                    // scrollToDate looks the date up in viewModel.daysOfWeek, not in
                    // state.daysOfWeek. A match also sets selectedTabIndex, so the choice below
                    // then uses that index rather than the starting tab.
                    val startDate = content?.startDateTime?.toLocalDate()

                    if (startDate != null) {
                        scrollToDate(startDate)
                    }

                    val selectedTabIndex = viewModel.selectedTabIndex

                    when (selectedTabIndex) {
                        // no tab chosen yet: select the starting tab once the pager is laid out
                        -1 -> {
                            val task = SelectSectionPageTask(this, state.startingTabIndex)

                            binding?.sectionsViewPager?.post(task)
                        }

                        else -> {
                            binding?.sectionsViewPager?.currentItem = selectedTabIndex
                        }
                    }

                    // The false argument turns off autoRefresh, so the tabs are not rebuilt
                    // automatically when the adapter's data changes; titles come from
                    // DayTabTitleProvider.
                    try {

                        binding?.let { currentBinding ->

                            val titleProvider = DayTabTitleProvider(days)

                            val mediator = TabLayoutMediator(
                                currentBinding.sectionsTabLayout,
                                currentBinding.sectionsViewPager,
                                false,
                                titleProvider
                            )

                            mediator.attach()
                        }

                    } catch (e: Exception) {

                    }

                    // Sends the ready-state trickplay flags and background color; showLoading
                    // sends (false, true) and the same color.
                    menuController.listener?.setTrickplay(true, false)

                    val backgroundColor = ContextCompat.getColor(
                        requireContext(),
                        pt.nos.iris.online.R.color.nos_grey_2a2a34,
                    )

                    menuController.listener?.skipTo(backgroundColor)

                    setLoading(false)

                    Logger.d("GuideSectionsFragment", "hideLoading()")

                    // Replacing the handled state with DeeplinkBack, which the observer ignores,
                    // stops the days from being rebuilt when the value is redelivered, for example
                    // after the view is recreated.
                    viewModel.contentChange.value = DeeplinkBack.INSTANCE
                }

                is GuideChannelDeeplink -> {

                    updateTitle(
                        fragment = this,
                        channel = state.channel,
                        date = state.atDate,
                    )
                }

                is GuideZalveLixDeeplink -> {

                    val nodeItem = state.nodeItem

                    // Reset before navigating, so coming back to this screen does not navigate
                    // again; a failed navigate is only logged.
                    viewModel.contentChange.value = DeeplinkBack.INSTANCE

                    try {

                        val directions = GuideSectionsFragmentDirections.actionGuidePerChannelSectionsFragmentToZalveLixFragment(
                            nodeItem = nodeItem,
                            menuId = MenuItemType.GUIDE.value,
                        )

                        findNavController().navigate(directions)

                    } catch (e: Exception) {

                        Logger.d("ChannelsFragment", "exception: $e")

                    }
                }

                DeeplinkBack.INSTANCE -> {

                }

                else -> {}
            }
        }

        // Only ScheduleActionEvent values are acted on; they go straight to analytics, and every
        // other event is ignored.
        viewModel.sectionState.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ScheduleActionEvent -> {
                    analyticsManager.logScheduleAction(event.scheduleActionEventModel)
                }

                else -> {}
            }
        }

        // Only GUIDE menu deeplinks get through. The shared deeplink is cleared before it is
        // handled so it is used once. Collection runs only while the view is at least STARTED, and
        // flowOn puts the upstream stages, including handleDeeplink, on IO.
        deeplinkViewModel.deeplinkFlow

            .filterIsInstance<GenericMenuDeeplink>()

            .filter { deeplink -> deeplink.menuItem == MenuItemType.GUIDE }

            .onEach { deeplink ->
                deeplinkViewModel.deeplink = null

                viewModel.handleDeeplink(deeplink, requireContext())
            }

            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)

            .flowOn(Dispatchers.IO)

            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Commits even when no picker is found, which is then an empty transaction; nothing is done
     * once state is saved.
     */
    public fun hideChannelSelector() {
        val stateSaved = childFragmentManager.isStateSaved

        if (!stateSaved) {
            val fragmentManager = childFragmentManager

            val transaction = fragmentManager.beginTransaction()

            val selector = childFragmentManager.findFragmentByTag("guide_channel_selector")

            if (selector != null) {
                transaction.remove(selector)
            }

            transaction.commit()
        }
    }

    public fun scrollToDate(date: LocalDate) {

        val daysOfWeek = viewModel.daysOfWeek

        // The first day with an equal date wins. With days on the 10th, 11th and 12th and a date
        // of the 11th, the index is 1, which is stored in the view model and shown in the pager.
        val index = daysOfWeek.indexOfFirst { day -> day.date == date }

        // A date outside the loaded days leaves both the stored index and the pager unchanged.
        if (index == -1) {
            return
        }

        viewModel.selectedTabIndex = index

        binding?.sectionsViewPager?.setCurrentItem(index)
    }

    /**
     * true swaps the tabs and pager for the two shimmer placeholders and the top view; false does
     * the reverse. The error view is hidden in both cases.
     */
    public fun setLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                binding?.sectionsTabLayout?.visibility = View.GONE
                binding?.sectionsViewPager?.visibility = View.GONE
                binding?.includeShimmerGuidePerChannelLoading?.root?.visibility = View.VISIBLE
                binding?.includeShimmerGuidePerChannelSectionsLoading?.root?.visibility = View.VISIBLE
                binding?.topView?.visibility = View.VISIBLE
            }

            else -> {
                binding?.sectionsTabLayout?.visibility = View.VISIBLE
                binding?.sectionsViewPager?.visibility = View.VISIBLE
                binding?.includeShimmerGuidePerChannelLoading?.root?.visibility = View.GONE
                binding?.includeShimmerGuidePerChannelSectionsLoading?.root?.visibility = View.GONE
                binding?.topView?.visibility = View.GONE
            }
        }
        binding?.guideErrorView?.visibility = View.GONE
    }

    /**
     * Sends the loading trickplay flags and background color to the menu listener, then shows the
     * placeholders.
     */
    public fun showLoading() {
        menuController.listener?.setTrickplay(false, true)

        val backgroundColor = ContextCompat.getColor(requireContext(), pt.nos.iris.online.R.color.nos_grey_2a2a34)

        menuController.listener?.skipTo(backgroundColor)

        setLoading(true)
    }

    public companion object {
        /**
         * A null date leaves the selected day as it is. A channel without a name falls back to the
         * menu_guide string for the title.
         */
        public fun updateTitle(fragment: GuideSectionsFragment, channel: Channel, date: LocalDate?) {
            if (date != null) {
                fragment.scrollToDate(date)
            }

            val title = channel.name ?: fragment.getString(pt.nos.iris.online.R.string.menu_guide)

            fragment.menuController.listener?.onTitleChanged(title)
        }

        public const val DEFAULT_INDEX: Int = 0
    }
}
