/*
 * Shows the player's channel list as a titleless dialog whose list state comes from a
 * PlayerChannelListViewModel that the fragment builds itself. Constructor inputs are stored in the
 * arguments bundle, and getters read them back from there. onAttach wires the repositories and
 * creates the view model. onCreateView binds the layout and copies the stored inputs into that
 * view model, and onStart then subscribes a ChannelListStateObserver to its UI state. Steps must
 * run in lifecycle order: the view model exists only after onAttach and is filled only in
 * onCreateView, while centerCurrentChannel needs a live binding whose recycler uses a
 * LinearLayoutManager.
 */
package pt.nos.player.ui.channellist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import builders.PlayerChannelListComponentBuilder

import dagger.internal.Preconditions as ComponentPreconditions

import androidx.viewbinding.ViewBindings
import com.google.gson.internal.CommonHelpers

import pt.nos.libraries.commons_views.getScreenHeightPx as getScreenHeight
import pt.nos.player.R as CommonR

import components.PlayerChannelListComponent

import pt.nos.player.databinding.FragmentPlayerChannelListBinding

import java.io.Serializable

import logging.Logger

import modules.PlayerChannelListModule

import app.player.channellist.ChannelListStateObserver

import pt.nos.player.R

import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.domain.FilterChannelsUseCase
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore
import pt.nos.libraries.data_repository.utils.Mage
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource
import pt.nos.player.listener.OnDismissChannelListListener
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.PlayerFragment
import pt.nos.player.ui.PlayerViewModel

/**
 * This dialog shows the player's channel list. Its data comes in through the constructor and is
 * kept in the arguments, which the fragment manager hands back to the instance it rebuilds with the
 * no-argument constructor after a restored process.
 */
