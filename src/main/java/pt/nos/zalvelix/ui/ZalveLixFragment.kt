/*
 * Shows the detail page of one catalogue item and sends the user's choices on to playback,
 * checkout, where-to-watch, the action drawer or other screens. onAttach builds the view model and
 * its repositories by hand from the app component. onCreate copies the navigation arguments into
 * the view model. onCreateView wraps the inflated views in a ZalveLixBinding, and onViewCreated
 * starts observing the view model and requests the content detail. loadMainContainer then swaps
 * the shimmer for the content. The binding, the navigation flags, isShimmerRunning and the
 * loadingState mutex are the state shared with the helper files.
 */
package pt.nos.zalvelix.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import config.AppConfigSource
import app.injection.IconResolver
import app.zalvelix.ZalveLixObserver
import app.zalvelix.adapters.ShortcutActionsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.zalvelix.bindings.ShimmerListBinding
import app.zalvelix.bindings.ZalveLixBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import player.controls.ErrorListenerHolder
import pt.nos.checkout.ui.checkout.CheckoutFragment
import pt.nos.checkout.ui.checkout.CheckoutFragmentArgs
import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment
import player.controls.PlayerController
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.commons_catalog.AggregationListener
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.NodeItemRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.domain.GetNodeItemGridItemsUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.NodeItemRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import app.actions.ActionNamed
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering
import analytics.event.CheckoutActionEventModel
import pt.nos.zalvelix.databinding.FragmentZalveLixBinding
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment
import pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragmentArgs
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Content detail screen (navigation destination programme_info_fragment). Its work is spread over the files of this
 * package (ProgrammeStateHandler, loadMainContainerBackground, loadHeroActions, BackgroundImageLoader, ProgrammeBackPressCallback ...) and
 * app.zalvelix (ZalveLixObserver, listeners); this class holds the state and entry points those files call.
 */
class ZalveLixFragment : Fragment(), InteractionWithZalveLix, AggregationListener {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is null whenever no view
     * exists; every use goes through ?. and silently does nothing in that window.
     */
    @JvmField var binding: ZalveLixBinding? = null
    /**
     * Assigned in onAttach before super.onAttach, so onCreate and everything after can read it;
     * reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var zalveLixViewModel: ZalveLixViewModel
    val viewModel: ZalveLixViewModel get() = zalveLixViewModel
    lateinit var analyticsManager: AnalyticsManager
    lateinit var menuController: PlayerController
    lateinit var zalveLixController: ErrorListenerHolder
    lateinit var assetErrorUseCase: IconResolver
    /**
     * A getter, so each read goes back to the view model's current mage rather than a value
     * captured at construction.
     */
    val mage get() = viewModel.mage

    @JvmField var backNavigationRequested = false
    @JvmField var isBackNavigating = false
    /**
     * Set to true before each navigation this class starts: the on-screen back button,
     * navigateToCatalog and navigateToParentZalveLixFromChild.
     */
    @JvmField var isNavigating = false

    /** Held while the background image loads (LoadBackgroundImageBlock). */
    val loadingState = Mutex()
    /**
     * Set to true by showLoadingState and back to false by loadMainContainer once the content is
     * visible.
     */
    val isShimmerRunning = AtomicBoolean(false)
    /**
     * One instance for the fragment's whole life: onCreate registers it with the dispatcher, the
     * on-screen back button calls it directly, and getBackPressCallback hands out the same object.
     */
    private val programmeBackPressCallback = ProgrammeBackPressCallback(this)

