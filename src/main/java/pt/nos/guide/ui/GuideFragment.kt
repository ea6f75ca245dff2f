/*
 * Shows one channel's programme schedule as a list, with a shimmer placeholder while loading and a
 * full-screen error view with retry on failure. onAttach builds the view model and its
 * repositories by hand, onCreateView binds the views and requests the schedule from the fragment
 * arguments, and onActivityCreated turns view-model states and events into view changes. Loading,
 * received, refresh and error states switch between shimmer, list and error view through
 * setLoadingState. onResume and onPause start and stop the periodic refresh job and the shimmer
 * animation as a pair.
 */
package pt.nos.guide.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.internal.CommonHelpers
import app.guide.adapter.ContentViewHolder
import app.guide.adapter.Session
import app.binding.ShimmerBinding
import app.injection.IconResolver
import app.lifecycle.NavigateBack
import app.lifecycle.NavigateToZalveLix
import app.lifecycle.RefreshLiveContentInfo
import app.lifecycle.ScheduleLoading
import app.lifecycle.ScheduleReceived
import app.lifecycle.ShowError
import app.resources4.DimenRes
import app.resources4.LayoutResources
import app.wiring.DataModuleFactory
import pt.nos.guide.ui.sections.GuideSectionsFragmentDirections
import ui.bindings.ErrorListBinding
import player.controls.PlayerController
import analytics.events.EmptyEvent
import pt.nos.guide.R
import pt.nos.guide.adapter.GuideAdapter
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.repositories.SettingsRepository

/**
 * The view model, menu controller and icon resolver are created in onAttach, which the framework
 * runs before onCreateView and onActivityCreated, so those later callbacks can use them without
 * checks.
 */
class GuideFragment : Fragment() {

    /**
     * Set only once onCreateView has found every required child view, and cleared in
     * onDestroyView; every use goes through a safe call, so callbacks that arrive with no view do
     * nothing.
     */
    var binding: ErrorListBinding? = null

    lateinit var viewModel: GuideViewModel
    lateinit var menuController: PlayerController
    lateinit var assetErrorUseCase: IconResolver

