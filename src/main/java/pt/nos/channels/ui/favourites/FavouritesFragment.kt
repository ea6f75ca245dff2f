/*
 * Shows a dialog where the user marks channels as favourites, grouped by category, then saves or
 * discards the changes. onAttach builds the view model by hand from the app component. onCreate
 * picks a tablet or phone dialog style. onCreateView inflates and checks the layout, then wires
 * the buttons. onActivityCreated observes the view model's UI state and switches between the
 * loading shimmer, the category list and the selection count. The view model is shared by every
 * handler and by each category's adapter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package pt.nos.channels.ui.favourites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.internal.CommonHelpers

import app.channels.list.FavouritesAdapter

import pt.nos.channels.databinding.FragmentFavouritesBinding
import bindings.ShimmerLoadingBinding

import app.providers.RepositoryProvider as ComponentHolder
import config.AppConfigSource

import pt.nos.channels.listener.FavouritesListener
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.FavouritesRelatedUseCase
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.repositories.SettingsRepository

import app.resources4.LayoutResources
import app.resources4.StyleResources
import app.resources4.isTabletDevice

import app.favourites.view.ChannelCategoryView

import app.favourites.events.ContentShown
import pt.nos.iris.online.R

class FavouritesFragment: DialogFragment() {

    /**
     * Assigned in onAttach, before onCreateView sets its listener and before any handler reads it.
     */
    lateinit var viewModel: FavouritesViewModel
    /**
     * Non-null only while the view exists, so every later access goes through ?. and a callback
     * arriving after onDestroyView does nothing.
     */
    var binding: FragmentFavouritesBinding? = null

    override fun onAttach(context: Context) {
        val appComponent = CommonHelpers.appComponent(this)
        val componentHolder = ComponentHolder(appComponent)

        // Built before super.onAttach, so the view model is in place for every later lifecycle
        // step. Each repository comes from a separate create call on componentHolder.
        viewModel = FavouritesViewModel(
            context = appComponent.context(),
            buildMageUseCase = BuildMageUseCase(componentHolder.createBootstrapRepository()),
            getChannelsRelatedInfoUseCase = GetChannelsRelatedInfoUseCase(
                componentHolder.createBootstrapRepository(),
                componentHolder.createChannelsRepository(),
                componentHolder.createGuideRepository(),
                GetBootstrapRequestUpdateRateUseCase(
                    componentHolder.createBootstrapRepository()
                )
            ),
            favouritesRelatedUseCase = FavouritesRelatedUseCase(
                componentHolder.createChannelsRepository(),
                componentHolder.createAuthDataRepository()
            ),
            sendAnalyticsEventUseCase = SendAnalyticsEventUseCase(
                AnalyticsManagerWithExtras(
                    appComponent.loginManager(),
                    appComponent.context()
                )
            ),
            settingsRepository = SettingsRepository(
                appComponent.appDictionaryDao(),
                SettingsRemoteDataSource(
                    appComponent.context(),
                    appComponent.settingsService(),
                    appComponent.appDictionaryErrorUseCase(),
                    componentHolder.createApiRequestUseCase()
                )
            ),
            dispatcher = AppConfigSource()
        )

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        // Tablets get the base theme and phones get the full-screen favourites dialog style.
        if (requireContext().isTabletDevice()) {
            setStyle(
                STYLE_NORMAL, StyleResources.Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash
            )
        } else {
            setStyle(
                STYLE_NORMAL, StyleResources.FullScreenDialogStylePhoneFavourites
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching, because the fragment returns the view itself. container may
        // be null for a dialog.
        val view = inflater.inflate(R.layout.fragment_favourites, container, false)

        // Each required view is looked up, and a missing one throws at once with the resource name
        // of its id, so a layout lacking it fails here rather than at first use.
        val btnCleanSelection = ViewBindings.findChildViewById(view, R.id.btn_clean_selection) as LinearLayout?
            ?: throw missingViewException(view, R.id.btn_clean_selection)
        val btnClose = ViewBindings.findChildViewById(view, R.id.btn_close) as ImageView?
            ?: throw missingViewException(view, R.id.btn_close)
        val btnConfirm = ViewBindings.findChildViewById(view, R.id.btn_confirm) as Button?
            ?: throw missingViewException(view, R.id.btn_confirm)
        val btnContainer = ViewBindings.findChildViewById(view, R.id.btn_container) as ConstraintLayout?
            ?: throw missingViewException(view, R.id.btn_container)
        // The guidelines are only checked for presence; the result is discarded.
        ViewBindings.findChildViewById(view, R.id.btn_end) as Guideline?
            ?: throw missingViewException(view, R.id.btn_end)
        ViewBindings.findChildViewById(view, R.id.btn_start) as Guideline?
            ?: throw missingViewException(view, R.id.btn_start)
        val categoriesContainer = ViewBindings.findChildViewById(view, R.id.categories_container) as LinearLayout?
            ?: throw missingViewException(view, R.id.categories_container)
        val favouritesErrorView = ViewBindings.findChildViewById(view, R.id.favourites_error_view) as ErrorFullScreenView?
            ?: throw missingViewException(view, R.id.favourites_error_view)

        // Views only present in some layout variants
        ViewBindings.findChildViewById(view, R.id.favourites_screen_container) as ConstraintLayout?
        ViewBindings.findChildViewById(view, R.id.gdl_favourites_modal_bottom) as Guideline?
        ViewBindings.findChildViewById(view, R.id.gdl_favourites_modal_end) as Guideline?
        ViewBindings.findChildViewById(view, R.id.gdl_favourites_modal_start) as Guideline?
        ViewBindings.findChildViewById(view, R.id.gdl_favourites_modal_top) as Guideline?

        val shimmerRoot = ViewBindings.findChildViewById<View>(view, R.id.include_shimmer_favourites_loading)
            ?: throw missingViewException(view, R.id.include_shimmer_favourites_loading)
        // Throws a ClassCastException if the included layout's root is not a ShimmerFrameLayout.
        val shimmerLayout = shimmerRoot as ShimmerFrameLayout
        val shimmerViewContainer = ViewBindings.findChildViewById(shimmerRoot, R.id.shimmer_view_container_ll) as LinearLayout?
            ?: throw missingViewException(shimmerRoot, R.id.shimmer_view_container_ll)
        val shimmerBinding = ShimmerLoadingBinding(shimmerLayout, shimmerLayout, shimmerViewContainer, 1)

        val numSelectedChannels = ViewBindings.findChildViewById(view, R.id.num_selected_channels) as TextView?
            ?: throw missingViewException(view, R.id.num_selected_channels)
        val scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view) as NestedScrollView?
            ?: throw missingViewException(view, R.id.scroll_view)
        ViewBindings.findChildViewById(view, R.id.top_bar_title) as TextView?
            ?: throw missingViewException(view, R.id.top_bar_title)
        ViewBindings.findChildViewById(view, R.id.topbar_container) as ConstraintLayout?
            ?: throw missingViewException(view, R.id.topbar_container)
        val totalChannelsSelectedContainer = ViewBindings.findChildViewById(view, R.id.total_channels_selected_container) as RelativeLayout?
            ?: throw missingViewException(view, R.id.total_channels_selected_container)

        // The root must be a ConstraintLayout for this cast to hold.
        val binding = FragmentFavouritesBinding.bind(
            view as ConstraintLayout
        )

        // Stored in the field so click handlers and observers can reach it later. The local is
        // used for setup.
        this.binding = binding

        // Reads the "listener" argument. The as? cast gives null when the entry is missing or of
        // another type. With no arguments at all, the view model's listener is left untouched.
        arguments?.let {
            viewModel.listener = it.getSerializable("listener") as? FavouritesListener
        }

        // Passing the container as the parent attaches the inflated shimmer placeholders to it as
        // children.
        LayoutInflater.from(binding.includeShimmerFavouritesLoading.shimmerViewContainer.context)
            .inflate(LayoutResources.shimmer_favourites, binding.includeShimmerFavouritesLoading.shimmerViewContainer)

        // Retry hides the error, shows the shimmer and asks the view model to load again. It reads
        // this.binding, since the view may be gone by the time the click runs.
        binding.favouritesErrorView.setRetryButtonAction {
            this.binding?.favouritesErrorView?.visibility = View.GONE
            showLoading()
            viewModel.init()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Refreshes the count right after clearing, without waiting for a state change.
        binding.btnCleanSelection.setOnClickListener {
            viewModel.clearFavourites()
            updateSelectedCount()
        }
        binding.btnConfirm.setOnClickListener {
            // On failure only the error view is shown. The list and buttons keep their visibility.
            viewModel.saveFavouritesChanges { success ->
                if (success) {
                    dismiss()
                } else {
                    this.binding?.favouritesErrorView?.visibility = View.VISIBLE
                }
            }
        }
        return this.binding?.root
    }

    /**
     * Builds the message from the id's resource name, such as "pkg:id/btn_close", so the layout at
     * fault is easy to find.
     */
    private fun missingViewException(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the dialog animation style to the window attributes. If there is no dialog yet,
        // nothing changes.
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = StyleResources.DialogFragmentAnimation

        // Tied to viewLifecycleOwner, so the observer is removed with the view.
        // ChannelsAndCategoriesReceived rebuilds the list, UpdateAllFavourites unmarks the
        // existing category views, and ManageFavouritesButtonByGroup targets the first category
        // view whose label equals the event's category. If no label matches, nothing happens.
        viewModel.uiState.observe(viewLifecycleOwner) { n ->
            when (n) {
                is FavouritesUiState.Loading -> showLoading()
                is FavouritesUiState.Event -> if (n.event == FavouritesUiEvent.ChannelsAndCategoriesReceived) showCategories(reset = false)
                    else if (n.event == FavouritesUiEvent.UpdateAllFavourites) showCategories(reset = true)
                    // a category left with no channel marked offers "select all" again, else "clean selection"
                    else (n.event as? FavouritesUiEvent.ManageFavouritesButtonByGroup)?.let { e ->
                        binding?.categoriesContainer?.children?.filterIsInstance<ChannelCategoryView>()
                            ?.firstOrNull { it.category.text.toString() == e.category }?.let {
                                // For example, showSelectAllBtn true shows "select all" and hides
                                // "clean selection". False does the reverse, so exactly one of the
                                // two is visible.
                                it.setSelectionVisibility(if (e.showSelectAllBtn) View.VISIBLE else View.GONE)
                                it.setCleanSelectionVisibility(if (e.showSelectAllBtn) View.GONE else View.VISIBLE)
                            }
                    }
                // a channel or a category marked or unmarked: the count and its bar follow
                is FavouritesUiState.SelectionChanged -> {
                    updateSelectedCount()
                    // The bar with the count is shown only when the view model reports
                    // canContinue.
                    binding?.totalChannelsSelectedContainer?.visibility = if (n.canContinue) View.VISIBLE else View.GONE
                }
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so nothing touches the views once they are destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The shimmer animates only while the fragment is resumed. Without a view, this and
        // onPause do nothing.
        binding?.includeShimmerFavouritesLoading?.shimmerViewContainer?.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        binding?.includeShimmerFavouritesLoading?.shimmerViewContainer?.stopShimmer()
    }

    /**
     * With reset true, every existing category view is unmarked in place and nothing is rebuilt.
     * With reset false, all category views are removed and rebuilt from the view model. Both paths
     * then refresh the count and swap the shimmer for the content.
     */
    fun showCategories(reset: Boolean) {
        // The same column count is used for each adapter's span count and each grid.
        val columns = resources.getInteger(R.integer.num_columns)

        if (reset) {
            binding?.categoriesContainer?.children?.forEach {
                (it as? ChannelCategoryView)?.applySelection(
                    /* selection = */ false,
                    /* viewModel = */ viewModel,
                    /* reset = */ reset
                )
            }
        } else {

            binding?.categoriesContainer?.let { container ->
                container.children.filterIsInstance<ChannelCategoryView>().toList().forEach { container.removeView(it) }
            }

            // A null category list adds nothing. A category with no entry in channelsByCategory is
            // skipped, so only categories with a channel list get a view.
            viewModel.categories?.forEach { currentCategory ->

                viewModel.channelsByCategory[currentCategory.name]?.let { channels ->

                    val channelList = ChannelCategoryView(requireContext())
                    // The view model is the adapter's presenter, so taps on channels reach it
                    // directly.
                    val adapter = FavouritesAdapter(
                        context = requireContext(),
                        categoryId = currentCategory.name!!,
                        channels = channels,
                        spanCount = columns,
                        presenter = viewModel
                    )
                    // This label is also the key that ManageFavouritesButtonByGroup events match
                    // against.
                    channelList.category.text = currentCategory.name
                    channelList.channelList.adapter = adapter
                    channelList.channelList.layoutManager = GridLayoutManager(context, columns)
                    // The per-category buttons unmark or mark only this category's channels. They
                    // pass reset false, unlike the global reset path.
                    channelList.cleanSelectionContainer.setOnClickListener {
                        channelList.applySelection(
                            /* selection = */ false,
                            /* viewModel = */ viewModel,
                            /* reset = */ false
                        )
                    }
                    channelList.selectionContainer.setOnClickListener {
                        channelList.applySelection(
                            /* selection = */ true,
                            /* viewModel = */ viewModel,
                            /* reset = */ false
                        )
                    }

                    // For example, three channels with one isFavourite true give hasFavourites
                    // true, which shows "clean selection" and hides "select all". Null personal
                    // settings count as not favourite.
                    val hasFavourites = channels.any { channel ->
                        channel.channelPersonalSettings?.isFavourite == true
                    }
                    if (hasFavourites) {
                        channelList.setCleanSelectionVisibility(View.VISIBLE)
                        channelList.setSelectionVisibility(View.GONE)
                    } else {
                        channelList.setCleanSelectionVisibility(View.GONE)
                        channelList.setSelectionVisibility(View.VISIBLE)
                    }

                    binding?.categoriesContainer?.addView(channelList)
                }
            }

        }
        updateSelectedCount()
        // For example, selectedCount 0 hides the bar and 4 shows it. This mirrors the canContinue
        // handling without consulting it.
        binding?.totalChannelsSelectedContainer?.visibility = if (viewModel.selectedCount > 0) View.VISIBLE else View.GONE

        // Leaves loading or error mode: shimmer and error hidden, buttons and list shown.
        binding?.includeShimmerFavouritesLoading?.shimmerViewContainer?.visibility = View.GONE
        binding?.favouritesErrorView?.visibility = View.GONE
        binding?.btnContainer?.visibility = View.VISIBLE
        binding?.scrollView?.visibility = View.VISIBLE
        // Reports that the content is on screen by setting the view model's uiEvent.
        viewModel.uiEvent.value = ContentShown
    }

    /**
     * The reverse of the end of showCategories: only the shimmer stays visible. Both the retry
     * action and the Loading state use it.
     */
    fun showLoading() {
        binding?.includeShimmerFavouritesLoading?.shimmerViewContainer?.visibility = View.VISIBLE
        binding?.favouritesErrorView?.visibility = View.GONE
        binding?.btnContainer?.visibility = View.GONE
        binding?.totalChannelsSelectedContainer?.visibility = View.GONE
        binding?.scrollView?.visibility = View.GONE
    }

    fun updateSelectedCount() {
        // The singular string is chosen only for exactly 1. For example, 0 gives "0 " plus the
        // plural string, 1 gives "1 " plus the singular, and 5 gives "5 " plus the plural.
        val text = getString(
            if (viewModel.selectedCount == 1) R.string.selected_channels_singular else R.string.selected_channels_plural
        )

        binding?.numSelectedChannels?.text = "${viewModel.selectedCount} $text"
    }

}
