/*
 * Shows the live channel list with its search/filter bar, a loading shimmer, error and no-results
 * views, and on tablets an embedded preview player beside the list. onAttach builds the
 * ChannelsViewModel by hand from the app component, takes the player controllers from it, and
 * registers the fragment as the playback state holder's listener, so onChannelChanged,
 * onPlayRequested and isPlaying can be called back at any time. onCreateView binds each view by id
 * and throws when a required one is absent; onActivityCreated then observes the view model's
 * state, navigation and info LiveData, and every handled navigation branch sets the event back to
 * NavigateToChannels. On tablets the companion's populateChannelPlayer swaps a NavHostFragment
 * into the player container, and resizePlayer switches between fullscreen and the layout params
 * saved in onViewCreated. The view model's fullscreenOn and isDeeplinkPending flags carry that
 * player state across these methods and into onResume.
 */
package pt.nos.channels.ui.channels

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import bindings.ChannelsBinding
import bindings.ShimmerLoadingBinding

import pt.nos.channels.R.id as Ids
import app.channels.navigation.ActionChannelsToZalveLix
import app.channels.navigation.ChannelNavigation
import channelsui.ChannelsBackPressedCallback
import app.channels.navigation.ChannelsEventObserver
import channelsui.DrawerListener
import channelsui.FilterEditorActionListener
import app.channels.navigation.FunctionObserverWrapper
import app.channels.navigation.NavigateBack
import app.channels.navigation.NavigateToChannels
import app.channels.navigation.NavigateToFilters
import app.channels.navigation.NavigateToGuide
import app.channels.navigation.NavigateToZalveLix
import channelsui.TextWatcherHandler
import channelsui.deviceIsCasting
import controllers.MenuListener
import kotlinx.coroutines.launch

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.navigation.NavigationView

import pt.nos.iris.online.R.color as CommonColorRes
import app.resources4.LayoutResources
import pt.nos.libraries.commons_views.getScreenHeightInPx as getScreenHeight
import app.resources4.isTabletDevice
import app.resources4.isTabletDevice

import config.AppConfigSource

import player.controls.ControlsHolder
import player.controls.PlaybackListener
import player.controls.PlaybackStateHolder
import player.controls.PlayerController

import analytics.events.EmptyEventC

import app.filters.FiltersDrawerFragment

import holders.ValueHolder

import app.util.disableImmersiveMode
import app.util.enableImmersiveMode

import inject.DaggerProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.channels.list.FilterClickListener

import logging.Logger

import app.providers.RepositoryProvider

import pt.nos.channels.element.FilterChannelElement
import pt.nos.channels.element.NoResultsView
import pt.nos.channels.ui.favourites.FavouritesFragment
import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.di.AppComponent
import pt.nos.iris.online.factory.ViewModelFactories
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_views.elements.CustomDrawerLayout
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.commons_views.elements.LiveChannelContentView
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.FavouritesRelatedUseCase
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel

import pt.nos.iris.online.R.color as ColorRes
import pt.nos.channels.R.xml as NavigationIds

import pt.nos.core.domain.BannerChannelRelatedUseCase
import pt.nos.iris.online.R