    companion object {
        /**
         * A live index equal to this means scrollToPosition leaves the list where it is.
         */
        const val DEFAULT_POSITION = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScheduleLoading -> {
                    // Loading shows only the shimmer: the list and the error view are both hidden.
                    setLoadingState(true)
                    binding?.errorView?.visibility = View.GONE
                }

                is ScheduleReceived -> {
                    // A new adapter is built for each received schedule, so any earlier rows and
                    // their scroll position are replaced; the live index is passed in so the
                    // adapter can mark the current programme.
                    binding?.recyclerView?.adapter = GuideAdapter(
                        assetErrorUseCase,
                        requireContext(),
                        state.contents,
                        state.liveContentIndex,
                        viewModel
                    )
                    scrollToPosition(state.liveContentIndex)
                    // Passes the selected channel's name, which is null if no channel is set, to
                    // the controller's listener; nothing is called if there is no listener.
                    menuController.listener?.onError(viewModel.selectedChannel?.name)
                    setLoadingState(false)
                    binding?.errorView?.visibility = View.GONE
                }

                is RefreshLiveContentInfo -> {
                    val liveContentIndex = state.liveContentIndex

                    // Updates the live progress of the rows the view model is holding, in place,
                    // without replacing the adapter, then scrolls the list back to the live item.
                    for (holder in viewModel.contentRows) {
                        (holder as ContentViewHolder?)?.bindLiveProgress()
                    }

                    scrollToPosition(liveContentIndex)
                }

                is ShowError -> {
                    setLoadingState(false)
                    binding?.errorView?.visibility = View.VISIBLE
                    // Retry text falls back to an empty string when the state has none, because
                    // setState takes a non-null value.
                    binding?.errorView?.let { ErrorFullScreenView.setState(
                        it,
                        state.showRetryBtn,
                        state.retryBtnText.orEmpty()
                    ) }
                    binding?.errorView?.setTitleAndMessage(
                        state.errorTitle,
                        state.errorMessage
                    )
                }

                else -> Unit
            }
        }

        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToZalveLix -> {
                    // The node and its analytics extras are passed on as navigation arguments,
                    // with the menu id fixed to the channels menu.
                    val nodeItem = event.nodeItem
                    val extras = event.zalveLixAnalyticsHelper

                    try {
                        findNavController().navigate(
                            GuideSectionsFragmentDirections.actionGuidePerChannelSectionsFragmentToZalveLixFragment(
                                nodeItem,
                                extras,
                                menuId = MenuItemType.CHANNELS.value
                            )
                        )
                    } catch (e: Exception) {
                    }
                    // After any navigation attempt, even one that threw, the event is replaced
                    // with NavigateBack, so a new observer given the latest value does not
                    // navigate again.
                    viewModel.mutableUiEvents.value = NavigateBack.INSTANCE
                }

                else -> Unit
            }
        }

        viewModel.channelSelection.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EmptyEvent -> {
                    // An EmptyEvent from channel selection hides the player controls; every other
                    // value is ignored.
                    menuController.hideControls()
                }

                else -> Unit
            }
        }
    }

    override fun onAttach(context: Context) {
        // Dependencies are wired here by hand rather than injected, so a new GuideViewModel is
        // built every time the fragment attaches.
        val appComponent: AppComponent = CommonHelpers.appComponent(this)

        val sessionStateManager = Session()
        val dataModuleFactory = DataModuleFactory(sessionStateManager, appComponent)

        val appContext = appComponent.context()
        val guideRepository = dataModuleFactory.createGuideRepository()
        val appDictionaryDao = appComponent.appDictionaryDao()

        val settingsRemoteDataSource = SettingsRemoteDataSource(
            appComponent.context(),
            appComponent.settingsService(),
            appComponent.appDictionaryErrorUseCase(),
            dataModuleFactory.createApiRequestUseCase()
        )
        // Settings are read through a repository backed by the local dictionary DAO and the remote
        // data source built just above.
        val settingsRepository = SettingsRepository(appDictionaryDao, settingsRemoteDataSource)

        val buildMageUseCase = dataModuleFactory.createBuildMageUseCase()
        val analyticsManager = AnalyticsManagerWithExtras(
            appComponent.loginManager(),
            appComponent.context()
        )
        val sendAnalyticsEventUseCase = SendAnalyticsEventUseCase(analyticsManager)
        val actionHandler = dataModuleFactory.createPagingConfig()

        viewModel = GuideViewModel(
            appContext,
            guideRepository,
            settingsRepository,
            buildMageUseCase,
            sendAnalyticsEventUseCase,
            actionHandler
        )

        appComponent.analyticsManager()
        // Kept for the observers: the menu controller receives the listener call and hideControls,
        // and the icon resolver is handed to each new GuideAdapter.
        menuController = appComponent.menuController()
        assetErrorUseCase = IconResolver(appComponent.context())

        // super.onAttach runs only after the fields are set, so they are in place before any later
        // lifecycle callback.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.fragment_guide, container, false)

        // Bind the required child views; the id of the first missing one is reported
        var viewId = R.id.gdl_guide_end
        val guideEnd: Guideline? = ViewBindings.findChildViewById(rootView, viewId)
        if (guideEnd != null) {
            viewId = R.id.gdl_guide_start
            val guideStart: Guideline? = ViewBindings.findChildViewById(rootView, viewId)
            if (guideStart != null) {
                viewId = R.id.guide_error_view
                val errorView: ErrorFullScreenView? = ViewBindings.findChildViewById(rootView, viewId)
                if (errorView != null) {
                    viewId = R.id.include_shimmer_guide_per_channel_loading
                    val shimmerView: View? = ViewBindings.findChildViewById(rootView, viewId)
                    if (shimmerView != null) {
                        val contentHolderBinding = ShimmerBinding.bind(shimmerView)
                        viewId = R.id.schedule_list
                        val recyclerView: RecyclerView? = ViewBindings.findChildViewById(rootView, viewId)
                        if (recyclerView != null) {
                            // Built only when all five lookups succeed; any null falls through to
                            // the exception below.
                            binding = ErrorListBinding(
                                rootView as ConstraintLayout,
                                errorView,
                                contentHolderBinding,
                                recyclerView
                            )

                            // With no arguments, no channel or day is set and no schedule request
                            // is made here; the retry button can still request one later.
                            arguments?.let {
                                val args = app.lifecycle.GuideFragmentArgs.fromBundle(it)
                                viewModel.selectedChannel = args.channel
                                viewModel.selectedDayOfWeek = args.dayOfWeek
                                // Channel and day must be set before the request, since
                                // getChannelSchedule is called straight after them.
                                viewModel.getChannelSchedule()
                            }

                            val layoutResId = LayoutResources.shimmer_guide_per_channel

                            try {
                                // Inflates the shimmer rows into the placeholder container and
                                // attaches them to it, because a parent is given; if the container
                                // or its context is null, nothing is inflated.
                                binding?.contentHolder?.containerLayout?.context?.let {
                                    LayoutInflater.from(it)
                                        .inflate(layoutResId, binding?.contentHolder?.containerLayout)
                                }
                            } catch (e: Exception) {
                            }

                            // Retry hides the error view, shows the shimmer in place of the list,
                            // and asks the view model for the same channel and day again.
                            binding?.errorView?.setRetryButtonAction {
                                binding?.errorView?.visibility = View.GONE
                                setLoadingState(true)
                                binding?.errorView?.visibility = View.GONE
                                viewModel.getChannelSchedule()
                            }

                            return binding?.root
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the first lookup that came back null, so the message names
        // that view.
        val resourceName = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment holds no views once its view is gone.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The job is cancelled and cleared so that onResume's startRefreshTimer is not left with a
        // job still running from before.
        viewModel.refreshJob?.cancel()
        viewModel.refreshJob = null
        (binding?.contentHolder?.shimmerContainer as? ShimmerFrameLayout)?.stopShimmer()

    }

    override fun onResume() {
        super.onResume()
        // Restarts the periodic refresh that onPause stopped, and resumes the shimmer animation if
        // the container is a ShimmerFrameLayout.
        viewModel.startRefreshTimer()

        (binding?.contentHolder?.shimmerContainer as? ShimmerFrameLayout)?.startShimmer()

    }

    fun scrollToPosition(liveContentIndex: Int) {
        // Index 0 leaves the list where it is.
        if (liveContentIndex == DEFAULT_POSITION) return

        val heightPx = requireContext().resources.displayMetrics.heightPixels

        val toolbarHeight = requireContext()
            .resources.getDimension(DimenRes.section_tab_height).toInt()
        val spacingDp = requireContext()
            .resources.getDimension(DimenRes.dimen_24dp).toInt()

        // getDimension returns pixels, truncated by toInt. Example: screen height 1920, tab height
        // 144 and spacing 72 give 960 − 144 − 72 = 744 px, so the live item is placed 744 px below
        // the list's top edge, near the middle of the screen. On a short screen the offset can be
        // negative.
        val offset = (heightPx / 2) - toolbarHeight - spacingDp
        // Nothing scrolls if the binding is gone or the layout manager is not a
        // LinearLayoutManager.
        val recyclerView = binding?.recyclerView

        (recyclerView?.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(liveContentIndex, offset)
    }

    fun setLoadingState(isLoading: Boolean) {
        // The shimmer and the list are always shown one at a time; the error view is left alone,
        // so callers hide or show it themselves.
        if (isLoading) {
            (binding?.contentHolder?.shimmerContainer as? ShimmerFrameLayout)?.visibility =
                View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            (binding?.contentHolder?.shimmerContainer as? ShimmerFrameLayout)?.visibility =
                View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        }
    }

}