class PlayerChannelListFragment(
    channelList: List<Channel>? = null,
    filteredChannels: ArrayList<Channel>? = null,
    channelsLiveContent: ArrayList<ChannelLiveContent?> = ArrayList(),
    mage: Mage? = null,
    currentChannel: Channel? = null,
    private val model: PlayerViewModel? = null,
    val onDismissChannelListListener: OnDismissChannelListListener = object : OnDismissChannelListListener {},
) : DialogFragment(), Serializable {

    // Runs on every construction, including the no-argument one, where it stores nulls and an
    // empty live-content list.
    init {
        arguments = Bundle().apply {
            // The list is cast to Serializable so that putSerializable accepts it, and a null list
            // passes through the cast as null.
            putSerializable("channelList", channelList as Serializable?)
            putSerializable("filteredChannels", filteredChannels)
            putSerializable("channelsLiveContent", channelsLiveContent)
            putSerializable("mage", mage)
            putSerializable("currentChannel", currentChannel)
            // Categories are read from the model at construction time, so this entry is null when
            // no model is passed.
            putSerializable("channelsCategories", model?.channelCategories)
        }
    }
    // Each getter reads the bundle again on every access, so it returns what the current arguments
    // hold rather than a value captured earlier. The casts are unchecked and rely on the types
    // written in init.
    private val channelList get() = arguments?.getSerializable("channelList") as List<Channel>?
    private val filteredChannels get() = arguments?.getSerializable("filteredChannels") as ArrayList<Channel>?
    private val channelsLiveContent get() = arguments?.getSerializable("channelsLiveContent") as ArrayList<ChannelLiveContent?>
    private val mage get() = arguments?.getSerializable("mage") as Mage?
    private val currentChannel get() = arguments?.getSerializable("currentChannel") as Channel?

    /**
     * The player view model is kept only as a PlayerChannelListFragmentListener, and it is
     * forwarded to the channel list view model in onCreateView. A rebuilt list takes the view model
     * of the player it sits in.
     */
    private val listener: PlayerChannelListFragmentListener? get() = model ?: (parentFragment as? PlayerFragment)?.playerViewModel
    private val channelsCategories get() = arguments?.getSerializable("channelsCategories") as List<ChannelsCategory>?
    var binding: FragmentPlayerChannelListBinding? = null
    // Assigned in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
    lateinit var playerChannelListViewModel: PlayerChannelListViewModel

    override fun onAttach(context: Context) {
        // Builds the screen's dependencies from the app component
        val builder = PlayerChannelListComponentBuilder()
        // The builder only carries the app component and this fragment to the component
        // constructor below, which casts them back to their concrete types.
        builder.appComponent = CommonHelpers.appComponent(this)
        builder.fragment = this
        val module = PlayerChannelListModule()
        val component = PlayerChannelListComponent(
            module,
            builder.appComponent as AppComponent,
            builder.fragment as PlayerChannelListFragment
        )
        val miscellaneousDao = component.appComponent.miscellaneousDao()
        // checkNotNullFromComponent throws if the component hands back null. Each value from the
        // app component gets this check before it is used.
        ComponentPreconditions.checkNotNullFromComponent(miscellaneousDao)
        val miscellaneousRepository = MiscellaneousRepository(miscellaneousDao)
        // This result goes to the repository, while each remote data source below gets the result
        // of its own apiRequestUseCase call.
        val requestUseCase = component.apiRequestUseCase()
        val channelsContext = component.appComponent.context()
        val channelsService = component.appComponent.channelsService()
        ComponentPreconditions.checkNotNullFromComponent(channelsService)
        val channelsErrorUseCase = component.appComponent.appDictionaryErrorUseCase()
        ComponentPreconditions.checkNotNullFromComponent(channelsErrorUseCase)
        val channelsRequestUseCase = component.apiRequestUseCase()
        val channelsRemoteDataSource = ChannelsRemoteDataSource(
            channelsContext,
            channelsService,
            channelsErrorUseCase,
            channelsRequestUseCase
        )
        val scheduleContext = component.appComponent.context()
        val scheduleService = component.appComponent.scheduleService()
        ComponentPreconditions.checkNotNullFromComponent(scheduleService)
        val scheduleErrorUseCase = component.appComponent.appDictionaryErrorUseCase()
        ComponentPreconditions.checkNotNullFromComponent(scheduleErrorUseCase)
        val scheduleRequestUseCase = component.apiRequestUseCase()
        val scheduleRemoteDataSource = ScheduleRemoteDataSource(
            scheduleContext,
            scheduleService,
            scheduleErrorUseCase,
            scheduleRequestUseCase
        )
        // lastRequestDao is fetched three times, once for each store: channel list, favourite
        // channels and channel categories.
        val channelListLastRequestDao = component.appComponent.lastRequestDao()
        ComponentPreconditions.checkNotNullFromComponent(channelListLastRequestDao)
        val channelListLastRequestStore = ChannelListLastRequestStore(channelListLastRequestDao)
        val favoriteChannelsLastRequestDao = component.appComponent.lastRequestDao()
        ComponentPreconditions.checkNotNullFromComponent(favoriteChannelsLastRequestDao)
        val favoriteChannelsLastRequestStore = FavoriteChannelsLastRequestStore(favoriteChannelsLastRequestDao)
        val channelsCategoryLastRequestDao = component.appComponent.lastRequestDao()
        ComponentPreconditions.checkNotNullFromComponent(channelsCategoryLastRequestDao)
        val channelsCategoryLastRequestStore = ChannelsCategoryLastRequestStore(channelsCategoryLastRequestDao)
        val channelsDao = component.appComponent.channelsDao()
        ComponentPreconditions.checkNotNullFromComponent(channelsDao)
        val favouriteChannelsDao = component.appComponent.favouriteChannelsDao()
        ComponentPreconditions.checkNotNullFromComponent(favouriteChannelsDao)
        val guideDao = component.appComponent.guideDao()
        ComponentPreconditions.checkNotNullFromComponent(guideDao)
        val channelsRepository =
            ChannelsRepository(
                requestUseCase,
                channelsRemoteDataSource,
                scheduleRemoteDataSource,
                channelListLastRequestStore,
                favoriteChannelsLastRequestStore,
                channelsCategoryLastRequestStore,
                channelsDao,
                favouriteChannelsDao,
                guideDao
            )

        val filterChannelsUseCase = FilterChannelsUseCase()

        // Only the repositories and the filter use case are supplied here. The channel data and
        // the listener are set later in onCreateView.
        playerChannelListViewModel = PlayerChannelListViewModel(
            miscellaneousRepository,
            channelsRepository,
            filterChannelsUseCase
        )
        // The base onAttach runs last, after the view model is ready.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so the dialog gets no title
        // and uses the PlayerChannelList style.
        setStyle(STYLE_NO_TITLE, CommonR.style.PlayerChannelList)
    }

    override fun onStart() {
        super.onStart()
        // Observers are removed first so that repeated onStart calls keep a single
        // ChannelListStateObserver. Tying it to viewLifecycleOwner ends the observation when the
        // view is destroyed.
        playerChannelListViewModel.playerChannelListStatusUi.removeObservers(viewLifecycleOwner)
        playerChannelListViewModel.playerChannelListStatusUi.observe(
            viewLifecycleOwner,
            ChannelListStateObserver(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated without attaching it to the container, because the dialog attaches
        // its own content.
        val view = inflater.inflate(R.layout.fragment_player_channel_list, container, false)
        // missingId always holds the id being looked up, so if any lookup returns null it names
        // the failing view. For example, if the recycler is absent, it still holds
        // channel_list_recycler_view at the throw.
        var missingId = R.id.channel_list_container
        val channelListContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
        if (channelListContainer != null) {
            missingId = R.id.channel_list_recycler_view
            val channelListRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (channelListRecyclerView != null) {
                missingId = R.id.filter_name
                val filterName = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (filterName != null) {
                    missingId = R.id.filters_selection_container
                    val filtersSelectionContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                    if (filtersSelectionContainer != null) {
                        missingId = R.id.gdl_filter_name_start
                        val gdlFilterNameStart = ViewBindings.findChildViewById<Guideline>(view, missingId)
                        if (gdlFilterNameStart != null) {
                            missingId = R.id.gdl_filters_selection_container_bottom
                            val gdlFiltersSelectionContainerBottom = ViewBindings.findChildViewById<Guideline>(view, missingId)
                            if (gdlFiltersSelectionContainerBottom != null) {
                                // The root is passed twice, as the binding's root and again as its
                                // final constructor argument.
                                val root = view as LinearLayout
                                binding = FragmentPlayerChannelListBinding(
                                    root,
                                    channelListContainer,
                                    channelListRecyclerView,
                                    filterName,
                                    filtersSelectionContainer,
                                    gdlFilterNameStart,
                                    gdlFiltersSelectionContainerBottom,
                                    root
                                )
                                // The data kept in the arguments moves into the view model here. A fresh
                                // binding exists at this point, so each new view starts from the
                                // same inputs.
                                playerChannelListViewModel.mage = mage
                                playerChannelListViewModel.currentChannel = currentChannel
                                playerChannelListViewModel.channels = channelList
                                playerChannelListViewModel.channelsCategories = channelsCategories
                                // Sized to the channel list, with one null slot per channel, so 40
                                // channels give 40 nulls. channelList must be non-null here, or
                                // the !! throws a NullPointerException.
                                playerChannelListViewModel.playerChannelListFragmentListenerPlayerAdapterList = arrayOfNulls(channelList!!.size)
                                playerChannelListViewModel.filteredChannels = filteredChannels
                                playerChannelListViewModel.channelsLiveContent = channelsLiveContent
                                // The listener is resolved at this point. It is the constructor's
                                // model if there is one, otherwise the parent PlayerFragment's
                                // playerViewModel, or null when neither exists.
                                playerChannelListViewModel.playerChannelListFragmentListenerPlayer = listener
                                // Called last, so it sees every input set above.
                                playerChannelListViewModel.getCurrentFilter_2()
                                return binding?.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the numeric id
        // into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view. Code that uses binding after
        // this point sees null.
        binding = null
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    // The offset is half the screen height minus half an item height, both with integer division.
    // With a 1920 px screen and a 120.6 px item, 120.6 becomes 120 and then 60, giving 960 − 60 =
    // 900. The row's top is placed 900 px below the recycler's top, which puts its middle at 960
    // when the list starts at the screen top.
    fun centerCurrentChannel(position: Int) {
        val screenHeight = getScreenHeight(requireContext()) / 2
        val itemHeight = requireContext().resources.getDimension(R.dimen.player_channel_item_height).toInt() / 2
        val listOffset: Int = screenHeight - itemHeight
        Logger.d("jdoe", "centerCurrentChannel position = $position")
        (binding?.channelListRecyclerView?.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, listOffset)
    }
}