    companion object {
        /**
         * Shows the loaded detail: title, metadata, the trailer button when there is a trailer, the shortcut
         * actions (the given primary actions, "more" opening the action drawer), then the background image and
         * the hero action buttons.
         */
        @JvmStatic
        fun loadMainContainer(fragment: ZalveLixFragment, actions: List<Action>?, cameFromDeepLink: Boolean) {
            // viewLifecycleOwner throws if the fragment has no view, so this must be called
            // between onCreateView and onDestroyView; the coroutine is cancelled when the view is
            // destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Undoes showLoadingState: the shimmer is hidden, and the scroll view and header
                // are shown.
                fragment.binding?.shimmer?.root?.visibility = View.GONE
                fragment.binding?.scrollView?.visibility = View.VISIBLE
                fragment.binding?.headerLayout?.visibility = View.VISIBLE
                fragment.isShimmerRunning.set(false)
                val vm = fragment.viewModel
                // Prefers the content metadata title and falls back to the node item's own title
                // when either part of that chain is null.
                fragment.binding?.txtTitle?.text = vm.nodeItem?.content?.metadata?.title ?: vm.nodeItem?.title
                fragment.binding?.metadata?.setupDescriptionMetadata(vm)
                // Without a trailer action, the trailer container keeps whatever state it was
                // inflated with.
                if (vm.watchTrailerAction != null) fragment.binding?.watchTrailerView?.setupWatchTrailerContainer(vm)
                fragment.binding?.titleEpisodes?.let { list ->
                    list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
                    // A null action list gives an empty adapter rather than skipping the list.
                    list.adapter = ShortcutActionsAdapter(actions.orEmpty(), list.context, vm)
                }
                // Both calls run in one coroutine, so the hero actions are loaded only after the
                // background load has returned.
                fragment.loadMainContainerBackground()
                fragment.loadHeroActions()
            }
        }
    }

    fun getBackPressCallback(): ProgrammeBackPressCallback = programmeBackPressCallback

    override fun onAttach(context: Context) {
        // Every collaborator below comes from this component, so the fragment must be attached to
        // an app whose component is already built.
        val c = com.google.gson.internal.CommonHelpers.appComponent(this)
        // A fresh Session per attach; the api request use case, the content repository and the
        // catalogue repository built from it are shared by several of the data sources and use
        // cases below.
        val dataModuleFactory = DataModuleFactory(Session(), c)
        val api = dataModuleFactory.createApiRequestUseCase()
        val ctx = c.context()
        val errors = c.appDictionaryErrorUseCase()
        val contents = dataModuleFactory.createContentRepository(api)
        val catalog = dataModuleFactory.createCatalogRepository(api)
        analyticsManager = c.analyticsManager()
        zalveLixViewModel = ZalveLixViewModel(ctx, dataModuleFactory.createBootstrapRepository(), dataModuleFactory.createBuildMageUseCase(),
            NodeItemRepository(NodeItemRemoteDataSource(ctx, c.nodeItemService(), errors, api)), contents, GetContentDetailUseCase(contents),
            ActionRepository(ActionRemoteDataSource(ctx, c.actionService(), errors, api), c.actionDao()),
            GetNodeItemGridItemsUseCase(ctx, contents, catalog), AppConfigSource(), catalog,
            SettingsRepository(c.appDictionaryDao(), SettingsRemoteDataSource(ctx, c.settingsService(), errors, api)),
            SendAnalyticsEventUseCase(AnalyticsManagerWithExtras(c.loginManager(), ctx)), analyticsManager)
        menuController = c.menuController()
        zalveLixController = c.zalveLixController()
        // Uses the attach context, whereas the view model and data sources use the component's
        // context.
        assetErrorUseCase = IconResolver(context)
        // super.onAttach runs last, after every lateinit has been assigned.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the callback takes part in system back only while
        // the fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, programmeBackPressCallback)
        val args = ZalveLixFragmentArgs.fromBundle(requireArguments())
        viewModel.nodeItem = args.nodeItem
        viewModel.analyticsHelper = args.zalveLixAnalyticsHelper
        // Falls back to A_MINHA_TV when no analytics helper was passed.
        viewModel.analyticsContexts = args.zalveLixAnalyticsHelper?.currentContext ?: AnalyticsContexts.A_MINHA_TV
        // The lower-case menuid argument wins when it is non-empty; for example, menuid "" and
        // menuId "x" resolve "x".
        viewModel.menuItemType = MenuItemType.enumFromValue(if (args.menuid.isNotEmpty()) args.menuid else args.menuId)
        // A deep link is recognised only by a non-empty contentid argument.
        viewModel.isDeepLink = args.contentid.isNotEmpty()
        viewModel.cameFromProgInfoChild = args.cameFromProgInfoChild
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentZalveLixBinding.inflate(inflater, container, false)
        binding = ZalveLixBinding(
            b.drawer, b.actionsContainer, b.backgroundBlurredImage, b.backgroundContainer, b.backgroundImage,
            b.bookmark, b.bookmarkCardView, b.contentTitle, b.descriptionMetadata, b.drawer, b.firstContainer,
            b.heroActionsContainer, ShimmerListBinding(b.includeShimmerZalveLixLoading.shimmerViewContainer, b.includeShimmerZalveLixLoading.shimmerViewContainer, b.includeShimmerZalveLixLoading.shimmerViewContainerLl), b.navView,
            b.nestedScrollView, b.personBirthDatePlace, b.personPlaceHolder, b.zalveLixBackBtn, b.zalveLixErrorView,
            b.zalveLixRelatedRv, b.topBarLayout, b.seriesSeasonsEpisodesContainer, b.shadowBackgroundImage,
            b.toolbarBackBtn, b.spokeBackgroundImage, b.shortcutActionsList, b.shimmerBackgroundImageShadow, b.subTitle,
            b.toolbarFakeBackBtn, b.toolbarTitle, b.zalveLixToolbar, b.backgroundImageShadow, b.tvShowEpisodesContainer,
            b.viewForToolbarVisibility, b.watchTrailerContainer
        )
        // Marks the navigation and then runs the same callback as system back, but calls it
        // directly rather than through the dispatcher.
        b.zalveLixBackBtn.setOnClickListener {
            isNavigating = true
            programmeBackPressCallback.handleOnBackPressed()
        }
        b.zalveLixErrorView.setRetryButtonAction(ContentRetryCallback(this))
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view lifecycle, so a recreated view registers fresh ones
        // and the old ones are dropped.
        viewModel.uiStateView.observe(viewLifecycleOwner, Observer(ProgrammeStateHandler(this)))
        viewModel.navigationEventsView.observe(viewLifecycleOwner, ZalveLixObserver(0, this))
        // With neither a node item nor a deep link, no request is made and the loading state is
        // not shown.
        if (viewModel.nodeItem != null || viewModel.isDeepLink) {
            showLoadingState()
            val args = ZalveLixFragmentArgs.fromBundle(requireArguments())
            // The deep-link contentid has priority; for example, contentid "" with node item id
            // "123" gives "123", and with neither present the id is "".
            val id = args.contentid.ifEmpty { viewModel.nodeItem?.nodeItemId.orEmpty() }
            viewModel.getContentDetail(id, false, false, null)
        }
        // Started whether or not a detail request was made.
        viewLifecycleOwner.lifecycleScope.launch { loadBackgroundWithShimmer() }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume right after onViewCreated, so on first display this
        // background load and the one started in onViewCreated are both launched.
        viewLifecycleOwner.lifecycleScope.launch { loadBackgroundOnResume() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Loading look: shimmer on, content and error hidden. */
    fun showLoadingState() {
        // The flag is raised before the views change; the error view is hidden so a retry starts
        // from a clean loading look.
        isShimmerRunning.set(true)
        binding?.errorView?.visibility = View.GONE
        binding?.scrollView?.visibility = View.GONE
        binding?.shimmer?.root?.visibility = View.VISIBLE
    }

    suspend fun loadBackgroundImage(condition: () -> Boolean = FalseCallback) = coroutineScope {
        // coroutineScope returns only after every child the block launches in this scope has
        // finished, so callers such as loadMainContainer really wait for the background.
        LoadBackgroundImageBlock(condition, this@ZalveLixFragment).run(this)
    }

    fun loadImage(
        imageUrl: String?,
        imageView: ImageView?,
        blur: Boolean,
        onResourceReady: (Drawable, Any, Target<Drawable>, DataSource, Boolean) -> Boolean,
        onLoadFailed: (GlideException?, Any, Target<Drawable>, Boolean) -> Boolean,
    ) {
        // A null view means no request, and neither callback is ever called.
        if (imageView == null) return
        // Blurred images are drawn at 40% opacity, others fully opaque.
        imageView.alpha = if (blur) 0.4f else 1f
        // a new request each time: Glide restarts an equal request the view already finished with its own listener, not this one
        Glide.with(this).clear(imageView)
        Glide.with(this).load(imageUrl).listener(object : RequestListener<Drawable> {
            // A null model is passed on as Unit, because the given callback takes a non-null
            // model.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) =
                onLoadFailed(e, model ?: Unit, target, isFirstResource)

            // With a null target the result is false and onResourceReady is not called; a false
            // result leaves Glide to put the drawable into the view.
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) =
                target != null && onResourceReady(resource, model, target, dataSource, isFirstResource)
        }).into(imageView)
    }

    /** Places the related rails under the given view (the seasons or the programmes block). */
    fun updateTopMargin(viewId: Int?) {
        // Returns without change when there is no binding or the list is not laid out in a
        // RelativeLayout.
        val params = binding?.recyclerView?.layoutParams as? RelativeLayout.LayoutParams ?: return
        // A null id keeps the existing rules, but the params are still reassigned below.
        if (viewId != null) params.addRule(RelativeLayout.BELOW, viewId)
        // Reassigning the params makes the view apply the changed rule.
        binding?.recyclerView?.layoutParams = params
    }

    fun playItem(nodeItem: NodeItem, action: Action) = playAction(nodeItem, action, false)

    fun playAction(nodeItem: NodeItem, action: Action, isTrailer: Boolean) {
        // The other three flags passed to the controller are always false here; only isTrailer
        // varies.
        menuController.notifyNodeSelected(nodeItem, action, false, isTrailer, false)
    }

    fun navigateToCatalog(nodeItem: NodeItem) {
        isNavigating = true
        // Missing id, title or menu type are sent as the literal text "null"; for example, a node
        // item without a title opens the catalogue named "null".
        findNavController().navigate(
            ZalveLixFragmentDirections.actionZalveLixFragmentToCatalogFragment(
                nodeItemId = nodeItem.nodeItemId ?: "null",
                nodeItemName = nodeItem.title ?: "null",
                subNodeItemsNavLink = nodeItem.subNodeItemsNavLink,
                nodeItem = nodeItem,
                menuId = viewModel.menuItemType?.value ?: "null",
            )
        )
    }

    override fun navigateToParentZalveLixFromChild(nodeItem: NodeItem, menuItemType: MenuItemType) {
        isNavigating = true
        // Opens another instance of this same screen, marked as coming from a child and
        // self-navigated.
        findNavController().navigate(
            ZalveLixFragmentDirections.actionZalveLixFragmentSelf(
                nodeItem = nodeItem, cameFromProgInfoChild = true, selfNavigated = true, menuId = menuItemType.value
            )
        )
    }

    fun openPrinoZo(action: Action) {
        PrinoZoProductsFragment.showProducts(childFragmentManager, action, this)
    }

    fun openCheckout(action: Action, waysToWatchAction: Action?, content: Content?, offering: VodOffering?) {
        // Shown as a dialog on the child fragment manager under the tag "checkout"; the args take
        // content, action, offering and then the ways-to-watch action.
        CheckoutFragment().apply {
            arguments = CheckoutFragmentArgs(content, action, offering, waysToWatchAction).toBundle()
        }.show(childFragmentManager, "checkout")
    }

    fun openWhereToWatch(nodeItem: NodeItem, action: Action) {
        WhereToWatchFragment().apply {
            arguments = WhereToWatchFragmentArgs(nodeItem, action).toBundle()
        }.show(childFragmentManager, "where_to_watch")
    }

    /** The action drawer with the item's own actions. */
    fun showNodeItemMenu(nodeItem: NodeItem) {
        // viewModel.menuItemType must be set by now, or !! throws a NullPointerException.
        ActionDrawerBottomSheetFragment(this, null, null, nodeItem, viewModel.menuItemType!!)
            .show(childFragmentManager, "action_drawer")
    }

    /** The action drawer with a given list of actions (second level). */
    fun showNavigationActions(nodeItem: NodeItem, actions: List<Action>) {
        ActionDrawerBottomSheetFragment(this, null, actions, nodeItem, viewModel.menuItemType!!)
            .show(childFragmentManager, "action_drawer")
    }

    fun onProgrammeClicked(programme: NodeItem) = viewModel.onProgrammeClicked(programme)

    fun onMoreEpisodeActionClicked(programme: NodeItem) = viewModel.onMoreEpisodeActionClicked(programme)

    override fun interact(
        canWatchSeries: Boolean,
        canHaveReminder: Boolean,
        canStartWatchLive: Boolean,
        consumePendingNavigateToPlayerAction: Boolean,
        checkoutActionEventModel: CheckoutActionEventModel?
    ) {
        // Without a node item id, the interaction is ignored; the first three flags are not used
        // here.
        val id = viewModel.nodeItem?.nodeItemId ?: return
        // Reloads the same item's detail, this time with the second flag true, and passes on the
        // pending-player and checkout values.
        viewModel.getContentDetail(id, true, consumePendingNavigateToPlayerAction, checkoutActionEventModel)
    }

    /**
     * The useProfile and fromFavorites flags are not used; the call plays the item as a
     * non-trailer.
     */
    override fun goToPlayer(nodeItem: NodeItem, action: Action, useProfile: Boolean, fromFavorites: Boolean) =
        playAction(nodeItem, action, false)

    override fun goToPlayerFromCheckout(action: Action) {
        // Nothing happens when no node item is loaded.
        viewModel.nodeItem?.let { playAction(it, action, false) }
    }

    override fun navigateToCheckoutFromDrawer(content: Content?, offerAction: Action?, code: VodOffering?) =
        openCheckout(offerAction!!, null, content, code)

    override fun sendInfoActionEvent(action: Action, actionNamed: ActionNamed, nodeItem: NodeItem) {
        viewModel.logInfoAction(action, actionNamed, null, nodeItem)
    }

    override fun goToWhereToWatchFragment(nodeItem: NodeItem, action: Action) = openWhereToWatch(nodeItem, action)

    override fun onWhereToWatchActionClick(action: Action, parentAction: Action) =
        viewModel.onActionClicked(action, null, parentAction, ZalveLixPanels.Offers)

    override fun onMoreEpisodeActionsClick(nodeItem: NodeItem, actions: List<Action>) = showNavigationActions(nodeItem, actions)

    override fun goToPlayerAggregation(nodeItem: NodeItem, action: Action) = playItem(nodeItem, action)

    override fun onSynopsisClicked(nodeItem: NodeItem) = showNodeItemMenu(nodeItem)
}
