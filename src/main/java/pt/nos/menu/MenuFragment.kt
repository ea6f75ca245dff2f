/*
 * Runs a menu screen: a bottom navigation bar whose tabs each host their own navigation graph, a
 * collapsing toolbar with search and avatar, a cast route button, and a phone-only channel banner
 * and guide selector. onAttach builds the view model and its dependencies by hand, so it must run
 * before onCreate, which already reads menuViewModel. The search and avatar items exist only after
 * onCreateOptionsMenu, and MenuController callbacks can arrive before the view exists, hence the
 * guards on the search item and on binding. Toolbar, status bar and search layout follow shared
 * flags such as homeToolbarShown, toolbarAnimated and transparentSearchClicked, so call order
 * decides what shows.
 */
package pt.nos.menu

import pt.nos.iris.online.factory.ViewModelFactories
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.events.CastEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import pt.nos.menu.R.id as AppActionIds
import pt.nos.menu.R.color as AppColors
import pt.nos.menu.R.xml as NavigationIds
import analytics.event.CastEvent as CastEventModel
import app.actions.ConnectEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import androidx.mediarouter.app.MediaRouteDialogFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import player.controls.ChannelListenerHolder
import player.controls.ErrorListenerHolder
import controllers.MenuController
import controllers.MenuListener
import player.controls.PlaybackStateHolder
import player.controls.ToggleListenerHolder
import dagger.Lazy
import dagger.internal.DoubleCheck
import com.google.gson.internal.CommonHelpers
import pt.nos.menu.databinding.FragmentMenuBinding
import app.injection.AppDictionaryErrorResolver
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import analytics.events.AnalyticsEvent
import bundles.cleanBundleKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import menuinjection.MenuComponent
import pt.nos.menu.adapter.SuggestionAdapter
import pt.nos.libraries.data_repository.localsource.entities.RecentSearch
import app.navigation.ActionMenuToWelcomeDirections
import app.navigation.AppBarOffsetListener
import app.navigation.BottomMenuColorManager
import app.navigation.ClickListener
import pt.nos.menu.R.layout as LayoutIds
import pt.nos.menu.R.menu as MenuIds
import pt.nos.menu.di.MenuModule
import app.navigation.SearchFocusChangeListener
import app.navigation.SearchFocusLogger
import app.navigation.SystemUiVisibilityListener
import app.navigation.ToolbarStateTracker
import pt.nos.menu.R.id as ViewIds
import app.navigation.setupWithNavController
import navhelpers.AppDirections
import navhelpers.AppHelpers
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.DrmPlatform
import pt.nos.libraries.analytics.enums.Method
import pt.nos.libraries.analytics.enums.ReceiverDevice
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.SearchRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.VideoPathRemoteDataSource
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.GetDrmInfoUseCase
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getLiveBookmarkPercentage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.repositories.GuideRepository
import pt.nos.libraries.data_repository.repositories.RatingDialogInfoRepository
import pt.nos.libraries.data_repository.repositories.SearchRepository
import pt.nos.libraries.data_repository.repositories.StreamingPreferenceRepository
import pt.nos.libraries.data_repository.repositories.VideoPathRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchWithContentLastRequestStore
import pt.nos.libraries.data_repository.view_models.DeeplinkViewModel
import pt.nos.libraries.data_repository.view_models.WhatsNewViewModel
import pt.nos.menu.R.color as CommonColors
import pt.nos.menu.R.drawable as CommonDrawables
import pt.nos.menu.R.font as CommonFonts
import pt.nos.menu.R.id as CommonIds
import pt.nos.menu.R.layout as CommonLayouts
import app.resources4.isTabletDevice
import java.lang.reflect.Field
import androidx.appcompat.R as AppCompatR
import androidx.mediarouter.R as MediaRouterR
import com.google.android.material.R as MaterialR

/**
 * Receives the hosted screens' callbacks as MenuListener and cast state changes as
 * CastStateListener. The suppression covers the many context!! and activity!! reads, each of which
 * throws if the fragment is detached at that moment.
 */
@SuppressLint("UseRequireInsteadOfGet")
class MenuFragment : Fragment(), MenuListener, CastStateListener {

    /**
     * True while the home tab shows its solid toolbar instead of the transparent one.
     * initSearchViewCollapsed and updateToolbarColors pick the status bar colour from it, and
     * setOverlayVisible sets and clears it. onResume replaces it with
     * menuViewModel.isHomeToolbarShown unless the transparent toolbar is in use.
     */
    @JvmField
    var homeToolbarShown = false
    /**
     * Set through setVisibilityFlag; while it is true, setOverlayVisible returns before touching
     * the toolbar.
     */
    var miniPlayerVisible = false
    /**
     * Cleared by hideSearchAndAvatar and set by showSearchAndAvatar. updateAvatarImage keeps the
     * avatar INVISIBLE while it is false, so a late avatar load does not bring back a hidden
     * avatar.
     */
    var avatarVisible = true
    /**
     * Copied from the cameFromChannelsOnboarding argument in onCreateView, which then selects tab
     * 1.
     */
    var openChannels = false
    var skipBackHandling = false
    // Navigation state kept by MenuNavigationListener (read by MenuBackPressedCallback and the toolbar).
    @JvmField
    var childIsSelfNavigated = false
    @JvmField
    var homeToolbarHidden = false
    @JvmField
    var openSearchOnStart = false
    @JvmField
    var toolbarPending = false
    @JvmField
    var isSearchReady = false
    @JvmField
    var rootNavigated = false
    /**
     * Every lateinit below, through castContext, is assigned in onAttach; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var channelController: PlaybackStateHolder
    lateinit var deeplinkViewModel: DeeplinkViewModel
    lateinit var menuViewModel: MenuViewModel
    lateinit var whatsNewViewModel: WhatsNewViewModel
    lateinit var menuItemHelper: BottomMenuColorManager
    lateinit var menuController: MenuController
    lateinit var actionController: ToggleListenerHolder
    lateinit var guideController: ChannelListenerHolder
    lateinit var zalveLixController: ErrorListenerHolder
    lateinit var analyticsManager: AnalyticsManager
    internal lateinit var networkManager: NetworkManager
    /**
     * DoubleCheck.lazy caches the provider's result, so the CastContext is created on the first
     * get() and the same one is returned afterwards. Callers still handle a null result.
     */
    lateinit var castContext: Lazy<CastContext>
    /**
     * The analytics context the user is in. It is INICIO from onCreateView, SEARCH after a search,
     * and otherwise the target of the last transition logged by logContextChange.
     */
    lateinit var currentContext: AnalyticsContexts
    /**
     * Flips on each tap of the search menu item in onOptionsItemSelected. True means the next tap
     * applies the expanding scroll flags; false means it applies the collapsing ones.
     */
    var searchOpenedFlag = true
    /**
     * Passed into the search navigation arguments. search() clears it after the first non-blank
     * keyword, whichever tab is selected.
     */
    var isFirstSearch = true
    /**
     * Set by openSettings. While it is true, onStart skips its black status bar, and only
     * resetSettingsOpened clears it.
     */
    var settingsOpened = false
    /**
     * Attached to the selected tab's NavController by setupBottomNavigationBar and onResume.
     * rootDestinationChangedListener goes on the NavController that holds this fragment. onPause
     * removes both.
     */
    lateinit var onDestinationChangedListener: NavController.OnDestinationChangedListener
    lateinit var rootDestinationChangedListener: NavController.OnDestinationChangedListener
    var searchExpanded = false
    /**
     * Set to true by setHomeIcon. onPrepareOptionsMenu shows search and avatar when it is true and
     * hides them when it is false, and isHomeIconShown reports it.
     */
    var toolbarAnimated = true
    var toolbarVisible = true
    /**
     * Marks that the search on the transparent home toolbar was tapped. initSearchViewCollapsed
     * then keeps the transparent container visible with a dark status bar; setOverlayVisible(true)
     * clears the flag.
     */
    @JvmField
    var transparentSearchClicked = false
    var navigationPending = false
    /**
     * Makes the next transition logged by logContextChange use BACK_DEVICE instead of AUTO. It is
     * cleared right after that one log.
     */
    @JvmField
    var backFromDevice = false
    /**
     * Cancelled by cancelSearchJob. Null means there is no search job, and the safe call then does
     * nothing.
     */
    @JvmField
    var searchJob: Job? = null
    /**
     * The previous state seen by onCastStateChanged. It is compared with the new state so that a
     * connecting or connected event is logged only when the state changes into it, not when the
     * same state repeats.
     */
    var lastCastState = 1
    /**
     * Created in onCreateOptionsMenu and added to the app bar by setOverlayVisible(true), so that
     * call needs the options menu to exist first.
     */
    lateinit var homeOffsetChangeListener: AppBarLayout.OnOffsetChangedListener
    /**
     * Assigned in onCreateView. Callbacks that can arrive before the view exists check
     * ::binding.isInitialized and return.
     */
    lateinit var binding: FragmentMenuBinding

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Compares the controller's graph id with the destination's id. search() and
         * manageHomeToolbarReturningFromOtherMenu use the result to choose between a tab's own
         * search action and the generic path.
         */
        @JvmStatic
        fun isCurrentGraph(navController: NavController, destination: NavDestination): Boolean {
            return navController.graph.id == destination.id
        }

