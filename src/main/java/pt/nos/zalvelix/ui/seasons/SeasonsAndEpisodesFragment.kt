/*
 * Shows a season's episode list, with the view model built from data-layer factories in onAttach,
 * the views bound by id in onCreateView and status updates observed from onResume. onAttach must
 * run before onCreateView, because onCreateView copies the navigation arguments into viewModel and
 * starts getEpisodes. States from the view model reach onEpisodesState. EpisodesReceived rebuilds
 * the layout manager and the adapter. ShowMoreEpisodes swaps the list held by the current adapter.
 * binding is non-null only while the view exists, so each view access in a state handler goes
 * through a null check.
 */
package pt.nos.zalvelix.ui.seasons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources4.isTabletDevice
import app.zalvelix.bindings.RecyclerHeaderBinding
import app.injection.IconResolver
import app.zalvelix.ZalveLixObserver
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesStatusUiModel.EpisodesReceived
import pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesStatusUiModel.ShowMoreEpisodes
import pt.nos.core.enums.AssetType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.zalvelix.adapter.EpisodesAdapter
import pt.nos.iris.online.R
class SeasonsAndEpisodesFragment : Fragment() {

    /**
     * Assigned in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SeasonsAndEpisodesViewModel
    /**
     * Built from the attaching context and used only to supply square placeholder drawables to
     * adapter rows.
     */
    private lateinit var assetErrorUseCase: IconResolver

    /**
     * Set only when onCreateView finds every required view, and cleared in onDestroyView.
     */
    private var binding: RecyclerHeaderBinding? = null

    /**
     * Created once per fragment instance, so each onResume registers the same observer object.
     */
    private val observer = ZalveLixObserver(2, this)

    companion object {
        const val DEFAULT_INDEX = 0

        // Lets code outside the class reach the private onEpisodesState for a given fragment.
        fun handleEpisodesState(fragment: SeasonsAndEpisodesFragment, state: SeasonsAndEpisodesStatusUiModel) =
            fragment.onEpisodesState(state)
    }

    override fun onResume() {
        super.onResume()
        // Bound to the view's lifecycle owner rather than the fragment's, so delivery follows the
        // view and not the fragment instance.
        viewModel.seasonsAndEpisodesUiStatus.observe(viewLifecycleOwner, observer)
    }

    private fun onEpisodesState(state: SeasonsAndEpisodesStatusUiModel) {
        run {
            // Any state other than the two handled below is ignored.
            when (state) {
                is EpisodesReceived -> {
                    val nodeItemList = state.episodes
                    val nodeItem = state.selectedEpisodes

                    // The more-episodes header is shown only while the state says there are more
                    // episodes to reveal.
                    val showMore = state.showArrowMore

                    binding?.let {
                        it.header.visibility = if (showMore) View.VISIBLE else View.GONE
                    }

                    // Tablets get a two-column grid and phones a vertical list; the layout manager
                    // is replaced on every EpisodesReceived.
                    if (requireContext().isTabletDevice()) {
                        binding?.let {
                            with(binding!!.list) {
                                layoutManager = GridLayoutManager(requireActivity(), 2)
                            }
                        }
                    } else {
                        binding?.let {
                            with(binding!!.list) {
                                layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                            }
                        }
                    }

                    // A new adapter is built each time from the full list and the selected
                    // episodes, and each row's placeholder comes from IconResolver in the square
                    // shape.
                    binding?.let {
                        it.list.adapter =
                            EpisodesAdapter(
                                requireContext(),
                                nodeItemList,
                                nodeItem,
                                viewModel,
                                mListener = { item ->
                                    assetErrorUseCase.getPlaceholderDrawable(
                                        item,
                                        AssetType.SQUARE,
                                    )
                                },
                            )
                    }
                }
                is ShowMoreEpisodes -> {
                    val nodeItemList = state.episodes

                    binding?.let {
                        // Once the extra episodes are shown, the header stays hidden.
                        it.header.visibility = View.GONE
                    }

                    // An existing adapter keeps its selection and only has its list replaced and
                    // every row redrawn; otherwise a new adapter takes the selection from
                    // viewModel.selectedEpisode, because this state carries only the list.
                    if (binding?.list?.adapter != null) {
                        (binding?.list?.adapter as EpisodesAdapter).episodes = nodeItemList
                        (binding?.list?.adapter as EpisodesAdapter).notifyDataSetChanged()
                    } else {
                        binding?.let {
                            it.list.adapter =
                                EpisodesAdapter(
                                    requireContext(),
                                    nodeItemList,
                                    viewModel.selectedEpisode,
                                    viewModel,
                                    mListener = { item ->
                                        assetErrorUseCase.getPlaceholderDrawable(
                                            item,
                                            AssetType.SQUARE,
                                        )
                                    },
                                )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        // One API request use case is shared by the content and catalog repositories, and the
        // content repository feeds both GetContentDetailUseCase and the view model.
        val c = com.google.gson.internal.CommonHelpers.appComponent(this)
        val factory = DataModuleFactory(Session(), c)
        val api = factory.createApiRequestUseCase()
        val contents = factory.createContentRepository(api)
        val catalog = factory.createCatalogRepository(api)
        viewModel = SeasonsAndEpisodesViewModel(
            catalog,
            factory.createBuildMageUseCase(),
            GetContentDetailUseCase(contents),
            contents,
        )
        // Both fields are assigned before super.onAttach, so they are ready before any later
        // lifecycle step.
        assetErrorUseCase = IconResolver(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_seasons_and_episodes, container, false)

        // Holds the id of the required view being looked up, reported if it is missing
        var missingId = R.id.more_episode_container
        val moreEpisodeContainer = androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
        // Each required view is checked in turn, and missingId is updated before each lookup. For
        // example, if seasons_arrow_more is absent, missingId still holds that id when the
        // exception below is built.
        if (moreEpisodeContainer != null) {
            missingId = R.id.seasons_arrow_more
            val seasonsArrowMore = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (seasonsArrowMore != null) {
                missingId = R.id.seasons_episodes_list
                val seasonsEpisodesList = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (seasonsEpisodesList != null) {
                    // The cast requires the inflated root to be a LinearLayout; any other root
                    // type throws ClassCastException.
                    binding = RecyclerHeaderBinding(
                        view as LinearLayout,
                        moreEpisodeContainer,
                        seasonsArrowMore,
                        seasonsEpisodesList,
                    )

                    // Without arguments the view model gets no season or selection and getEpisodes
                    // is not called, so no list state is produced.
                    arguments?.let { argument ->
                        val data = SeasonsAndEpisodesFragmentArgs.fromBundle(argument)
                        viewModel.apply {
                            seasonNodeItem = data.nodeItem
                            selectedEpisode = data.selectedEpisode
                            selectedSeason = data.selectedSeason
                            // The raw menu id from the arguments is turned into a MenuItemType
                            // before it is stored.
                            menuId = MenuItemType.enumFromValue(data.menuId)
                            aggregationListener = data.aggregationListener
                            // Called only after the season, selection, menu and listener fields
                            // above have been assigned.
                            getEpisodes()
                        }
                    }

                    // A tap on the arrow only notifies the view model; any resulting change
                    // arrives later through the observer.
                    binding?.icon?.setOnClickListener {
                        viewModel.onArrowMoreClick()
                    }

                    return binding?.root
                }
            }
        }
        // Reached only when a required view is missing; the error message carries the resource
        // name of the first id that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later state callbacks see null here and skip their view updates.
        binding = null
    }
}