class ChannelsFragment
    : Fragment(), PlaybackListener {

    // Helpers take the fragment as an explicit argument instead of using this. They are called
    // from the navigation observer's ChannelNavigation branch and from the play button that
    // resizePlayer installs, and they reach into the fragment's controllers, view model and
    // binding directly.
    companion object Helpers {
        const val INITIAL_INDEX = 0
        /**
         * Behaviour depends on the device. On a tablet the controller is notified only while
         * casting, and populateChannelPlayer always runs; that method branches on the casting
         * state itself, showing the live player or the still image. On a phone only notifySelected
         * runs. Both paths finish by resetting the navigation and info events.
         */
        fun navigateToPlayer(fragment: ChannelsFragment, node: NodeItem) {
            // Same values as the default action parameter of populateChannelPlayer. The code reads
            // no other field of this Action.
            val actionToUse = Action(0, null, "watch", "Ver")

            if (fragment.requireContext().isTabletDevice()) {
                if (fragment.menuController.deviceIsCasting()
                ) {
                    fragment.menuController.notifyNodeSelected(
                        node,
                        actionToUse,
                        true,
                        false,
                        true
                    )
                } else {
                    // On a tablet that is not casting, nothing is sent to the controller here.
                    // Playback comes only from the embedded player that populateChannelPlayer
                    // creates next.
                    Logger.d("vexo","inside navigateToPlayer deviceIsCasting: ${fragment.menuController.deviceIsCasting()}")
                }

                populateChannelPlayer(fragment, node = node, action = actionToUse)
            } else {
                fragment.menuController.notifyNodeSelected(
                    node,
                    actionToUse,
                    true,
                    false,
                    true
                )
            }

            // Putting NavigateToChannels back means the observer in onActivityCreated has nothing
            // to act on if it is attached again. The info event is cleared with EmptyEventC in the
            // same way.
            fragment.channelsViewModel.mutableNavigationEvents.setValue(NavigateToChannels.INSTANCE)
            fragment.channelsViewModel.infoEvents.setValue(EmptyEventC.INSTANCE)
        }

        /**
         * Default arguments are evaluated only when the caller omits them. The node default reads
         * the channelContent parameter declared before it. navigateToPlayer passes node and
         * action, so neither default is built. A call with no node and no channelContent gets a
         * NodeItem whose id and content are null; the !! on it.content below then throws, and the
         * catch logs it.
         */
        fun populateChannelPlayer(
            fragment: ChannelsFragment,
            channelContent: ChannelLiveContent? = null,
            node: NodeItem? = NodeItem(
                channelContent?.content?.contentId,
                channelContent?.content,
                channelContent?.content?.metadata?.title,
                NodeItemType.CONTENT
            ),
            action: Action? = Action(0, null, "watch", "Ver")
        ) {
            // Any exception in this block is caught and logged. That includes a node without
            // content, which fails at the !! below, so the method just stops partway through.
            try {
                // Not casting: the embedded player is created and shown, and the still image and
                // play controls are hidden. Casting: the image is shown, the player container is
                // hidden, and isDeeplinkPending is set. resizePlayer uses the same pairing of
                // views and flag.
                if (!fragment.menuController.deviceIsCasting()) {
                    Logger.d("vexo", "inside populateChannelPlayer  deviceIsCasting: ${fragment.menuController.deviceIsCasting()}")

                    // These arguments go to the start destination of the player graph. audioOnly
                    // is written only when the listener reports audio-only; otherwise the key is
                    // left out, not stored as false.
                    val bundle = Bundle().apply {
                        putSerializable("nodeItem", node)
                        putSerializable("action", action)
                        putBoolean("isLinear", true)
                        putBoolean("isTrailer", false)
                        putBoolean("useLiveAssetId", true)
                        putBoolean("previewMode", true)
                        if (fragment.playerController.listener?.isAudioOnly() == true)
                            putBoolean("audioOnly", true)
                    }

                    // The host is kept on the view model, and the replace below reads it back. The
                    // !! holds because the value was assigned just above on the same thread.
                    fragment.channelsViewModel.navHostFragment =
                        NavHostFragment.create(NavigationIds.navigation_channel_player, bundle)
                    fragment.childFragmentManager
                        .beginTransaction()
                        .run {
                            replace(
                                Ids.nav_player_fragment,
                                fragment.channelsViewModel.navHostFragment!!, "fragmentTagChannel"
                            )
                            // commitNow runs the replace synchronously, so the player host is in
                            // place before the container is made visible below. commitNow throws
                            // once the fragment manager has saved its state, and the catch at the
                            // end of this method logs that case.
                            commitNow()
                        }

                    // While the live player is visible, the still image and its play controls are
                    // hidden so they do not sit over the video.
                    fragment.binding?.liveChannelContentView?.liveChannelContentLlImage?.visibility =
                        View.INVISIBLE

                    fragment.binding?.liveChannelContentView?.run {
                        liveChannelContentPlayEllipse.visibility = View.INVISIBLE
                        liveChannelContentPlayButton.visibility = View.INVISIBLE
                    }
                    // Leaving this false means onResume passes false as isListingGuide to
                    // resizePlayer. That keeps the live player visible, instead of the image with
                    // the play button, after a pause or resume.
                    fragment.channelsViewModel.isDeeplinkPending = false
                    fragment.binding?.navPlayerFragment?.visibility = View.VISIBLE

                } else {
                    // While casting, the still image stays up but the play controls stay hidden.
                    // resizePlayer's casting branch also leaves them hidden.
                    fragment.binding?.liveChannelContentView?.liveChannelContentLlImage?.visibility =
                        View.VISIBLE
                    fragment.binding?.liveChannelContentView?.run {
                        liveChannelContentPlayEllipse.visibility = View.INVISIBLE
                        liveChannelContentPlayButton.visibility = View.INVISIBLE
                    }
                    // Because this is true, a later onResume takes resizePlayer's image branch
                    // again (isListingGuide = true). This applies when not in fullscreen.
                    fragment.channelsViewModel.isDeeplinkPending = true
                    fragment.binding?.navPlayerFragment?.visibility = View.INVISIBLE

                }

                // When binding is null, run is skipped and nothing is updated. A node whose
                // content is null throws at !! here, after the player switch above has already
                // happened.
                node?.let {
                    fragment.binding?.liveChannelContentView?.run {
                        val content = it.content!!
                        updateContent(
                            fragment.channelsViewModel.getContentImageUrl(it.content!!),
                            content
                        )
                    }
                }
            } catch (e: Exception) {
                Logger.d("ChannelsFragment", "populateChannelPlayer exception: $e")
            }
        }
    }

    // These four lateinit fields are assigned in onAttach. Reading any of them earlier throws
    // UninitializedPropertyAccessException. The companion methods read menuController and
    // playerController through the fragment, so the same precondition applies to them.
    lateinit var menuController: PlayerController

    lateinit var channelController: PlaybackStateHolder

    lateinit var playerController: ControlsHolder

    lateinit var analyticsManager: AnalyticsManager

    lateinit var deeplinkViewModelProvider: DaggerProvider<DeeplinkViewModel>

    // The view model is scoped to the activity, so it is the same instance other fragments of that
    // activity use. The factory lambda runs only on first access, which must come after onAttach
    // has set deeplinkViewModelProvider; onViewCreated is the first reader.
    val deeplinkViewModel: DeeplinkViewModel by activityViewModels {
        ViewModelFactories.create(deeplinkViewModelProvider)
    }

    // Non-null only between onCreateView and onDestroyView. Callbacks and companion helpers go
    // through ?., so calls outside that window change nothing on screen.
    @JvmField
    var binding: ChannelsBinding? = null

    // Created with a plain constructor in onAttach, not through a ViewModelProvider. Each attach
    // therefore builds a fresh instance with its own flags, such as fullscreenOn,
    // isDeeplinkPending and isFilterOpen.
    lateinit var channelsViewModel: ChannelsViewModel

    // Player layout params from the layout, restored when leaving fullscreen
    val originalPlayerLayoutParams = ValueHolder<ViewGroup.LayoutParams?>(null)

    // The whole object graph is built before super.onAttach. The controllers and the view model
    // therefore exist before any lifecycle callback or listener call that needs them.
    override fun onAttach(context: Context) {
        val appComponent: AppComponent = com.google.gson.internal.CommonHelpers.appComponent(this)
        val repositoryProvider = RepositoryProvider(appComponent)

        channelsViewModel = ChannelsViewModel(
            appComponent.context(),
            repositoryProvider.createAuthDataRepository(),
            SettingsRepository(
                appComponent.appDictionaryDao(),
                SettingsRemoteDataSource(
                    appComponent.context(),
                    appComponent.settingsService(),
                    appComponent.appDictionaryErrorUseCase(),
                    repositoryProvider.createApiRequestUseCase()
                )
            ),
            repositoryProvider.createGuideRepository(),
            GetChannelsRelatedInfoUseCase(
                repositoryProvider.createBootstrapRepository(),
                repositoryProvider.createChannelsRepository(),
                repositoryProvider.createGuideRepository(),
                GetBootstrapRequestUpdateRateUseCase(repositoryProvider.createBootstrapRepository())
            ),
            BannerChannelRelatedUseCase(
                repositoryProvider.createChannelsRepository()
            ),
            BuildMageUseCase(repositoryProvider.createBootstrapRepository()),
            FilterChannelsUseCase(),
            FavouritesRelatedUseCase(
                repositoryProvider.createChannelsRepository(),
                repositoryProvider.createAuthDataRepository()
            ),
            MiscellaneousRepository(
                appComponent.miscellaneousDao()
            ),
            AppConfigSource(),
            SendAnalyticsEventUseCase(
                AnalyticsManagerWithExtras(
                    appComponent.loginManager(),
                    appComponent.context()
                )
            )
        )

        menuController = appComponent.playerController()
        channelController = appComponent.playbackStateHolder()
        playerController = appComponent.controlsHolder()
        analyticsManager = appComponent.analyticsManager()

        // With generics erased, this cast is not checked at run time. A provider of another type
        // would fail only when the activityViewModels factory first produces the view model.
        @Suppress("UNCHECKED_CAST")
        deeplinkViewModelProvider = repositoryProvider.deeplinkViewModelProvider as DaggerProvider<DeeplinkViewModel>
        // From here on, the playback state holder can call isPlaying, onPlayRequested and
        // onChannelChanged. Those methods check context or binding themselves because they may
        // arrive while no view exists.
        channelController.listener = this
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, which exists at this point because
        // onCreateView has returned. They are removed when the view is destroyed and added again
        // on the next view.
        channelsViewModel.channelsState
            .observe(
                viewLifecycleOwner,
                ChannelsEventObserver(0, this)
            )

        channelsViewModel.navigationEvents
            .observe(
                viewLifecycleOwner,
                FunctionObserverWrapper { event ->
                    when (event) {
                        is NavigateToFilters -> {
                            // The drawer fragment receives the view model itself, which is how
                            // filter selections get back to the channel list.
                            val filterFragment = FiltersDrawerFragment(
                                event.filters,
                                channelsViewModel
                            )

                            // On a tablet the filters go into the side drawer's container and the
                            // drawer opens at the end edge. The drawer is locked closed in
                            // onCreateView, which stops the user from swiping it open but still
                            // lets openDrawer open it from code. On a phone the same fragment is
                            // shown as a dialog on the activity's fragment manager.
                            if (requireContext().isTabletDevice()) {
                                val transaction =
                                    childFragmentManager.beginTransaction()
                                transaction.replace(
                                    Ids.nav_view_fragment_container,
                                    filterFragment,
                                    null
                                )
                                // commit is asynchronous, so openDrawer below starts while the
                                // transaction is still queued.
                                transaction.commit()

                                binding?.drawerLayout?.openDrawer(GravityCompat.END)
                            } else
                                filterFragment.show(
                                    requireActivity().supportFragmentManager,
                                    filterFragment.tag
                                )

                            channelsViewModel.mutableNavigationEvents
                                .setValue(NavigateToChannels.INSTANCE)
                        }

                        is NavigateToZalveLix -> {
                            val nodeItem = event.nodeItem
                            val analyticsHelper = event.zalveLixAnalyticsHelper

                            // findNavController throws when no NavController is found, and
                            // navigate throws when the action is not valid from the current
                            // destination. Either exception is logged. The event reset below runs
                            // in every case.
                            try {
                                NavHostFragment.findNavController(this)
                                    .navigate(
                                        ActionChannelsToZalveLix(
                                            nodeItem,
                                            analyticsHelper,
                                            false,
                                            false,
                                            MenuItemType.CHANNELS.value,
                                            "",
                                            "",
                                            ""
                                        )
                                    )
                            } catch (e: Exception) {
                                Logger.d("ChannelsFragment", "exception: $e")
                            }

                            channelsViewModel.mutableNavigationEvents
                                .setValue(NavigateToChannels.INSTANCE)
                            channelsViewModel.infoEvents.setValue(EmptyEventC.INSTANCE)
                        }

                        is NavigateToGuide -> {
                            val content = event.content
                            // When the menu controller has no listener, the content is dropped,
                            // but the events are still reset.
                            menuController.listener?.onContentLoaded(content)
                            channelsViewModel.mutableNavigationEvents
                                .setValue(NavigateToChannels.INSTANCE)

                            channelsViewModel.infoEvents.setValue(EmptyEventC.INSTANCE)
                        }

                        is ChannelNavigation -> {
                            // Unlike the other branches, the reset happens inside
                            // navigateToPlayer, which sets both the navigation and the info
                            // events.
                            navigateToPlayer(this, node = event.nodeItem)
                        }

                        is NavigateBack -> {
                            // The favourites dialog gets the view model under the key listener.
                            // putSerializable requires ChannelsViewModel to be Serializable. The
                            // dialog is attached to the activity's fragment manager, not this
                            // fragment's child manager.
                            val fragmentManager = requireActivity().supportFragmentManager

                            val favouritesFragment =
                                FavouritesFragment()

                            favouritesFragment.arguments = Bundle().apply {
                                putSerializable(
                                    "listener",
                                    channelsViewModel
                                )
                            }
                            favouritesFragment.show(
                                fragmentManager,
                                "favourites_fragment"
                            )

                            channelsViewModel.mutableNavigationEvents
                                .setValue(NavigateToChannels.INSTANCE)
                        }
                    }
                })

        // The same observer class used for channelsState is attached here with a different first
        // argument.
        channelsViewModel.infoEventsData
            .observe(
                viewLifecycleOwner,
                ChannelsEventObserver(1, this)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering the callback with this fragment as lifecycle owner makes it active only
        // while the fragment is started, and it is removed on destroy. Any exception thrown in
        // this block, including one from super.onCreate, is discarded.
        try {

            super.onCreate(savedInstanceState)
            activity?.onBackPressedDispatcher?.addCallback(this, ChannelsBackPressedCallback(this))
        } catch (e: Exception){}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are bound by id one at a time. missingId always holds the id being checked, so
        // when a required view is absent the nested ifs fall through and the exception at the end
        // names it. For example, with no channel_list, missingId is Ids.channel_list at that
        // moment. Lookups whose result is discarded (channelConstraint, the guidelines,
        // space_from_bottom) never set missingId and never fail.
        val view = inflater.inflate(R.layout.fragment_channels, container, false)
        var missingId = Ids.all_filters_layout
        val allFiltersLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
        if (allFiltersLayout != null) {
            ViewBindings.findChildViewById<ConstraintLayout>(view, Ids.channelConstraint)
            missingId = Ids.channel_list
            val channelList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (channelList != null) {
                missingId = Ids.channels_swipe_refresh_layout
                val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId)
                if (swipeRefresh != null) {
                    missingId = Ids.current_filter_text
                    val currentFilterText = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (currentFilterText != null) {
                        // The inflated root must be a CustomDrawerLayout, or this cast throws
                        // ClassCastException. The same object fills both the root and the
                        // drawerLayout slots of the binding.
                        val drawerRoot = view as CustomDrawerLayout
                        missingId = Ids.filter_channel_layout
                        val filterChannelElement =
                            ViewBindings.findChildViewById<FilterChannelElement>(view, missingId)
                        if (filterChannelElement != null) {
                            missingId = Ids.filter_image
                            if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                                ViewBindings.findChildViewById<Guideline>(view, Ids.gdlChannelEnd)
                                ViewBindings.findChildViewById<Guideline>(view, Ids.gdlChannelTop)
                                ViewBindings.findChildViewById<Guideline>(view, Ids.gdlPlayerEnd)
                                ViewBindings.findChildViewById<Guideline>(view, Ids.gdlPlayerStart)
                                missingId = Ids.include_shimmer_channels_loading
                                val shimmerRoot = ViewBindings.findChildViewById<View>(view, missingId)
                                if (shimmerRoot != null) {
                                    // The shimmer container is looked up inside the included root
                                    // and checked with its own throw. At this point missingId
                                    // still names the include, not the inner container.
                                    val shimmerLayout = shimmerRoot as ShimmerFrameLayout
                                    val shimmerContainerId = Ids.shimmer_view_container_ll
                                    val shimmerContainer =
                                        ViewBindings.findChildViewById<LinearLayout>(shimmerRoot, shimmerContainerId)
                                    if (shimmerContainer == null) {
                                        val resourceName =
                                            shimmerRoot.resources.getResourceName(shimmerContainerId)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                    val shimmerLoading =
                                        ShimmerLoadingBinding(shimmerLayout, shimmerLayout, shimmerContainer, 0)
                                    // The live channel view and the player container are not
                                    // checked, so they may be null in the binding. resizePlayer
                                    // returns early when either is missing.
                                    val liveChannelContentView = ViewBindings.findChildViewById<LiveChannelContentView>(
                                        view,
                                        Ids.live_channel_content_view
                                    )
                                    missingId = Ids.menu_error_view
                                    val errorFullScreenView =
                                        ViewBindings.findChildViewById<ErrorFullScreenView>(view, missingId)
                                    if (errorFullScreenView != null) {
                                        val navPlayerFragment = ViewBindings.findChildViewById<FragmentContainerView>(
                                            view,
                                            Ids.nav_player_fragment
                                        )
                                        missingId = Ids.nav_view
                                        val navView = ViewBindings.findChildViewById<NavigationView>(view, missingId)
                                        if (navView != null) {
                                            missingId = Ids.nav_view_fragment_container
                                            if (ViewBindings.findChildViewById<FragmentContainerView>(
                                                    view,
                                                    missingId
                                                ) != null
                                            ) {
                                                missingId = Ids.no_results_view
                                                val noResultsView =
                                                    ViewBindings.findChildViewById<NoResultsView>(view, missingId)
                                                if (noResultsView != null) {
                                                    missingId = Ids.search_and_filters_container
                                                    val searchAndFiltersContainer =
                                                        ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
                                                    if (searchAndFiltersContainer != null) {
                                                        ViewBindings.findChildViewById<View>(view, Ids.space_from_bottom)
                                                        binding = ChannelsBinding(
                                                            drawerRoot,
                                                            allFiltersLayout,
                                                            channelList,
                                                            swipeRefresh,
                                                            currentFilterText,
                                                            drawerRoot,
                                                            filterChannelElement,
                                                            shimmerLoading,
                                                            liveChannelContentView,
                                                            errorFullScreenView,
                                                            navPlayerFragment,
                                                            navView,
                                                            noResultsView,
                                                            searchAndFiltersContainer
                                                        )

                                                        // Sets the analytics context every time a view is
                                                        // created, including when the fragment comes back
                                                        // from the back stack.
                                                        analyticsManager.context.value = AnalyticsContexts.CANAIS

                                                        // The retry button hides the error and puts the
                                                        // screen back into the loading state through
                                                        // resetLayoutVisibility, then asks the view model
                                                        // for the channels again.
                                                        binding?.errorFullScreenView?.setRetryButtonAction {
                                                            menuController.updateControls(false, true)

                                                            binding?.errorFullScreenView?.visibility = View.GONE
                                                            resetLayoutVisibility()
                                                            channelsViewModel.getChannels()
                                                        }

                                                        // isFilterOpen must be true before the user types.
                                                        // Otherwise showNoResults returns at once and an
                                                        // empty search shows nothing.
                                                        binding?.filterChannelElement?.setUnselectedContainerClickListener {
                                                            channelsViewModel.isFilterOpen = true
                                                            showEditFilterState()

                                                            binding?.filterChannelElement?.editFilter?.requestFocus()
                                                            val imm = requireActivity()
                                                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                                            imm.showSoftInput(
                                                                binding?.filterChannelElement?.editFilter,
                                                                InputMethodManager.SHOW_IMPLICIT
                                                            )
                                                        }

                                                        // The order here matters. showNoResults(false) only
                                                        // acts while isFilterOpen is still true, so it runs
                                                        // before the flag is cleared. showNoChannels runs
                                                        // after it, so its visibility decision is the one
                                                        // that stays. The !! requires visibleChannels to be
                                                        // set by the time the close button can be pressed.
                                                        binding?.filterChannelElement?.setBtnCloseClickListener {
                                                            channelsViewModel.isFavouritesUpdated = true
                                                            binding?.filterChannelElement?.editFilter?.setText("")
                                                            binding?.filterChannelElement?.editFilter?.clearFocus()
                                                            hideKeyboard()

                                                            binding?.filterChannelElement?.containerSelected?.visibility =
                                                                View.GONE
                                                            binding?.filterChannelElement?.containerUnselected?.visibility =
                                                                View.VISIBLE
                                                            binding?.allFiltersLayout?.visibility = View.VISIBLE

                                                            showNoResults(false)
                                                            showNoChannels(channelsViewModel.visibleChannels!!.isEmpty())
                                                            channelsViewModel.isFilterOpen = false
                                                        }

                                                        binding?.allFiltersLayout
                                                            ?.setOnClickListener(
                                                                FilterClickListener(this, 1)
                                                            )

                                                        binding?.swipeRefresh?.setColorSchemeColors(
                                                            ContextCompat.getColor(
                                                                requireContext(),
                                                                ColorRes.nos_blue_4f60d2
                                                            )
                                                        )
                                                        // A pull to refresh is handled by
                                                        // ChannelsRefreshListener, which receives the
                                                        // fragment. The refresh gesture is turned off in
                                                        // fullscreen by resizePlayer.
                                                        binding?.swipeRefresh?.setOnRefreshListener(
                                                            ChannelsRefreshListener(this)
                                                        )

                                                        // With the drawer locked closed, it opens only from
                                                        // the NavigateToFilters branch, never by a swipe.
                                                        binding?.drawerLayout?.setDrawerLockMode(
                                                            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                                                        )
                                                        binding?.drawerLayout?.addDrawerListener(DrawerListener(this))

                                                        val shimmerParent = binding?.shimmerLoading?.container
                                                        // Passing the container as root makes inflate attach
                                                        // the shimmer rows to it directly.
                                                        LayoutInflater.from(shimmerParent?.context).inflate(
                                                            LayoutResources.shimmer_channels,
                                                            shimmerParent
                                                        )

                                                        // The screen starts in the loading state, with the
                                                        // shimmer shown and the list, search bar and error
                                                        // hidden. The observers in onActivityCreated later
                                                        // switch it to content or error.
                                                        resetLayoutVisibility()

                                                        // The banner is fetched here only when the view
                                                        // model is already initialized. On a first attach
                                                        // this call is skipped.
                                                        if (channelsViewModel.isInitialized)
                                                            channelsViewModel.getBannerChannel()

                                                        val controller = menuController
                                                        val background = binding?.drawerRoot?.background
                                                        // The grey resource is the fallback. When the root's
                                                        // background is a plain ColorDrawable its colour is
                                                        // used instead, so a colour background of 0xFF101010
                                                        // passes 0xFF101010 to skipTo. A gradient or image
                                                        // background leaves the grey.
                                                        var backgroundColor = ContextCompat.getColor(
                                                            controller.context,
                                                            ColorRes.nos_grey_1e1f27
                                                        )
                                                        if (background is ColorDrawable)
                                                            backgroundColor = background.color
                                                        controller.listener?.skipTo(
                                                            backgroundColor
                                                        )

                                                        binding?.filterChannelElement?.editFilter?.setOnEditorActionListener(
                                                            FilterEditorActionListener(this)
                                                        )
                                                        binding?.filterChannelElement?.editFilter?.addTextChangedListener(
                                                            TextWatcherHandler(this)
                                                        )

                                                        // binding was assigned just above, so the returned
                                                        // root is non-null.
                                                        return binding?.drawerRoot
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. missingId then names the first
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // The no-results view gets a solid grey on tablets and a transparent black on phones. Both
    // showNoResults and showNoChannels call this after changing the view's text.
    fun updateBackgroundColor() {
        val backgroundColor =
            if (requireContext().isTabletDevice())
                ContextCompat.getColor(requireContext(), CommonColorRes.nos_grey_2a2a34)
            else
                ContextCompat.getColor(requireContext(), CommonColorRes.nos_black_transparent)
        binding?.noResultsView?.setBackgroundColor(backgroundColor)
    }

    // The live channel view is hidden only on tablets. On phones its visibility is left as it was.
    // resizePlayer shows it again only after the shimmer is gone.
    fun resetLayoutVisibility() {
        binding?.shimmerLoading?.shimmer?.visibility = View.VISIBLE
        binding?.errorFullScreenView?.visibility = View.GONE
        binding?.searchAndFiltersContainer?.visibility = View.GONE
        binding?.channelList?.visibility = View.GONE

        if (requireContext().isTabletDevice())
            binding?.liveChannelContentView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding ends the window in which the ?. chains in callbacks and helpers do
        // anything.
        binding = null
    }

    // The view model's refresh timer runs only while the fragment is resumed. The job is cancelled
    // and cleared here, and onResume starts it again with startRefreshTimer.
    override fun onPause() {
        channelsViewModel.run {
            refreshTimerJob?.cancel(null)
            refreshTimerJob = null
        }
        binding?.shimmerLoading?.shimmer?.stopShimmer()

        super.onPause()
    }

    override fun onResume() {
        binding?.shimmerLoading?.shimmer?.startShimmer()

        channelsViewModel.startRefreshTimer()
        // Live contents are fetched again only when none are held and the view model reports the
        // screen as visible.
        if (channelsViewModel.liveContents.isNullOrEmpty() && channelsViewModel
                .isScreenVisible
        )
            channelsViewModel.retryGetAllLiveContents()

        Logger.d("vexo","inside onResume  deviceIsCasting: ${menuController.deviceIsCasting()}")

        // On tablets, the layout is rebuilt from the saved flags. For example, with fullscreenOn
        // false and isDeeplinkPending true, the player stays hidden and the still image with play
        // button is shown. isFavourite is true here, so updateControls(true, false) runs when
        // leaving fullscreen.
        if (requireContext().isTabletDevice(
            )
        )
            resizePlayer(
                channelsViewModel.fullscreenOn,
                channelsViewModel.isDeeplinkPending,
                true
            )

        // The no-results view is hidden first. showNoChannels below may show it again with the
        // no-channels title once the view model is initialized.
        binding?.noResultsView?.visibility = View.GONE

        if (!requireContext().isTabletDevice() && channelsViewModel.isInitialized)
            menuController
                .updateControls(true, false)

        if (channelsViewModel.isInitialized)
            showNoChannels(
                channelsViewModel.visibleChannels
                    .isNullOrEmpty()
            )

        super.onResume()
    }

    // True only on a tablet in fullscreen. On phones, or when the fragment is not attached, the
    // answer is false.
    override fun isPlaying(): Boolean {
        return if (context == null)
            false
        else
            requireContext().isTabletDevice() && channelsViewModel
                .fullscreenOn
    }

    // isFavourite is true only when no action is given, so updateControls(true, false) runs in
    // that case when the player shrinks back. With an action, the products sheet is also shown
    // with that action and the player.
    override fun onPlayRequested(
        goFullScreen: Boolean,
        isListingGuide: Boolean,
        action: Action?,
        player: InteractWithPlayer?
    ) {
        Logger.d("vexo", "onFullscreenButtonPressed channelsViewModel.fullscreenOn: ${channelsViewModel.fullscreenOn}")
        resizePlayer(
            goFullScreen,
            isListingGuide,
            action == null
        )
        if (action != null) {
            PrinoZoProductsFragment.showProducts(
                requireActivity().supportFragmentManager,
                action,
                null,
                player,
                true
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Saves the layout params the layout inflater gave the player container before any resize.
        // resizePlayer puts them back when leaving fullscreen. onResume, which may resize, always
        // runs after this method.
        originalPlayerLayoutParams.set(
            binding?.navPlayerFragment?.layoutParams
        )

        // flowOn moves everything upstream of it to Dispatchers.Default, including onEach.
        // handleDeeplink and the clearing of deeplink therefore run off the main thread.
        // flowWithLifecycle collects only while the view is at least STARTED and stops below that.
        deeplinkViewModel.deeplinkFlow
            .filter { it != null }
            .filterIsInstance<GenericMenuDeeplink>()
            // the channels menu's links only: another menu's is its own tab's, which the menu opens (as the guide and catalog pages take their own)
            .filter { it.menuItem == MenuItemType.CHANNELS }
            .onEach {
                channelsViewModel.handleDeeplink(it)
                deeplinkViewModel.deeplink = null
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOn(Dispatchers.Default)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onChannelChanged(channel: ChannelLiveContent?) {
        // A null channel is ignored, as is any call while no view exists.
        if (binding == null || channel == null) return
        channelsViewModel.selectedChannelContent = channel
        // getChannelPosition's result goes straight to scrollToPosition. A value of -1 there is
        // ignored.
        scrollToPosition(channelsViewModel
            .getChannelPosition(channelsViewModel.selectedChannelContent!!.channel))

        binding?.liveChannelContentView?.updateContent(
            channelsViewModel.getContentImageUrl(channel.content),
            channel.content
        )
    }

    // The offset puts the row roughly mid-screen, below the search bar. With a 2000 px screen, a
    // 200 px filter container and 150 px rows, the offset is 1000 - 200 - 150 = 650 px from the
    // list's top. If the container's height param is MATCH_PARENT (-1) or WRAP_CONTENT (-2), that
    // negative value is subtracted as is. A non-linear layout manager makes the cast yield null
    // and nothing scrolls.
    fun scrollToPosition(position: Int) {
        if (position == -1 || binding == null || context == null) return

        val screenHeight = requireContext().getScreenHeight()
        val filterContainerHeight = binding?.searchAndFiltersContainer?.layoutParams?.height ?: 0
        val channelHeight = requireContext().resources.getDimension(R.dimen.channel_item_height)

        val centerOffset = ((screenHeight / 2) - filterContainerHeight) - channelHeight.toInt()

        (binding?.channelList?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, centerOffset)
    }

    fun hideKeyboard() {
        val imm = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding?.filterChannelElement?.editFilter?.windowToken,
            0
        )
    }

    // Acts only while the search field is open. When hiding, it returns after setting GONE and
    // leaves the title unchanged. When showing, it sets the no-results title with the subtitle
    // visible.
    fun showNoResults(shouldShow: Boolean) {
        if (!channelsViewModel.isFilterOpen) {
            return
        }

        binding?.noResultsView?.visibility = if (shouldShow) View.VISIBLE else View.GONE

        if (!shouldShow) return

        binding?.noResultsView?.subtitle?.visibility = View.VISIBLE

        binding?.noResultsView?.setTitle(
            requireContext().resources.getString(
                R.string.no_results
            )
        )

        updateBackgroundColor()
    }

    // Unlike showNoResults, this ignores isFilterOpen and always rewrites the title and hides the
    // subtitle, even when hiding the view.
    fun showNoChannels(shouldShow: Boolean) {
        binding?.noResultsView?.visibility = if (shouldShow) View.VISIBLE else View.GONE

        binding?.noResultsView?.subtitle?.visibility = View.GONE

        binding?.noResultsView?.setTitle(
            requireContext().resources.getString(
                R.string.no_channels
            )
        )

        updateBackgroundColor()
    }

    // Runs only on a tablet with a binding, an attached context, and both the live channel view
    // and the player container present; otherwise it returns without touching fullscreenOn.
    // isListingGuide and the casting state decide whether, after leaving fullscreen, the live
    // player or the still image with play button is shown.
    fun resizePlayer(
        goFullScreen: Boolean,
        isListingGuide: Boolean,
        isFavourite: Boolean
    ) {
        val currentBinding = binding ?: return
        val localContext = context ?: return

        if (currentBinding.liveChannelContentView == null || currentBinding.navPlayerFragment == null) {
            return
        }

        if (!localContext.isTabletDevice())
            return

        if (goFullScreen) {
            channelsViewModel.fullscreenOn = true
            // Pull to refresh is off while the player fills the screen and is turned on again in
            // the other branch.
            currentBinding.swipeRefresh.isEnabled = false
            // the layout params of its parent's kind (a FrameLayout), which that parent measures and places it by
            currentBinding.navPlayerFragment.layoutParams =
                FrameLayout.LayoutParams(-1, -1)

            (menuController.listener as? MenuListener)?.hideHomeToolbar()
            (menuController.listener as? MenuListener)?.hideCastButton()
            (menuController.listener as? MenuListener)?.hideBottomNavigation()

            currentBinding.liveChannelContentView.visibility = View.INVISIBLE
            activity
                ?.window
                ?.enableImmersiveMode()
        } else {
            Logger.d("vexo","inside resizePlayer goFullScreen:  $goFullScreen")
            channelsViewModel.fullscreenOn = false
            currentBinding.swipeRefresh.isEnabled = true
            // These are the params saved in onViewCreated, putting the container back to its place
            // in the layout.
            currentBinding.navPlayerFragment.layoutParams = originalPlayerLayoutParams.value

            // Launched on the fragment's lifecycleScope with the IO dispatcher, so it is cancelled
            // if the fragment is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) { channelsViewModel.updateBannerChannel() }

            (menuController.listener as? MenuListener)?.onShowHomeToolbar()
            (menuController.listener as? MenuListener)?.onReplay()
            (menuController.listener as? MenuListener)?.onPreviousChannel()

            // While loading, the shimmer is still visible, so the content view stays hidden until
            // loading ends.
            if (currentBinding.shimmerLoading.shimmer.visibility == View.GONE) {
                currentBinding.liveChannelContentView.visibility = View.VISIBLE
            }

            if (isFavourite) {
                menuController.updateControls(true, false)
            }

            activity
                ?.window
                ?.disableImmersiveMode()

            // Casting or listing the guide shows the still image instead of the player. The play
            // controls appear only when not casting, and pressing them starts the embedded player
            // through navigateToPlayer.
            if (menuController.deviceIsCasting() || isListingGuide) {
                currentBinding.navPlayerFragment.visibility = View.INVISIBLE
                currentBinding.liveChannelContentView.liveChannelContentLlImage.visibility = View.VISIBLE

                currentBinding.liveChannelContentView
                    .run {
                        if (!menuController.deviceIsCasting()) {
                            liveChannelContentPlayEllipse.visibility = View.VISIBLE
                            liveChannelContentPlayButton.visibility = View.VISIBLE
                        }
                    }

                currentBinding.liveChannelContentView.setPlayButtonAction {
                    // The node is built from the selection when the button is pressed, not when it
                    // is installed, so it follows later onChannelChanged calls.
                    navigateToPlayer(
                        this,
                        node = NodeItem(
                            channelsViewModel.selectedChannelContent?.content?.contentId,
                            channelsViewModel.selectedChannelContent?.content,
                            channelsViewModel.selectedChannelContent?.content?.metadata?.title,
                            NodeItemType.CONTENT
                        )
                    )
                }

                // Keeps this choice for onResume, which passes the flag back in as isListingGuide.
                channelsViewModel.isDeeplinkPending = true
            } else {
                currentBinding.navPlayerFragment.visibility = View.VISIBLE
                currentBinding.liveChannelContentView.liveChannelContentLlImage.visibility = View.INVISIBLE

                currentBinding.liveChannelContentView.run {
                    liveChannelContentPlayEllipse.visibility = View.INVISIBLE
                    liveChannelContentPlayButton.visibility = View.INVISIBLE
                }

                // Cleared so that onResume shows the live player again instead of the still image.
                channelsViewModel.isDeeplinkPending = false
            }
        }
    }

    // Switches the filter bar into edit mode. The close button listener in onCreateView undoes
    // each of these three changes.
    fun showEditFilterState() {
        binding?.filterChannelElement?.containerUnselected?.visibility = View.GONE
        binding?.allFiltersLayout?.visibility = View.GONE
        binding?.filterChannelElement?.containerSelected?.visibility = View.VISIBLE
    }
}