        /**
         * A blank keyword, or one of spaces only, returns without any effect. Otherwise it logs a
         * transition into SEARCH once, navigates according to the selected tab, and then marks the
         * first search done, hides the suggestions and sets the analytics context. Any exception
         * ends the method silently, so a failure before those last three lines leaves
         * isFirstSearch and currentContext as they were.
         */
        @JvmStatic
        fun search(fragment: MenuFragment, keyword: String, method: Method) {
            try {
                if (!keyword.isBlank()) {
                    // isInSearch stays true until setSubtitles clears it, so a second search in a
                    // row logs no new transition. During live playback no transition is logged
                    // either.
                    if (!fragment.menuViewModel.isLive && !fragment.menuViewModel.isInSearch) {
                        fragment.analyticsManager.logContextTransitionEvent(
                            fragment.currentContext,
                            AnalyticsContexts.SEARCH,
                            UserActionType.SEARCH_BUTTON
                        )
                        fragment.menuViewModel.isInSearch = true
                    }
                    fragment.menuViewModel.resetToolbar()
                    // The selected bottom tab decides the destination. For example, on CHANNELS
                    // with the tab graph as the current destination, the keyword goes to
                    // channelsSearchAction; from deeper in that tab it goes to the generic
                    // searchAction.
                    val type = fragment.menuItemHelper.getMenuItemType()
                    when (type) {
                        // HOME and MY_TV always use the generic search action, with NodeItem.EMPTY
                        // and the isFirstSearch flag, wherever the tab's navigation stands.
                        MenuItemType.HOME, MenuItemType.MY_TV -> {
                            val navController = fragment.getNavController()
                            if (navController != null) {
                                navController.navigate(
                                    AppDirections.searchAction(
                                        21, type.value, method.method, "Search", keyword,
                                        fragment.menuViewModel.getSearchTitle(keyword), NodeItem.EMPTY,
                                        fragment.menuViewModel.buildSearchUrl(keyword), fragment.isFirstSearch, true, true
                                    )
                                )
                            }
                        }
                        // STORE and N_PLAY use the catalog search action only at their graph's
                        // root. Elsewhere they use the generic action with a null node item and a
                        // true last flag; channels and guide pass false in that place.
                        MenuItemType.STORE, MenuItemType.N_PLAY -> {
                            val navController = fragment.getNavController()
                            if (navController != null) {
                                // A null current destination throws here. The outer catch swallows
                                // it, so nothing navigates and the state updates after the when
                                // are skipped.
                                val destination = navController.currentDestination!!
                                if (isCurrentGraph(navController, destination)) {
                                    navController.navigate(
                                        AppHelpers.catalogSearchAction(
                                            fragment.menuViewModel.getSearchTitle(keyword), fragment.menuViewModel.buildSearchUrl(keyword), type.value,
                                            "Search", false, true, fragment.isFirstSearch, keyword,
                                            method.method, 28695
                                        )
                                    )
                                } else {
                                    AppHelpers.logDebug("jdoe", "Search actionCatalogFragmentSelf")
                                    navController.navigate(
                                        AppDirections.searchAction(
                                            151, type.value, method.method, "Search", keyword,
                                            fragment.menuViewModel.getSearchTitle(keyword), null, fragment.menuViewModel.buildSearchUrl(keyword),
                                            false, true, true
                                        )
                                    )
                                }
                            }
                        }
                        // Channels and guide make the same root-or-deeper choice with their own
                        // search actions, and pass isFirstSearch only on the root path.
                        MenuItemType.CHANNELS -> {
                            val navController = fragment.getNavController()
                            if (navController != null) {
                                val destination = navController.currentDestination!!
                                if (isCurrentGraph(navController, destination)) {
                                    navController.navigate(
                                        AppDirections.channelsSearchAction(
                                            fragment.menuViewModel.getSearchTitle(keyword), type.value,
                                            keyword, method.method, fragment.isFirstSearch
                                        )
                                    )
                                } else {
                                    navController.navigate(
                                        AppDirections.searchAction(
                                            151, type.value, method.method, "Search", keyword,
                                            fragment.menuViewModel.getSearchTitle(keyword), null, fragment.menuViewModel.buildSearchUrl(keyword),
                                            false, true, false
                                        )
                                    )
                                }
                            }
                        }
                        MenuItemType.GUIDE -> {
                            val navController = fragment.getNavController()
                            if (navController != null) {
                                val destination = navController.currentDestination!!
                                if (isCurrentGraph(navController, destination)) {
                                    navController.navigate(
                                        AppDirections.guideSearchAction(
                                            fragment.menuViewModel.getSearchTitle(keyword), type.value,
                                            keyword, method.method, fragment.isFirstSearch
                                        )
                                    )
                                } else {
                                    navController.navigate(
                                        AppDirections.searchAction(
                                            151, type.value, method.method, "Search", keyword,
                                            fragment.menuViewModel.getSearchTitle(keyword), null, fragment.menuViewModel.buildSearchUrl(keyword),
                                            false, true, false
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                        }
                    }
                    // Runs for every non-blank keyword that gets this far, including tab types in
                    // the empty else branch, which navigate nowhere.
                    fragment.isFirstSearch = false
                    fragment.setSearchContainerVisibility(View.GONE)
                    fragment.currentContext = AnalyticsContexts.SEARCH
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Looks up AppCompat's inner query field by its library id. The result is null if the
         * SearchView's layout has no such view.
         */
        @JvmStatic
        fun getSearchTextView(searchView: SearchView): AutoCompleteTextView? {
            return searchView.findViewById(AppCompatR.id.search_src_text)
        }
    }

    override fun onHide() {
        try {
            // Any navigation failure is swallowed, and refreshEvent is still emitted afterwards.
            findNavController().navigate(ActionMenuToWelcomeDirections("", "", "", ""))
        } catch (e: Exception) {
        }
        menuViewModel.refreshEvent.value = Unit
    }

    /**
     * Inflates the search layout into the search item on first use and returns it. The toolbar
     * menu must already contain the search item, which is true only after onCreateOptionsMenu;
     * before that findItem returns null and the call fails, which is why the init methods check
     * for the item first. The cast fails if the action view is not a SearchView.
     */
    fun getSearchView(): SearchView {
        if (binding.toolbar.menu.findItem(ViewIds.search)?.actionView == null) {
            binding.toolbar.menu.findItem(ViewIds.search).setActionView(LayoutIds.search_view_layout)
        }
        return binding.toolbar.menu.findItem(ViewIds.search)?.actionView as SearchView
    }

    fun hideSearchAndAvatar() {
        avatarVisible = false
        // Only the action views are hidden; the menu items themselves stay in the menu.
        binding.toolbar.menu.findItem(ViewIds.search)?.actionView?.visibility = View.GONE
        binding.toolbar.menu.findItem(ViewIds.avatar)?.actionView?.visibility = View.GONE
    }

    /**
     * Dismisses any error shown through the error controller, switches to the guide tab (index 2),
     * and then hands the content to the guide's listener. The launch moves that hand-off to a
     * later main-thread dispatch instead of running it inside this call, and it is cancelled if
     * the view is destroyed first.
     */
    override fun navigateToGuideFromChannels(content: Content) {
        if (!::binding.isInitialized) {
            return
        }
        zalveLixController.listener?.onErrorDismissed()
        clickBottomNavItem(2)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                guideController.listener?.onContentSelected(content)
            }
        }
    }

    /**
     * Shows the route button when cast is neither without devices nor connecting and nothing is
     * playing. With no devices it shows the button only on Wi-Fi, and while connecting it hides
     * it. For example, CONNECTED with isPlayingState() null gives a visible, enabled button, while
     * CONNECTING on Wi-Fi gives GONE. A null CastContext counts as a usable state and takes the
     * first branch.
     */
    fun updateCastButtonVisibility() {
        if (!::binding.isInitialized) {
            return
        }
        val castCtx: CastContext? = castContext.get()
        if (!(castCtx != null && castCtx.castState == CastState.NO_DEVICES_AVAILABLE)
            && !(castCtx != null && castCtx.castState == CastState.CONNECTING)
        ) {
            // Null counts as not playing. While something plays, the button keeps whatever
            // visibility it had.
            if (channelController.isPlayingState() == null || channelController.isPlayingState() == false) {
                binding.menuMediaRouteButton.visibility = View.VISIBLE
                binding.menuMediaRouteButton.isEnabled = true
            }
        } else {
            // castCtx is non-null here, because a null context always takes the first branch.
            if (networkManager.hasWifi() && castCtx!!.castState == CastState.NO_DEVICES_AVAILABLE) {
                binding.menuMediaRouteButton.visibility = View.VISIBLE
                binding.menuMediaRouteButton.isEnabled = true
            } else {
                binding.menuMediaRouteButton.visibility = View.GONE
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the close button's space, so the query field does not shift
     * as text is typed or cleared.
     */
    fun updateSearchCloseButton() {
        val query = getSearchView().query!!
        if (query.length == 0) {
            getSearchView().findViewById<View>(AppCompatR.id.search_close_btn)?.visibility = View.INVISIBLE
        } else {
            getSearchView().findViewById<View>(AppCompatR.id.search_close_btn)?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the search to its collapsed, iconified form and restyles the toolbar, status bar and
     * icons for the selected tab. It does nothing while the toolbar menu has no search item.
     */
    fun initSearchViewCollapsed() {
        if (binding.toolbar.menu.findItem(ViewIds.search) == null) {
            // The toolbar's menu (with the search item) is not inflated yet: onCreateOptionsMenu styles it.
            return
        }
        setSearchContainerVisibility(View.GONE)
        AppHelpers.logDebug("asmith", "inside initSearchViewCollapsed")
        val layoutParams = binding.topBarCtl.layoutParams as AppBarLayout.LayoutParams
        // Switches the toolbar's scroll flags back to the enter-always set before the view is
        // iconified.
        collapseSearchLayout()
        getSearchView().setBackgroundColor(ContextCompat.getColor(context!!, AppColors.nos_black_transparent))
        getSearchView().setIconifiedByDefault(true)
        // With a query in it, iconifying a SearchView only clears the query and leaves it open.
        getSearchView().setQuery("", false)
        getSearchView().isIconified = true
        getSearchView().clearFocus()
        // Removing the plate's background removes the SearchView's default underline behind the
        // query text.
        getSearchView().findViewById<View>(AppCompatR.id.search_plate)!!.background = null
        // Int.MAX_VALUE lifts the SearchView's width cap, so the opened field can span the
        // toolbar.
        getSearchView().maxWidth = Int.MAX_VALUE
        getSearchView().isFocusableInTouchMode = true
        getSearchView().findViewById<View>(AppCompatR.id.search_close_btn)?.visibility = View.INVISIBLE
        styleSearchText(getSearchView())
        setToolbarBackground(menuItemHelper.getActiveColor())
        // On home, the status bar matches the toolbar only while the home toolbar is shown.
        // ZalveLix deeplinks use the menu's status bar colour.
        setStatusBarColor(
            if (menuItemHelper.getMenuItemType() == MenuItemType.HOME) {
                if (homeToolbarShown) menuItemHelper.getActiveColor() else menuItemHelper.getInactiveColor()
            } else if (menuViewModel.deeplinkDestination.contains("ZalveLix")) {
                menuItemHelper.getInactiveColor()
            } else {
                menuItemHelper.getActiveColor()
            }
        )
        // Light status bar icons are used only while a store or play tab is selected.
        setMuted(menuItemHelper.isStoreOrPlaySelected())
        // On home with a transparent toolbar, the diagonal spoke is always hidden. When the
        // transparent search was tapped, the transparent container stays up, the status bar turns
        // dark grey and the solid home toolbar is hidden.
        if (menuItemHelper.getMenuItemType() == MenuItemType.HOME && menuViewModel.hasTransparentToolbar) {
            if (transparentSearchClicked) {
                AppHelpers.logDebug("jdoe", "transparentToolbarContainer transparentSearchClicked")
                binding.transparentToolbarContainer.visibility = View.VISIBLE
                setStatusBarColor(ContextCompat.getColor(context!!, AppColors.nos_grey_1e1f27))
                setMuted(false)
                hideHomeToolbar()
            }
            binding.spokeAppbar.visibility = View.GONE
        } else {
            binding.spokeAppbar.visibility = View.VISIBLE
        }
        // Either flag restores the home icon, which also shows search and avatar and sets
        // toolbarAnimated.
        if (menuViewModel.hasHomeIcon || toolbarAnimated) {
            setHomeIcon(menuItemHelper.getToolbarTintColor())
        }
    }

    override fun setCollapsingToolbarColor(color: Int) {
        // The check lets the controller call this before the view exists without failing.
        if (::binding.isInitialized) {
            binding.topBarCtl.setBackgroundColor(color)
        }
    }

    /**
     * Puts the search into its opened grey style: grey toolbar and search background, a white back
     * icon, a dark status bar without light icons, the search hint, and the query field shown
     * without focus. Like initSearchViewCollapsed, it does nothing before the toolbar menu has its
     * search item.
     */
    fun initSearchViewExpanded() {
        if (binding.toolbar.menu.findItem(ViewIds.search) == null) {
            // The toolbar's menu (with the search item) is not inflated yet: onCreateOptionsMenu styles it.
            return
        }
        AppHelpers.logDebug("asmith", "inside initSearchViewExpanded")
        expandSearchLayout()
        getSearchView().setBackgroundColor(ContextCompat.getColor(context!!, AppColors.nos_grey_35363e))
        setToolbarBackground(ContextCompat.getColor(context!!, AppColors.nos_grey_35363e))
        setToolbarIconTint(ContextCompat.getColor(context!!, AppColors.nos_white_FFFFFF))
        getSearchView().findViewById<View>(AppCompatR.id.search_plate)!!.background = null
        setStatusBarColor(ContextCompat.getColor(context!!, AppColors.nos_grey_1e1f27))
        setMuted(false)
        getSearchView().maxWidth = Int.MAX_VALUE
        updateSearchCloseButton()
        styleSearchText(getSearchView())
        // The view is iconified by default but set to not iconified below, so the field is open
        // now and a later iconify brings back the icon.
        getSearchView().setIconifiedByDefault(true)
        getSearchTextView(getSearchView())?.hint = menuViewModel.searchHint
        getSearchTextView(getSearchView())?.clearFocus()
        // With focus disabled, the opened field does not take focus or raise the keyboard here;
        // the clearFocus calls drop any focus it already had.
        getSearchView().isFocusable = false
        getSearchView().isFocusableInTouchMode = false
        getSearchView().isIconified = false
        getSearchView().clearFocus()
        // Both are hidden while search is open, whichever tab is selected.
        binding.spokeAppbar.visibility = View.GONE
        binding.transparentToolbarContainer.visibility = View.GONE
    }

    /**
     * Records the visible state in the view model and gives the nav host the app bar scrolling
     * behaviour, so its content sits below the bar and scrolls it. hideHomeToolbar undoes both.
     */
    fun showHomeToolbar() {
        if (!::binding.isInitialized) {
            return
        }
        menuViewModel.isHomeToolbarVisible = true
        binding.appbar.visibility = View.VISIBLE
        setScrollingBehavior()
    }

    override fun setMutedAndControls(isMuted: Boolean, isLive: Boolean) {
        // On phones only, the muted flag shows the channel banner and the live flag shows its
        // loading shimmer. Tablets leave both as they are.
        if (context != null && !context!!.isTabletDevice()) {
            if (::binding.isInitialized) {
                binding.channelBanner.visibility = if (isMuted) View.VISIBLE else View.GONE
                binding.includeShimmerChannelsBannerLoading.root.visibility =
                    if (!isLive) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Loads the avatar into the toolbar's avatar action view, if one has been set up, and into the
     * profile image. It then sets the action view's visibility from avatarVisible and copies it
     * onto the separate border. For example, with no avatar action view yet, only the profile
     * image loads and binding.avatarBorder becomes GONE.
     */
    fun updateAvatarImage(avatarUrl: String) {
        val avatarImage = binding.toolbar.menu.findItem(ViewIds.avatar)?.actionView
            ?.findViewById<ImageView>(ViewIds.item_img)
        val avatarBorder = binding.toolbar.menu.findItem(ViewIds.avatar)?.actionView
            ?.findViewById<View>(ViewIds.avatar_border)
        if (avatarImage != null) {
            Glide.with(context!!).load(avatarUrl).into(avatarImage)
            avatarBorder?.visibility = View.VISIBLE
        } else {
            avatarBorder?.visibility = View.GONE
        }
        Glide.with(context!!).load(avatarUrl).into(binding.itemImgProfile)
        binding.toolbar.menu.findItem(ViewIds.avatar)?.actionView?.visibility =
            if (!avatarVisible) View.INVISIBLE else View.VISIBLE
        binding.avatarBorder.visibility =
            binding.toolbar.menu.findItem(ViewIds.avatar)?.actionView?.visibility ?: View.GONE
    }

    override fun hideCastButton() {
        // Acts only on devices with Play services that are not televisions, the same devices on
        // which onCreateView set up the route button.
        if (CommonHelpers.isGooglePlayServicesAvailable(context!!) && !CommonHelpers.isTelevision(context!!)) {
            if (!::binding.isInitialized) {
                return
            }
            binding.menuMediaRouteButton.visibility = View.GONE
        }
    }

    /**
     * Restores the home toolbar to match homeToolbarShown after returning from another tab. Coming
     * in for a non-home tab only hides the transparent container. A shown home toolbar is made
     * visible, collapsed, in green. Otherwise the solid toolbar is hidden, the transparent
     * container is set at the graph's root when home uses it, and the status bar takes the
     * inactive colour.
     */
    fun manageHomeToolbarReturningFromOtherMenu(fromOtherMenu: Boolean) {
        AppHelpers.logDebug(
            "jdoe",
            "manageHomeToolbarReturningFromOtherMenu $fromOtherMenu ; $homeToolbarShown ; ${menuViewModel.hasHomeIcon} ; $transparentSearchClicked"
        )
        // A ZalveLix deeplink leaves the toolbar state untouched.
        if (menuViewModel.deeplinkDestination.contains("ZalveLix")) {
            return
        }
        if (fromOtherMenu && menuViewModel.getSelectedMenuItemType() != MenuItemType.HOME) {
            binding.transparentToolbarContainer.visibility = View.GONE
        } else if (homeToolbarShown) {
            binding.transparentToolbarContainer.visibility = View.GONE
            showHomeToolbar()
            // Collapsing before and after making the bar visible leaves it shown in its collapsed
            // state, without an expand animation.
            if (binding.appbar.visibility != View.VISIBLE) {
                binding.appbar.setExpanded(false, false)
                showHomeToolbar()
                binding.appbar.setExpanded(false, false)
                setCollapsingToolbarColor(ContextCompat.getColor(context!!, AppColors.nos_green_6ea514))
            }
            setMuted(true)
        } else {
            val navController = getNavController()
            if (navController != null) {
                val destination = navController.currentDestination!!
                // Deeper than the tab's graph root, the transparent container keeps its
                // visibility.
                if (isCurrentGraph(navController, destination)) {
                    binding.transparentToolbarContainer.visibility =
                        if (menuItemHelper.getMenuItemType() == MenuItemType.HOME && menuViewModel.hasTransparentToolbar) View.VISIBLE else View.GONE
                }
            }
            if (binding.appbar.visibility != View.GONE) {
                binding.appbar.setExpanded(false, false)
                hideHomeToolbar()
                binding.appbar.setExpanded(false, false)
            }
            setStatusBarColor(menuItemHelper.getInactiveColor())
            setMuted(false)
        }
    }

    /**
     * Runs after onCreateView, so the binding exists. Every observer is tied to the view's
     * lifecycle and is removed when the view is destroyed.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppHelpers.logDebug("MenuFragment", "MenuFragment onActivityCreated")
        // Each new list of menu items recolours the toolbar for the selected tab.
        menuViewModel.menuItemsEvent.observe(viewLifecycleOwner) {
            updateToolbarColors()
        }
        menuViewModel.avatarUrlEvent.observe(viewLifecycleOwner) { avatarUrl ->
            if (avatarUrl != null) {
                updateAvatarImage(avatarUrl)
            }
        }
        // The screen's events (recent searches, banner, cast, a deeplink's tab, device limit, rating) and the analytics events.
        val uiCollector = menuUiEventCollector(this)
        val analyticsCollector = menuAnalyticsEventCollector(this)
        menuViewModel.uiModel.observe(viewLifecycleOwner) { uiCollector(it) }
        // One stream carries both kinds of event: AnalyticsEvent instances go to the analytics
        // collector and anything else goes to the UI collector.
        menuViewModel.uiEvents.observe(viewLifecycleOwner) { if (it is AnalyticsEvent) analyticsCollector(it) else uiCollector(it) }
        // The view model's navigation events (sign-out, banner to player, guide selector, onboarding).
        val navigationCollector = menuNavigationEventCollector(this)
        menuViewModel.navigationEvents.observe(viewLifecycleOwner) { navigationCollector(it) }
        // Null counts as hidden.
        menuViewModel.snackBarVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.snackBarRootLayout.visibility = if (isVisible == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Logs the move from the activity's context to SETTINGS, sets settingsOpened so the next
     * onStart keeps the status bar, and navigates to settings. Any failure is swallowed; if only
     * the navigation fails, settingsOpened stays true.
     */
    fun openSettings() {
        try {
            analyticsManager.logContextTransitionEvent(
                (activity!! as MainActivity).currentContext,
                AnalyticsContexts.SETTINGS,
                UserActionType.AUTO
            )
            menuViewModel.resetToolbar()
            settingsOpened = true
            findNavController().navigate(ActionOnlyNavDirections(AppActionIds.action_menu_fragment_to_settingsFragment))
        } catch (e: Exception) {
        }
    }

    /**
     * From API 23, replaces the decor view's whole systemUiVisibility with either the
     * light-status-bar flag or 0, so any other flags set there before are cleared. Older versions
     * and a detached fragment are left alone.
     */
    override fun setMuted(muted: Boolean) {
        if (Build.VERSION.SDK_INT >= 23 && activity != null) {
            val decorView = activity!!.window.decorView
            if (muted) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = 0
            }
        }
    }

    /**
     * Plays on the cast device when the route button is visible and cast is connected or
     * connecting; otherwise it navigates to the player in this app. The context is read up front
     * because the connecting path runs later in a coroutine. Any exception is only logged.
     */
    override fun navigateToPlayer(
        nodeItem: NodeItem,
        action: Action,
        manageProgression: Boolean,
        requestProdAndAdsPlayback: Boolean,
        isFromChannel: Boolean
    ) {
        val context = requireContext()
        try {
            val castCtx: CastContext? = castContext.get()
            if (castCtx != null) {
                if (binding.menuMediaRouteButton.visibility == View.VISIBLE
                    && (castCtx.castState == CastState.CONNECTED || castCtx.castState == CastState.CONNECTING)
                ) {
                    // While still connecting, a coroutine on the main dispatcher waits for the
                    // session (playOnCastWhenConnected) and the method returns at once.
                    if (castCtx.castState == CastState.CONNECTING) {
                        // Runs in viewModelScope rather than the view's scope, so waiting for the
                        // session continues if the view is destroyed in the meantime.
                        menuViewModel.viewModelScope.launch(Dispatchers.Main) {
                            playOnCastWhenConnected(
                                castCtx, this@MenuFragment, context, nodeItem, action, manageProgression,
                                requestProdAndAdsPlayback, isFromChannel
                            )
                        }
                        return
                    }
                    menuViewModel.playOnCast(
                        context, nodeItem, action, manageProgression,
                        requestProdAndAdsPlayback, isFromChannel
                    )
                    return
                }
            }
            val currentDestinationId: Int? = findNavController().currentDestination?.id
            // Only navigate while this fragment is still on the destination it was shown for
            val tag = view?.getTag(ViewIds.tag_navigation_destination_id) ?: currentDestinationId
            if (currentDestinationId == tag) {
                view?.setTag(ViewIds.tag_navigation_destination_id, tag)
                findNavController().navigate(
                    AppDirections.playerAction(
                        nodeItem, action, manageProgression, requestProdAndAdsPlayback,
                        isFromChannel, null, null, 480
                    )
                )
            }
        } catch (e: Exception) {
            AppHelpers.logDebug("PlayerViewModel", "exception: $e")
        }
    }

    /**
     * Builds this screen's objects by hand from the app component and a MenuComponent, before
     * super.onAttach. The data sources, repositories and use cases are combined into a new
     * MenuViewModel and WhatsNewViewModel on each attach, while the deeplink view model comes from
     * the activity's ViewModelProvider. Everything that onCreate and the later callbacks read is
     * set here.
     */
    override fun onAttach(context: Context) {
        val component = com.google.gson.internal.CommonHelpers.appComponent(this)
        val menuComponent = MenuComponent(MenuModule(), component, this)
        channelController = component.channelController()
        // The activity's instance, where MainActivity publishes the links it receives.
        deeplinkViewModel = ViewModelProvider(requireActivity(), ViewModelFactories.create(Provider { component.deeplinkViewModel() }))[DeeplinkViewModel::class.java]
        val viewModelContext = component.context()
        val bootstrapRepository = menuComponent.bootstrapRepository()
        val authDataRepository = menuComponent.authDataRepository()
        val searchRemoteDataSource = SearchRemoteDataSource(
            component.context(),
            component.searchService(),
            component.appDictionaryErrorUseCase(),
            menuComponent.apiRequestUseCase()
        )
        // Both search stores, and the schedule store further down, wrap the same lastRequestDao.
        val searchLastRequestStore = SearchLastRequestStore(component.lastRequestDao())
        val searchWithContentLastRequestStore = SearchWithContentLastRequestStore(component.lastRequestDao())
        val searchRepository = SearchRepository(
            searchRemoteDataSource,
            searchLastRequestStore,
            searchWithContentLastRequestStore,
            component.searchDao()
        )
        val profileRepository = menuComponent.profileRepository()
        val videoPathContext = component.context()
        val videoPathBootstrapRepository = menuComponent.bootstrapRepository()
        val videoPathRemoteDataSource = VideoPathRemoteDataSource(
            component.context(),
            component.videoPathService(),
            component.appDictionaryErrorUseCase(),
            menuComponent.apiRequestUseCase()
        )
        val videoPathRepository = VideoPathRepository(videoPathRemoteDataSource)
        // The DRM use case reads the streaming preference through its own repository over the
        // streaming preference DAO.
        val getDrmInfoUseCase = GetDrmInfoUseCase(
            menuComponent.authDataRepository(),
            menuComponent.bootstrapRepository(),
            StreamingPreferenceRepository(component.streamingPreferenceDao())
        )
        val videoPathUpdateRateUseCase = GetBootstrapRequestUpdateRateUseCase(menuComponent.bootstrapRepository())
        val getVideoPathUseCase = GetVideoPathUseCase(
            videoPathContext,
            videoPathBootstrapRepository,
            videoPathRepository,
            getDrmInfoUseCase,
            videoPathUpdateRateUseCase
        )
        val buildMageUseCase = BuildMageUseCase(menuComponent.bootstrapRepository())
        val miscellaneousRepository = menuComponent.miscellaneousRepository()
        val deviceManagementRepository = menuComponent.deviceManagementRepository()
        val ratingDialogInfoRepository = RatingDialogInfoRepository(component.ratingDialogInfoDao())
        val settingsRepository = menuComponent.settingsRepository()
        val channelsBootstrapRepository = menuComponent.bootstrapRepository()
        val channelsRepository = menuComponent.channelsRepository()
        val scheduleRemoteDataSource = menuComponent.scheduleRemoteDataSource()
        val guideDao = component.guideDao()
        val scheduleLastRequestStore = ScheduleLastRequestStore(component.lastRequestDao())
        val guideRepository = GuideRepository(scheduleRemoteDataSource, guideDao, scheduleLastRequestStore)
        val channelsUpdateRateUseCase = GetBootstrapRequestUpdateRateUseCase(menuComponent.bootstrapRepository())
        val getChannelsRelatedInfoUseCase = GetChannelsRelatedInfoUseCase(
            channelsBootstrapRepository,
            channelsRepository,
            guideRepository,
            channelsUpdateRateUseCase
        )
        val errorDictionaryResolver = AppDictionaryErrorResolver(menuComponent.bootstrapRepository(), menuComponent.authDataRepository())
        val watchTogetherRelatedInfoUseCase = WatchTogetherRelatedInfoUseCase(
            component.watchTogetherRepository(),
            menuComponent.profileRepository()
        )
        val sendAnalyticsEventUseCase = SendAnalyticsEventUseCase(
            AnalyticsManagerWithExtras(component.loginManager(), component.context())
        )
        // Created directly with its constructor rather than through ViewModelProvider, so the
        // instance belongs to this fragment object and is replaced on the next attach.
        menuViewModel = MenuViewModel(
            viewModelContext,
            bootstrapRepository,
            authDataRepository,
            searchRepository,
            profileRepository,
            getVideoPathUseCase,
            buildMageUseCase,
            miscellaneousRepository,
            deviceManagementRepository,
            ratingDialogInfoRepository,
            settingsRepository,
            getChannelsRelatedInfoUseCase,
            errorDictionaryResolver,
            watchTogetherRelatedInfoUseCase,
            sendAnalyticsEventUseCase
        )
        // These two use cases are set after construction and must be in place before the view
        // model calls them.
        menuViewModel.userLogoutUseCase = menuComponent.userLogoutUseCase()
        menuViewModel.bannerChannelRelatedUseCase = menuComponent.bannerChannelRelatedUseCase()
        whatsNewViewModel = WhatsNewViewModel(
            component.onBoardingRepository(),
            menuComponent.profileRepository(),
            menuComponent.whatsNewRepository()
        )
        menuItemHelper = BottomMenuColorManager(component.context())
        menuController = component.menuController()
        actionController = component.actionController()
        guideController = component.guideController()
        zalveLixController = component.zalveLixController()
        analyticsManager = component.analyticsManager()
        networkManager = NetworkManager(component.context(), component.connectivityManager())
        castContext = DoubleCheck.lazy(menuComponent.castContextProvider())
        AppHelpers.logDebug("jdoe", "MenuFragment MenuController $menuController")
        // super.onAttach runs last, after every field is set.
        super.onAttach(context)
    }

    /**
     * Clicks the tab's item view instead of only changing the selection, so the bar's own
     * listeners run just as for a user tap. navigateToGuideFromChannels uses index 2 for the guide
     * and openChannelsTab uses index 1 for channels. An index past the last item throws.
     */
    fun clickBottomNavItem(index: Int) {
        val itemId = binding.bottomNavigation.menu.getItem(index).itemId
        binding.bottomNavigation.findViewById<View>(itemId)!!.performClick()
    }

    /** The device-limit error's button: device management is reached through settings; retry checks the devices again. */
    fun onErrorRetryClicked(openManageDevices: Boolean) {
        binding.errorLayout.visibility = View.GONE
        binding.menuCoordinator.visibility = View.VISIBLE
        // The device check runs on the IO dispatcher, in the fragment's own lifecycle scope rather
        // than the view's.
        if (openManageDevices) openSettings() else lifecycleScope.launch(Dispatchers.IO) { menuViewModel.checkRegisteredDevices() }
    }

    /**
     * Reads menuViewModel, so onAttach must have run first. The back callback is bound to this
     * fragment's lifecycle and is removed with it. Remote config gets default settings, the rating
     * defaults from XML and a fetch. The completion listener is bound to the activity, so it is
     * removed when the activity stops.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, MenuBackPressedCallback(this))
        val viewModel = menuViewModel
        val mainActivity = activity!! as MainActivity
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { })
        remoteConfig.setDefaultsAsync(NavigationIds.remote_config_rating_default)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(mainActivity, RatingDialogConfigListener(remoteConfig, viewModel))
    }

    /**
     * Clears the nav host's behaviour so it no longer follows the app bar; requestLayout applies
     * the change at once.
     */
    fun resetAppBarBehavior() {
        (binding.navHostContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
        binding.navHostContainer.requestLayout()
    }

    /**
     * Keeps the route button and the analytics user properties in step with the cast state. No
     * devices hides the button and marks no cast device. Connecting and connected mark a device
     * present and log an event only on entering that state. Any other state, such as
     * NOT_CONNECTED, marks a device present but not paired. lastCastState is updated last, for the
     * next comparison.
     */
    override fun onCastStateChanged(state: Int) {
        when (state) {
            CastState.NO_DEVICES_AVAILABLE -> {
                // The button is hidden here whatever the network.
                binding.menuMediaRouteButton.visibility = View.GONE
                analyticsManager.setUserCastPaired(false)
                analyticsManager.setUserHasChromecast(false)
                menuViewModel.resetToolbar()
            }
            CastState.CONNECTING -> {
                analyticsManager.setUserCastPaired(false)
                analyticsManager.setUserHasChromecast(true)
                // While something plays, the button keeps its visibility.
                if (channelController.isPlayingState() == null || channelController.isPlayingState() == false) {
                    binding.menuMediaRouteButton.visibility = View.VISIBLE
                }
                // Example: the sequence CONNECTING, CONNECTING, CONNECTED logs one cast event and
                // then one connect event.
                if (lastCastState != CastState.CONNECTING) {
                    val castEventModel = CastEventModel(
                        app.actions.CastEvent.instance,
                        analyticsManager.context.value,
                        DrmPlatform.DRM_TODAY,
                        ReceiverDevice.Chromecast,
                        null, null, null, null, 368
                    )
                    analyticsManager.logCastEvent(CastEvent(castEventModel))
                }
            }
            CastState.CONNECTED -> {
                analyticsManager.setUserCastPaired(true)
                analyticsManager.setUserHasChromecast(true)
                if (lastCastState != CastState.CONNECTED) {
                    val castEventModel = CastEventModel(
                        ConnectEvent.instance,
                        analyticsManager.context.value,
                        DrmPlatform.DRM_TODAY,
                        ReceiverDevice.Chromecast,
                        null, null, null, null, 368
                    )
                    analyticsManager.logCastEvent(CastEvent(castEventModel))
                }
            }
            else -> {
                analyticsManager.setUserCastPaired(false)
                analyticsManager.setUserHasChromecast(true)
            }
        }
        lastCastState = state
    }

    /**
     * Inflates the top app bar menu and wires the search view: searchable info from the activity,
     * and the close-button, search-click, focus and query listeners, plus the transparent
     * toolbar's search tap. It follows onViewStateRestored's setHasOptionsMenu(true), and only
     * from here on do the search and avatar items exist.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.top_app_bar, menu)
        AppHelpers.logDebug("asmith", "onCreateOptionsMenu: ")
        // The toolbar is hidden while the SearchView is prepared and shown again right after.
        binding.toolbar.visibility = View.GONE
        val searchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        getSearchView().setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))
        binding.toolbar.visibility = View.VISIBLE
        val searchText = getSearchTextView(getSearchView())
        val closeButton = getSearchView().findViewById<ImageView>(AppCompatR.id.search_close_btn)
        updateSearchCloseButton()
        closeButton?.setOnClickListener(ClickListener(this, 1, closeButton))
        getSearchView().setOnSearchClickListener(MenuClickListener(this, 1))
        getSearchView().setOnFocusChangeListener(SearchFocusChangeListener(this))
        getSearchView().setOnQueryTextFocusChangeListener(SearchFocusLogger())
        // Created here and added to the app bar later by setOverlayVisible(true).
        homeOffsetChangeListener = AppBarOffsetListener(this)
        // A threshold of 0 lets suggestions show before any character is typed.
        searchText?.threshold = 0
        getSearchView().setOnQueryTextListener(MenuSearchListener(this))
        binding.transparentToolbarSearchClickable.setOnClickListener(MenuClickListener(this, 2))
    }

    /**
     * Finds the selected tab's NavController from the nav host container. If none is attached yet,
     * it sets the bottom navigation up once and tries again, and it returns null when that fails
     * too. Calling it can therefore build the tab graphs as a side effect, for example from
     * onPause or onResume.
     */
    fun getNavController(): NavController? {
        var navController: NavController? = null
        try {
            navController = Navigation.findNavController(binding.navHostContainer)
        } catch (e: Exception) {
            try {
                setupBottomNavigationBar()
                navController = Navigation.findNavController(binding.navHostContainer)
            } catch (e2: Exception) {
                AppHelpers.logDebug("rlee", "Error finding navigation controller")
            }
        }
        return navController
    }

    /**
     * Inflates the binding, registers as MenuController's listener, wires the banner, selector,
     * logout, snack bar and profile taps, and sets the starting analytics context. It also sets up
     * the bottom navigation when no tab host exists yet, sets up the cast route button and mini
     * controller on non-TV devices with Play services, and opens the channels tab when the
     * arguments ask for it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppHelpers.logDebug("MenuFragment", "MenuFragment onCreateView")
        binding = FragmentMenuBinding.inflate(inflater, container, false)
        menuController.listener = this
        binding.channelBanner.setOnClickListener(MenuClickListener(this, 3))
        binding.guideSelector.setOnClickListener(MenuClickListener(this, 4))
        binding.logout.setOnClickListener(MenuClickListener(this, 5))
        binding.logout2.setOnClickListener(MenuClickListener(this, 6))
        binding.snackBarCloseBtn.setOnClickListener(MenuClickListener(this, 7))
        // On tablets the snack bar gets a 24dp bottom margin and a 40dp height, converted with the
        // screen density: at density 2 that is 48 and 80 pixels.
        if (requireContext().isTabletDevice()) {
            (binding.snackBarRootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                (24 * resources.displayMetrics.density).toInt()
            binding.snackBarRootLayout.layoutParams.height = (40 * resources.displayMetrics.density).toInt()
            // A width of 0 stretches the snack bar's content between the two tablet guide views,
            // and a height of -1 is MATCH_PARENT.
            val snackBarParams = ConstraintLayout.LayoutParams(0, -1)
            snackBarParams.startToEnd = binding.snackBarTabletStart.id
            snackBarParams.endToStart = binding.snackBarTabletEnd.id
            binding.snackBarChildRootLayout.layoutParams = snackBarParams
        }
        val mainActivity = activity!! as MainActivity
        val startContext = AnalyticsContexts.INICIO
        mainActivity.updateCurrentContext(startContext)
        currentContext = startContext
        // The loading placeholders for the banner and the guide selector are inflated into their
        // shimmer containers.
        LayoutInflater.from(binding.includeShimmerChannelsBannerLoading.shimmerViewContainerLl.context)
            .inflate(CommonLayouts.shimmer_channel_banner, binding.includeShimmerChannelsBannerLoading.shimmerViewContainerLl)
        LayoutInflater.from(binding.includeShimmerGuideChannelSelectorLoading.shimmerViewContainerLl.context)
            .inflate(
                CommonLayouts.shimmer_guide_channel_selector,
                binding.includeShimmerGuideChannelSelectorLoading.shimmerViewContainerLl
            )
        rootDestinationChangedListener = MenuNavigationListener(this, 0)
        onDestinationChangedListener = MenuNavigationListener(this, 1)
        // A view built again (back from the player) finds its tabs' hosts: onViewStateRestored sets them up, the tab
        // shown back in the view. Here, before, they took the first tab's (its toolbar, the primary host for back).
        if (childFragmentManager.findFragmentByTag("bottomNavigation#0") == null) setupBottomNavigationBar()
        // Tracks the app bar's offset changes for the toolbar state.
        binding.appbar.addOnOffsetChangedListener(ToolbarStateTracker(this))
        val ctx = requireContext()
        // Whether Play services are available is also sent as a user property.
        val isGmsAvailable = com.google.gson.internal.CommonHelpers.isGooglePlayServicesAvailable(ctx)
        analyticsManager.setUserGsCompliantDevice(isGmsAvailable)
        if (com.google.gson.internal.CommonHelpers.isGooglePlayServicesAvailable(ctx) && !com.google.gson.internal.CommonHelpers.isTelevision(ctx)) {
            binding.menuMediaRouteButton.setOnClickListener(MenuClickListener(this, 9))
            updateCastButtonVisibility()
            // Reads the MediaRouter theme's remote indicator drawable, tints it white and sets it
            // on the route button. The attributes are recycled as soon as the drawable is read.
            // The theme must supply the drawable, otherwise the !! below throws.
            val attributes = ContextThemeWrapper(ctx, MediaRouterR.style.Theme_MediaRouter)
                .obtainStyledAttributes(
                    null,
                    MediaRouterR.styleable.MediaRouteButton,
                    MediaRouterR.attr.mediaRouteButtonStyle,
                    0
                )
            val castDrawable = attributes.getDrawable(MediaRouterR.styleable.MediaRouteButton_externalRouteEnabledDrawable)
            attributes.recycle()
            DrawableCompat.setTint(castDrawable!!, ctx.resources.getColor(CommonColors.nos_white_FFFFFF))
            binding.menuMediaRouteButton.setRemoteIndicatorDrawable(castDrawable)
            // CastButtonFactory connects the button to the cast framework's route selection.
            CastButtonFactory.setUpMediaRouteButton(ctx.applicationContext, binding.menuMediaRouteButton)
            binding.menuMediaRouteButton.setDialogFactory(MediaRouteDialogFactory.getDefault())
        }
        // Inflates the mini controller only on the same kind of device; any failure leaves the
        // screen without it.
        try {
            if (CommonHelpers.isGooglePlayServicesAvailable(context!!) && !CommonHelpers.isTelevision(context!!)) {
                binding.castMiniController.inflate()
            }
        } catch (e: Exception) {
        }
        // The toolbar height dimension in pixels is divided by the display density: with 168
        // pixels at density 3, the minimum height is set to 56.
        binding.transparentToolbarContainer.minimumHeight =
            (resources.getDimension(MaterialR.dimen.mtrl_toolbar_default_height) / Resources.getSystem().displayMetrics.density).toInt()
        binding.itemImgProfile.setOnClickListener(MenuClickListener(this, 8))
        val args = arguments
        if (args != null) {
            // Arguments are optional; without them no tab is forced.
            openChannels = MenuFragmentArgs.fromBundle(args).cameFromChannelsOnboarding
            if (openChannels) {
                clickBottomNavItem(1)
            }
        }
        return binding.root
    }

    /**
     * Logs a transition only when the contexts differ and neither live playback nor search is
     * active. For example, INICIO to INICIO logs nothing, and a change during a search also logs
     * nothing and leaves currentContext unchanged. On a logged change, backFromDevice picks the
     * action type and is then cleared, and both this fragment and MainActivity take the new
     * context.
     */
    fun logContextChange(from: AnalyticsContexts, to: AnalyticsContexts) {
        if (from != to && !menuViewModel.isLive && !menuViewModel.isInSearch) {
            analyticsManager.logContextTransitionEvent(
                from,
                to,
                if (backFromDevice) UserActionType.BACK_DEVICE else UserActionType.AUTO
            )
            menuViewModel.resetToolbar()
            backFromDevice = false
            currentContext = to
            (activity!! as MainActivity).currentContext = currentContext
        }
    }

    /**
     * Can run many times: from onCreateView, onViewStateRestored, each deeplink and
     * getNavController's retry. It reloads the bottom items, recolours the bar for the selected
     * item, picks the starting tab from the deeplink destination and connects the bar to the four
     * tab graphs. Any exception is swallowed, leaving the bar as it was.
     */
    fun setupBottomNavigationBar() {
        try {
            menuViewModel.getBottomMenuItemsFromBootstrap()
            val colorStateList = menuItemHelper.getColorStateList(binding.bottomNavigation.selectedItemId)
            binding.bottomNavigation.itemTextColor = colorStateList
            binding.bottomNavigation.itemIconTintList = colorStateList
            // Deeplink strings choose the initial tab. ZalveLixHome and ZalveLixMyTv map
            // to 0. The other checks are plain substring matches in the listed order, and anything
            // unmatched also maps to 0.
            val indexOfProgramme =
                if (!menuViewModel.deeplinkDestination.contains("ZalveLixHome")
                    && !menuViewModel.deeplinkDestination.contains("ZalveLixMyTv")
                ) {
                    when {
                        menuViewModel.deeplinkDestination.contains("ZalveLixChannels") -> 1
                        menuViewModel.deeplinkDestination.contains("ZalveLixGuiaTV") -> 2
                        menuViewModel.deeplinkDestination.contains("ZalveLixStore") -> 3
                        menuViewModel.deeplinkDestination.contains("ZalveLixNosPlay") -> 4
                        else -> 0
                    }
                } else {
                    0
                }
            val navGraphIds = listOf(
                NavigationIds.navigation_bar_home,
                NavigationIds.navigation_bar_channels,
                NavigationIds.navigation_bar_guide,
                NavigationIds.navigation_bar_store
            )
            val controller = binding.bottomNavigation.setupWithNavController(
                navGraphIds,
                childFragmentManager,
                ViewIds.nav_host_container,
                activity!!.intent,
                menuItemHelper,
                indexOfProgramme
            )
            // Each emitted NavController gets the tab listener. Removing the listener first keeps
            // one registration per controller, even though each call of this method starts another
            // collection, each collected from CREATED on within the view's lifecycle.
            controller.asFlow()
                .onEach { navController ->
                    navController.removeOnDestinationChangedListener(onDestinationChangedListener)
                    navController.addOnDestinationChangedListener(onDestinationChangedListener)
                }
                .flowOn(Dispatchers.Main)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the controller's callbacks no longer reach this fragment.
        menuController.listener = null
    }

    /**
     * Replaces the toolbar's navigation icon with the back arrow in the current tab's tint;
     * setToolbarIconTint does the same with a given colour.
     */
    fun setBackIcon() {
        val backIcon = ContextCompat.getDrawable(context!!, CommonDrawables.ic_back)
            ?.makeWrapped(menuItemHelper.getToolbarTintColor())
        binding.toolbar.navigationIcon = backIcon
    }

    fun setToolbarIconTint(color: Int) {
        val backIcon = ContextCompat.getDrawable(context!!, CommonDrawables.ic_back)?.makeWrapped(color)
        binding.toolbar.navigationIcon = backIcon
    }

    /**
     * Replaces the navigation icon with the home icon in the given colour, shows search and
     * avatar, and sets toolbarAnimated, which isHomeIconShown and onPrepareOptionsMenu read.
     */
    fun setHomeIcon(color: Int) {
        val homeIcon = ContextCompat.getDrawable(context!!, CommonDrawables.ic_nos_home_toolbar)
            ?.makeWrapped(color)
        binding.toolbar.navigationIcon = homeIcon
        showSearchAndAvatar()
        toolbarAnimated = true
    }

    /**
     * The search item toggles between the expanding and collapsing scroll flags, and the avatar
     * item opens settings. Any other item returns false, so it can be handled elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == ViewIds.search) {
            AppHelpers.logDebug("jdoe", "search")
            if (searchOpenedFlag) {
                expandSearchLayout()
                searchOpenedFlag = false
            } else {
                collapseSearchLayout()
                searchOpenedFlag = true
            }
        } else {
            if (itemId != ViewIds.avatar) {
                return false
            }
            openSettings()
        }
        return true
    }

    /**
     * Recolours the toolbar for the selected tab. The search icon and title take the tint colour,
     * and the toolbar and the diagonal spoke take the active colour. The status bar also takes the
     * active colour, except on home while the home toolbar is hidden, where it takes the inactive
     * colour.
     */
    fun updateToolbarColors() {
        val backgroundColor = menuItemHelper.getActiveColor()
        val foregroundColor = menuItemHelper.getToolbarTintColor()
        updateSearchIconTint(menuItemHelper.getToolbarTintColor())
        if (menuItemHelper.getMenuItemType() == MenuItemType.HOME) {
            if (homeToolbarShown) {
                setStatusBarColor(backgroundColor)
            } else {
                setStatusBarColor(menuItemHelper.getInactiveColor())
            }
        } else {
            setStatusBarColor(backgroundColor)
        }
        setMuted(menuItemHelper.isStoreOrPlaySelected())
        setToolbarBackground(backgroundColor)
        binding.toolbar.setTitleTextColor(foregroundColor)
        val drawable = ContextCompat.getDrawable(context!!, CommonDrawables.nos_toolbar_diagonal_cut)
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        wrappedDrawable.setTint(backgroundColor)
        binding.spokeAppbar.background = wrappedDrawable
    }

    /**
     * Undoes onResume: stops both shimmers, saves the action bar title for onResume to restore,
     * and removes the tab and root destination listeners.
     */
    override fun onPause() {
        binding.includeShimmerChannelsBannerLoading.shimmerViewContainer.stopShimmer()
        binding.includeShimmerGuideChannelSelectorLoading.shimmerViewContainer.stopShimmer()
        // A null title becomes the text "null" here, which onSourceUrl later ignores.
        menuViewModel.savedTitle = binding.toolbar.title.toString()
        getNavController()?.removeOnDestinationChangedListener(onDestinationChangedListener)
        findNavController().removeOnDestinationChangedListener(rootDestinationChangedListener)
        super.onPause()
    }

    /**
     * Tints the search button and the query cursor with the colour. The search button gets the top
     * bar layer drawable with its item_search layer replaced by the tinted icon. Below API 24 that
     * icon is the whole layer drawable, wrapped and tinted; from API 24 it is the separate search
     * icon.
     */
    fun updateSearchIconTint(color: Int) {
        // The toolbar's menu is inflated after the view is restored (onCreateOptionsMenu); until then there is
        // no search item to tint.
        if (binding.toolbar.menu.findItem(ViewIds.search) == null) {
            return
        }
        val search = ViewIds.search
        val icSearch = CommonDrawables.ic_search
        val icSearchTopBarMenuItem = CommonDrawables.ic_search_top_bar_menu_item
        val itemSearch = CommonIds.item_search
        val searchButton = AppCompatR.id.search_button
        val sdkInt = Build.VERSION.SDK_INT
        var editor: Any? = null
        if (sdkInt < 24) {
            val drawable = ContextCompat.getDrawable(context!!, icSearchTopBarMenuItem) as Drawable
            val tintedIcon = drawable.makeWrapped(color)
            val bitmap = Bitmap.createBitmap(
                tintedIcon.intrinsicWidth,
                tintedIcon.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val layerDrawable =
                ContextCompat.getDrawable(context!!, icSearchTopBarMenuItem) as LayerDrawable
            layerDrawable.setBounds(0, 0, tintedIcon.intrinsicWidth, tintedIcon.intrinsicHeight)
            layerDrawable.draw(Canvas(bitmap))
            layerDrawable.setDrawableByLayerId(itemSearch, tintedIcon)
            binding.toolbar.menu.findItem(search).actionView
                ?.findViewById<ImageView>(searchButton)
                ?.setImageDrawable(layerDrawable)
        } else {
            val tintedIcon = ContextCompat.getDrawable(context!!, icSearch)?.makeWrapped(color)
            val layerDrawable =
                ContextCompat.getDrawable(context!!, icSearchTopBarMenuItem) as LayerDrawable
            layerDrawable.setDrawableByLayerId(itemSearch, tintedIcon)
            binding.toolbar.menu.findItem(search).actionView
                ?.findViewById<ImageView>(searchButton)
                ?.setImageDrawable(layerDrawable)
        }
        val searchText = getSearchView().findViewById<View>(AppCompatR.id.search_src_text) as TextView
        // From API 29 the cursor is a solid drawable in the colour, 2sp wide and as tall as the
        // text. At a text size of 48 pixels and a scaled density of 3, that gives a cursor of 6 by
        // 48 pixels.
        if (sdkInt >= 29) {
            val cursorDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, color))
            val resources = searchText.context?.resources ?: Resources.getSystem()
            cursorDrawable.setSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2f, resources.displayMetrics).toInt(),
                searchText.textSize.toInt()
            )
            searchText.textCursorDrawable = cursorDrawable
        } else {
            // Older platforms have no public API for the cursor drawable, so it is tinted through reflection
            var editorField: Field?
            try {
                editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
            } catch (e: Throwable) {
                editorField = null
            }
            try {
                if (editorField != null) {
                    editor = editorField.get(searchText)
                }
                // When the editor field cannot be read, the TextView itself stands in, and its own
                // class is searched for the cursor field.
                if (editor == null) {
                    editor = searchText
                }
                val editorClass: Class<*> = if (editorField == null) {
                    TextView::class.java
                } else {
                    editor.javaClass
                }
                // The cursor's resource id is read from the TextView and loaded as a drawable; if
                // no drawable loads, nothing is changed.
                val cursorResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                cursorResField.isAccessible = true
                val cursorRes = cursorResField.getInt(searchText)
                val cursorDrawable = ContextCompat.getDrawable(searchText.context, cursorRes)
                if (cursorDrawable != null) {
                    val tintedCursor = cursorDrawable.tinted(color)
                    // From API 28 the editor holds one cursor drawable; earlier versions hold an
                    // array of two, so both entries get the tinted copy.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val cursorField = editorClass.getDeclaredField("mDrawableForCursor")
                        cursorField.isAccessible = true
                        cursorField.set(editor, tintedCursor)
                    } else {
                        val cursorField = editorClass.getDeclaredField("mCursorDrawable")
                        cursorField.isAccessible = true
                        cursorField.set(editor, arrayOf(tintedCursor, tintedCursor))
                    }
                }
            } catch (e: Throwable) {
                // Any reflection failure is printed, and the cursor keeps its default look.
                e.printStackTrace()
            }
        }
    }

    /**
     * The counterpart of hideSearchAndAvatar: it sets avatarVisible and shows both action views.
     */
    fun showSearchAndAvatar() {
        avatarVisible = true
        binding.toolbar.menu.findItem(ViewIds.search)?.actionView?.visibility = View.VISIBLE
        binding.toolbar.menu.findItem(ViewIds.avatar)?.actionView?.visibility = View.VISIBLE
    }

    /**
     * Always stores the node item, but fills the banner only on phones. The banner gets the
     * channel name, the title (with a fixed fallback text), the live progress, the season and
     * episode when they are valid, and the content image and channel logo.
     */
    override fun setChannelBanner(
        bannerChannel: ChannelLiveContent,
        contentImageUrl: String,
        channelLogoImageUrl: String,
        nodeItem: NodeItem
    ) {
        menuViewModel.currentNodeItem = nodeItem
        if (context!!.isTabletDevice()) {
            return
        }
        val channelBanner = binding.channelBanner
        channelBanner.channelNamePlaceholder.text = bannerChannel.channel.name
        channelBanner.contentTitle.text =
            bannerChannel.content?.metadata?.title ?: "Informa\u00e7\u00e3o n\u00e3o dispon\u00edvel"
        channelBanner.contentBookmark.setProgress(bannerChannel.content?.getLiveBookmarkPercentage() ?: 0.0)
        if (bannerChannel.content?.hasValidSeasonAndEpisode() == true) {
            val season = bannerChannel.content?.metadata!!.season
            val episode = bannerChannel.content?.metadata!!.episode
            // For season 2 and episode 5, the subtitle reads T2 Ep5.
            channelBanner.contentSubtitle.text = "T$season Ep$episode"
            channelBanner.contentSubtitle.visibility = View.VISIBLE
        } else {
            channelBanner.contentSubtitle.visibility = View.GONE
        }
        val bannerContext = channelBanner.context
        // RESOURCE caches the decoded, transformed image on disk rather than the downloaded data.
        val cacheStrategy = DiskCacheStrategy.RESOURCE
        Glide.with(bannerContext).load(contentImageUrl).diskCacheStrategy(cacheStrategy).into(channelBanner.channelImage)
        Glide.with(channelBanner.context)
            .load(channelLogoImageUrl)
            .diskCacheStrategy(cacheStrategy)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide handle the failure as usual, and the channel name
                // stays visible.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false
                // The logo takes the place of the channel name once it has loaded.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    channelBanner.channelLogo.visibility = View.VISIBLE
                    channelBanner.channelNamePlaceholder.visibility = View.GONE
                    // Returning false lets Glide still put the image into the logo view.
                    return false
                }
            })
            .into(channelBanner.channelLogo)
    }

    /**
     * Runs each time the options menu is prepared. It opens the search style when the action bar
     * title contains "search" in any case, and gives the avatar item a fresh action view with its
     * click listener and the known avatar. It then retints the search icon and shows or hides
     * search and avatar according to toolbarAnimated.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        AppHelpers.logDebug("jdoe", "onPrepareOptionsMenu")
        if (getCurrentUrl().contains("Search", ignoreCase = true)) {
            initSearchViewExpanded()
        }
        val actionView = menu.findItem(ViewIds.avatar).setActionView(LayoutIds.toolbar_view_avatar).actionView
        actionView?.setOnClickListener(ClickListener(this, 0, menu))
        val avatarUrl = menuViewModel.avatarUrl
        if (avatarUrl != null) {
            updateAvatarImage(avatarUrl)
        }
        updateSearchIconTint(menuItemHelper.getToolbarTintColor())
        binding.toolbar.visibility = View.VISIBLE
        if (toolbarAnimated) {
            showSearchAndAvatar()
        } else {
            hideSearchAndAvatar()
        }
    }

    /**
     * Sets the analytics context to INICIO, restarts the shimmers and runs the view model's
     * checks. It refreshes channels on phones when that tab is selected, updates the status bar
     * and cast button, reattaches the destination listeners and restores the title saved in
     * onPause.
     */
    override fun onResume() {
        analyticsManager.context.value = AnalyticsContexts.INICIO
        binding.includeShimmerChannelsBannerLoading.shimmerViewContainer.startShimmer()
        binding.includeShimmerGuideChannelSelectorLoading.shimmerViewContainer.startShimmer()
        super.onResume()
        menuViewModel.checkAuthSetup()
        if (menuViewModel.getSelectedMenuItemType().value != MenuItemType.CHANNELS.value) {
            menuViewModel.setIsFirstTimeOpeningApp()
        }
        // The two checks run one after the other on the IO dispatcher, in the view model's scope.
        menuViewModel.viewModelScope.launch(Dispatchers.IO) {
            menuViewModel.checkIfOpenedChannelsMenuBefore()
            menuViewModel.checkIfOpenedGuideMenuBefore()
        }
        // With a transparent toolbar, the fragment's own flag is kept; otherwise the view model's
        // value wins.
        homeToolbarShown = if (menuViewModel.hasTransparentToolbar) homeToolbarShown else menuViewModel.isHomeToolbarShown
        if (menuItemHelper.getMenuItemType() == MenuItemType.CHANNELS) {
            if (!context!!.isTabletDevice()) {
                menuViewModel.refreshChannels()
            }
        }
        menuViewModel.checkIfCurrentProfileAvatarUrlExists()
        setStatusBarColor(menuItemHelper.getActiveColor())
        setMuted(menuItemHelper.isStoreOrPlaySelected())
        if (CommonHelpers.isGooglePlayServicesAvailable(context!!) && !CommonHelpers.isTelevision(context!!)) {
            updateCastButtonVisibility()
        }
        // Removing before adding keeps a single registration when onResume runs again.
        getNavController()?.removeOnDestinationChangedListener(onDestinationChangedListener)
        getNavController()?.addOnDestinationChangedListener(onDestinationChangedListener)
        findNavController().addOnDestinationChangedListener(rootDestinationChangedListener)
        AppHelpers.logDebug("asmith", "inside onResume menuViewModel.savedTitle: " + menuViewModel.savedTitle)
        // An empty value means nothing was saved. The saved title is cleared after use, so it is
        // restored only once.
        if (menuViewModel.savedTitle != "") {
            onSourceUrl(menuViewModel.savedTitle)
        }
        menuViewModel.savedTitle = ""
        binding.transparentToolbarContainer.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(this))
    }

    /**
     * Passes the current expanded state to the guide's listener, then flips it and updates the
     * selector arrow. Starting collapsed, the listener gets false and the selector ends expanded.
     * It also emits refreshEvent.
     */
    fun selectChannelInGuide(channel: Channel, isFirstLaunch: Boolean) {
        val expanded = menuViewModel.isGuideSelectorExpanded
        guideController.listener?.onChannelToggled(channel, expanded)
        menuViewModel.isGuideSelectorExpanded = !menuViewModel.isGuideSelectorExpanded
        binding.guideSelector.setSelectorImage(menuViewModel.isGuideSelectorExpanded)
        menuViewModel.refreshEvent.value = Unit
    }

    override fun onPreviousChannel() {
        if (!::binding.isInitialized) {
            return
        }
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    override fun openChannelsTab(title: String) {
        if (!::binding.isInitialized) {
            return
        }
        clickBottomNavItem(1)
    }

    /**
     * Sets the status bar to black without light icons, except on the first start after
     * openSettings.
     */
    override fun onStart() {
        super.onStart()
        if (!settingsOpened) {
            setStatusBarColor(ContextCompat.getColor(context!!, AppColors.nos_black_000000))
            setMuted(false)
        }
    }

    /**
     * Rechecks the cast button after a replay, only on non-TV devices with Play services.
     */
    override fun onReplay() {
        if (context != null) {
            if (CommonHelpers.isGooglePlayServicesAvailable(context!!) && !CommonHelpers.isTelevision(context!!)) {
                updateCastButtonVisibility()
            }
        }
    }

    /**
     * Each deeplink from the shared view model is stored as the destination string. The bottom
     * navigation is then built again so the starting tab follows it, and handleReceivedDeeplink
     * runs. Collection happens only while the view is at least STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        deeplinkViewModel.deeplinkFlow
            .onEach { deeplink ->
                menuViewModel.deeplinkDestination = deeplink.toString()
                setupBottomNavigationBar()
            }
            .flowOn(Dispatchers.Default)
            .onEach { handleReceivedDeeplink(it) }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Without a CastContext the method stops here, and the analytics-context collection below
        // is not started.
        val castCtx: CastContext = castContext.get() ?: return
        // Each new analytics context rechecks the route button, but only while a cast device is
        // connected.
        analyticsManager.context
            .onEach {
                if (castCtx.castState == CastState.CONNECTED) {
                    updateCastButtonVisibility()
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Restores the selected item's colours and asks for an options menu, which leads to
     * onCreateOptionsMenu. It makes the toolbar the activity's support action bar, which
     * getCurrentUrl and onSourceUrl read, and rebuilds the bottom navigation before recolouring
     * the toolbar.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        AppHelpers.logDebug("MenuFragment", "MenuFragment onViewStateRestored")
        menuItemHelper.setActiveMenuItem(binding.bottomNavigation.selectedItemId)
        setHasOptionsMenu(true)
        val appCompatActivity = activity!! as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(MenuClickListener(this, 0))
        binding.auxToolbarForSuggestions.layoutParams.height = binding.toolbar.height
        setupBottomNavigationBar()
        updateToolbarColors()
    }

    /**
     * Updates the selector's arrow from the view model's expanded flag and shows the title.
     */
    override fun setGuideSelectorTitle(title: String) {
        if (!::binding.isInitialized) {
            return
        }
        binding.guideSelector.setSelectorImage(menuViewModel.isGuideSelectorExpanded)
        binding.guideSelector.setupGuideSelector(title)
    }

    /**
     * Shows the channel's name on the selector, toggles the selector as selectChannelInGuide does,
     * and then tells the guide about the selection.
     */
    override fun onGuideChannelSelected(channel: Channel) {
        binding.guideSelector.setupGuideSelector(channel.name)
        selectChannelInGuide(channel, true)
        guideController.listener?.onChannelSelected(channel)
    }

    /**
     * Switches the home toolbar between the solid bar and the transparent one. It acts only on the
     * home tab, with no mini player and with a view. When visible, the solid bar is shown
     * collapsed in the active colours and homeToolbarShown is set. When hidden, the change happens
     * only if there is no home icon or the transparent search was tapped.
     */
    override fun setOverlayVisible(isVisible: Boolean, animate: Boolean) {
        AppHelpers.logDebug("jdoe", "manageHomeToolbar $isVisible")
        if (menuViewModel.getSelectedMenuItemType() != MenuItemType.HOME) {
            return
        }
        if (miniPlayerVisible) {
            return
        }
        if (!::binding.isInitialized) {
            return
        }
        binding.spokeAppbar.visibility = View.GONE
        if (isVisible) {
            transparentSearchClicked = false
            homeToolbarShown = true
            setScrollingBehavior()
            binding.appbar.addOnOffsetChangedListener(homeOffsetChangeListener)
            binding.transparentToolbarContainer.visibility = View.GONE
            if (binding.appbar.visibility != View.VISIBLE) {
                binding.appbar.setExpanded(false, false)
                showHomeToolbar()
                binding.appbar.setExpanded(false, false)
                setToolbarBackground(menuItemHelper.getActiveColor())
            }
            setStatusBarColor(menuItemHelper.getActiveColor())
            setMuted(menuItemHelper.isStoreOrPlaySelected())
            homeToolbarShown = true
        } else if (!menuViewModel.hasHomeIcon && !transparentSearchClicked || transparentSearchClicked) {
            // This branch runs when there is no home icon or the transparent search was tapped, so
            // with a home icon and no tap nothing changes. An animated call while the bar is not
            // shown hides it outright and shows the transparent container.
            if (animate && !homeToolbarShown) {
                hideHomeToolbar()
                AppHelpers.logDebug("jdoe", "transparentToolbarContainer dismissToolbar")
                binding.transparentToolbarContainer.visibility =
                    if (menuItemHelper.getMenuItemType() == MenuItemType.HOME && menuViewModel.hasTransparentToolbar) View.VISIBLE else View.GONE
                setStatusBarColor(menuItemHelper.getInactiveColor())
                homeToolbarShown = false
            }
            // Example: with the bar shown, a transparent toolbar and animate true, the bar
            // collapses without animation and the transparent container appears at once. With
            // animate false, the bar collapses with animation and the container is left as it was.
            if (binding.appbar.visibility != View.GONE && homeToolbarShown && menuViewModel.hasTransparentToolbar) {
                initSearchViewCollapsed()
                AppHelpers.logDebug("jdoe", "manageHomeToolbar() hide toolbar")
                homeToolbarShown = false
                setStatusBarColor(menuItemHelper.getInactiveColor())
                setMuted(false)
                binding.appbar.setExpanded(false, !animate)
                if (animate) {
                    AppHelpers.logDebug("jdoe", "transparentToolbarContainer immediate")
                    binding.transparentToolbarContainer.visibility =
                        if (menuItemHelper.getMenuItemType() == MenuItemType.HOME && menuViewModel.hasTransparentToolbar) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Records the hidden state, hides the app bar and drops the nav host's scrolling behaviour.
     */
    override fun hideHomeToolbar() {
        if (!::binding.isInitialized) {
            return
        }
        menuViewModel.isHomeToolbarVisible = false
        binding.appbar.visibility = View.GONE
        resetAppBarBehavior()
    }

    /**
     * Ready means a CastContext exists and is connected or connecting, the same states in which
     * navigateToPlayer plays on the cast device.
     */
    override fun isReady(): Boolean {
        val castCtx: CastContext? = castContext.get()
        return castCtx != null && (castCtx.castState == CastState.CONNECTED || castCtx.castState == CastState.CONNECTING)
    }

    /**
     * Hides the bottom bar; onPreviousChannel shows it again.
     */
    override fun hideBottomNavigation() {
        if (!::binding.isInitialized) {
            return
        }
        binding.bottomNavigation.visibility = View.GONE
    }

    override fun setTrickplay(isAvailable: Boolean, isLive: Boolean) {
        if (context != null) {
            if (::binding.isInitialized) {
                // The availability flag shows or hides the guide selector, and the live flag shows
                // or hides its loading shimmer.
                binding.guideSelector.visibility = if (isAvailable) View.VISIBLE else View.GONE
                binding.includeShimmerGuideChannelSelectorLoading.root.visibility =
                    if (!isLive) View.GONE else View.VISIBLE
            }
        }
    }

    override fun showSnackBar(message: String) {
        binding.snackBarText.text = message
        // The view model shows the snack bar for 3000 ms through snackBarVisible, which
        // onActivityCreated observes.
        menuViewModel.showSnackBar(3000L)
    }

    /**
     * ScrollingViewBehavior places the nav host below the app bar and lets its scrolling move the
     * bar; requestLayout applies the change.
     */
    fun setScrollingBehavior() {
        (binding.navHostContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            AppBarLayout.ScrollingViewBehavior()
        binding.navHostContainer.requestLayout()
    }

    override fun setLive(isLive: Boolean) {
        menuViewModel.isLive = isLive
    }

    fun cancelSearchJob() {
        searchJob?.cancel()
    }

    /**
     * With exit-until-collapsed, scrolling up hides the toolbar area only down to its minimum
     * height, and snap finishes a partial scroll.
     */
    fun expandSearchLayout() {
        val layoutParams = binding.topBarCtl.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        binding.topBarCtl.layoutParams = layoutParams
    }

    override fun onSourceUrl(title: String) {
        // "null" is the text a null title becomes when it is saved, so it is never shown as a
        // title.
        if (title != "null") {
            val currentActivity = activity
            if (currentActivity != null) {
                (currentActivity as MainActivity).supportActionBar?.setTitle(title)
            }
        }
    }

    /**
     * With enter-always-collapsed, scrolling down brings the bar back at its collapsed height
     * first.
     */
    fun collapseSearchLayout() {
        val layoutParams = binding.topBarCtl.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED or
            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        binding.topBarCtl.layoutParams = layoutParams
    }

    override fun setAutoplay(active: Boolean) {
        menuViewModel.isAutoplay = active
    }

    fun showToolbarContainer() {
        if (!::binding.isInitialized) {
            return
        }
        binding.appbar.setExpanded(true, true)
    }

    /**
     * The passed view supplies only the context; the text field that gets styled belongs to the
     * toolbar's search view.
     */
    fun styleSearchText(searchView: SearchView) {
        val typeface = ResourcesCompat.getFont(searchView.context!!, CommonFonts.azosans_regular)!!
        val searchText = getSearchView().findViewById<View>(AppCompatR.id.search_src_text) as TextView
        searchText.setTextColor(ContextCompat.getColor(searchView.context!!, AppColors.nos_white_FFFFFF))
        // The text is set to 16sp, in the regular font and in white.
        searchText.textSize = 16.0f
        searchText.typeface = typeface
    }

    /**
     * Logs the way back from SEARCH to the activity's current context: BACK_APP when the flag is
     * true and BACK_DEVICE otherwise. It then clears isInSearch, so the next search logs its
     * transition again. Without an activity, nothing is logged or cleared.
     */
    override fun setSubtitles(isVisible: Boolean) {
        if (activity == null) {
            return
        }
        analyticsManager.logContextTransitionEvent(
            AnalyticsContexts.SEARCH,
            (activity!! as MainActivity).currentContext,
            if (isVisible) UserActionType.BACK_APP else UserActionType.BACK_DEVICE
        )
        menuViewModel.isInSearch = false
    }

    /**
     * Returns the support action bar's title, or an empty string when there is no activity or
     * action bar. A null title comes back as "null".
     */
    override fun getCurrentUrl(): String {
        val currentActivity = activity
        if (currentActivity != null) {
            val actionBar = (currentActivity as MainActivity).supportActionBar
            if (actionBar != null) {
                return actionBar.title.toString()
            }
        }
        return ""
    }

    override fun onQualityChanged(quality: String) {
        // The string is saved as a recent search through the view model.
        menuViewModel.saveRecentSearch(quality)
    }

    override fun isHomeIconShown(): Boolean {
        return toolbarAnimated
    }

    override fun onPlayClicked() {
        showToolbarContainer()
    }

    override fun onShowHomeToolbar() {
        showHomeToolbar()
    }

    fun setSearchContainerVisibility(visibility: Int) {
        // Only the suggestions list changes.
        binding.suggestionsList.visibility = visibility
    }

    fun setToolbarBackground(backgroundColor: Int) {
        binding.toolbar.setBackgroundColor(backgroundColor)
        // the row the toolbar shares with the cast button, in the same colour
        (binding.toolbar.parent as View).setBackgroundColor(backgroundColor)
    }

    override fun setVisibilityFlag(isVisible: Boolean) {
        // Read by setOverlayVisible.
        miniPlayerVisible = isVisible
    }

    override fun resetSettingsOpened() {
        settingsOpened = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The child fragments' state is not kept: the tab graphs are rebuilt on restore. The cleaning is logged.
        super.onSaveInstanceState(outState)
        // super runs first, so the fragments key is already in outState when it is cleaned.
        cleanBundleKey(outState, "android:support:fragments", SaveInstanceStateCleanup(this, outState))
    }

    override fun setStatusBarColor(color: Int) {
        // A detached fragment changes nothing.
        activity?.window?.statusBarColor = color
    }

    override fun onEnded() {
        // Reloads the channels.
        menuViewModel.refreshChannels()
    }

    // The hosted screens reach the menu through PlayerControlsListener's names (the controller's listener type).
    override fun isFullscreenMode(): Boolean = isHomeIconShown()

    override fun seekToPosition(positionMillis: Int) = setStatusBarColor(positionMillis)

    override fun skipTo(positionMillis: Int) = setCollapsingToolbarColor(positionMillis)

    // the guide hands its selector's title under this name, a catalog's go-to-section its route (CatalogViewModel.onCardActionClicked)
    override fun onTitleChanged(title: String?) = if (title?.startsWith("exampletv://") == true) openChannelsTab(title) else setGuideSelectorTitle(title.orEmpty())

    /**
     * Shows the message as the guide selector's title, or an empty title for null.
     */
    override fun onError(message: String?) = setGuideSelectorTitle(message.orEmpty())

    override fun onVisibilityChanged(hide: Boolean) = setVisibilityFlag(hide)

    override fun onNextChannel() = onShowHomeToolbar()

    override fun onBack() = setSearchContainerVisibility(View.GONE)

    /**
     * A null language shows no snack bar.
     */
    override fun onSubtitleSelected(language: String?) {
        language?.let { showSnackBar(it) }
    }

    override fun onChannelChanged(channel: Channel) = onGuideChannelSelected(channel)

    override fun onControlsUpdated(liveMode: Boolean, fullscreen: Boolean) = setMutedAndControls(liveMode, fullscreen)

    override fun onContentLoaded(content: Content) = navigateToGuideFromChannels(content)

    override fun onLiveContentSelected(channelContent: ChannelLiveContent, mediaId: String, title: String, nodeItem: NodeItem) =
        setChannelBanner(channelContent, mediaId, title, nodeItem)

    override fun onActionSelected(nodeItem: NodeItem, action: Action, isOrigin: Boolean, isBack: Boolean, isSubAction: Boolean) =
        navigateToPlayer(nodeItem, action, isOrigin, isBack, isSubAction)
}

/** The drawable, wrapped for tinting and tinted with [color]. */
private fun Drawable.makeWrapped(color: Int): Drawable = DrawableCompat.wrap(this).mutate().also { DrawableCompat.setTint(it, color) }

/**
 * Same as makeWrapped: the wrap is mutated before tinting, so the tint does not reach other
 * drawables loaded from the same resource.
 */
private fun Drawable.tinted(color: Int): Drawable = makeWrapped(color)
