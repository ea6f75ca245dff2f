/*
 * Shows a catalog screen as tabs with one pager page per root item, a shimmer while loading, and a
 * full-screen error view with retry. onAttach builds the view model by hand and gives it the
 * activity's analytics context. onCreateView binds the views and reads the menu type and colour
 * from the arguments. It asks for the root items again when the type is not the store. onStart
 * observes the view model: root items switch the screen to content and fill the pager, an error
 * shows the error view, and any uiEvent puts the screen back into loading.
 */
package pt.nos.catalog.ui.sections

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.catalog2.CatalogCleanupCallback
import catalog.CatalogPagerAdapter
import com.google.gson.internal.CommonHelpers
import databinding.SectionsPagerHolder
import app.binding.ShimmerBinding
import app.di.providers2.RepositoryProvider
import controllers.MenuController
import pt.nos.catalog.R
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import app.catalog.sections.CatalogSectionsError
import app.catalog.sections.CatalogSectionsRootItemsReceived

class CatalogSectionsFragment :
    Fragment() {
    /**
     * Created directly in onAttach, so each attach makes a new instance, and that instance's init
     * starts its first load at once.
     */
    lateinit var sectionsViewModel: CatalogSectionsViewModel
    lateinit var menuController: MenuController
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Set in onCreateView only once all five child views are found, and cleared in onDestroyView.
     * Every other use reads it with ?. except showSections, which uses !! only after getting the
     * pager from a non-null binding.
     */
    @JvmField
    var binding: SectionsPagerHolder? = null
    @JvmField
    var pendingTab: Int = 0
    /**
     * Holds a colour resource id, not a resolved colour. It stays Int.MIN_VALUE until onCreateView
     * finds arguments.
     */
    private var menuColor: Int = Int.MIN_VALUE

    override fun onStart() {
        super.onStart()
        // Each start begins in loading. LiveData then delivers its latest value to the new
        // observer, so a stored result or error replaces the loading at once, while the initial
        // Started value falls to the else branch.
        showLoading()
        // Earlier observers are removed first, so repeated starts on one view lifecycle leave a
        // single observer on each LiveData.
        sectionsViewModel.uiModel.removeObservers(viewLifecycleOwner)
        sectionsViewModel.uiModel.observe(viewLifecycleOwner) { event ->
            when (event) {
                is CatalogSectionsRootItemsReceived -> {
                    // Content is made visible before the pager gets its adapter.
                    showContent()
                    showSections(event.rootItems)
                }
                is CatalogSectionsError -> {
                    // On error only the shimmer is hidden. The tabs and pager stay hidden from
                    // showLoading, leaving the error view alone on screen, with the error's texts and retry.
                    binding?.shimmer?.shimmerLayout?.visibility = View.GONE
                    binding?.errorView?.visibility = View.VISIBLE
                    binding?.errorView?.setTitleAndMessage(event.title, event.message)
                    // A null retry text becomes an empty string. Whether the button shows comes
                    // from showRetryBtn.
                    binding?.errorView?.let { ErrorFullScreenView.setState(it, event.showRetryBtn, event.retryBtnText.orEmpty()) }
                }
                else -> Unit
            }
        }
        sectionsViewModel.uiEvent.removeObservers(viewLifecycleOwner)
        // The event's value is ignored. Any emission, which the view model sends when both tokens
        // have expired, resets the screen to loading.
        sectionsViewModel.uiEvent.observe(viewLifecycleOwner) {
            showLoading()
        }
    }

    override fun onAttach(context: Context) {
        val appComponent = CommonHelpers.appComponent(this)
        val repositoryProvider = RepositoryProvider(this, appComponent, 0)

        // The host must be a MainActivity, or the cast below throws ClassCastException.
        sectionsViewModel =
            CatalogSectionsViewModel(
                context = appComponent.context(),
                bootstrapRepository = repositoryProvider.createBootstrapRepository(),
                settingsRepository = repositoryProvider.createSettingsRepository(),
                catalogRepository = repositoryProvider.createCatalogRepository(),
                miscellaneousRepository =
                    MiscellaneousRepository(appComponent.miscellaneousDao()),
                tracker = repositoryProvider.createImageCache(),
                sendAnalyticsEventUseCase = repositoryProvider.createSendAnalyticsEventUseCase(),
            )
        // the view model's first load starts now, before onCreateView: a failing one reads the context
        sectionsViewModel.currentContext = (context as MainActivity).currentContext
        menuController = appComponent.playerController()
        analyticsManager = appComponent.analyticsManager()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_catalog_sections, container, false)

        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.include_shimmer_catalog_sections_loading
        // Lookups run in a fixed order, and each failure skips past the rest to the exception
        // after the nested checks.
        val shimmerView = ViewBindings.findChildViewById(view, missingId) as View?
        if (shimmerView != null) {
            val shimmer = ShimmerBinding.bind(shimmerView)
            missingId = R.id.sectionsErrorView
            val errorView = ViewBindings.findChildViewById(view, missingId) as ErrorFullScreenView?
            if (errorView != null) {
                // The layout's root is cast without a check, so it must be a ConstraintLayout.
                val root = view as ConstraintLayout
                missingId = R.id.sections_tab_layout
                val tabLayout = ViewBindings.findChildViewById(view, missingId) as TabLayout?
                if (tabLayout != null) {
                    missingId = R.id.sections_view_pager
                    val viewPager = ViewBindings.findChildViewById(view, missingId) as ViewPager2?
                    if (viewPager != null) {
                        missingId = R.id.top_view
                        val topView = ViewBindings.findChildViewById(view, missingId) as View?
                        if (topView != null) {
                            binding =
                                SectionsPagerHolder(
                                    root = root,
                                    shimmer = shimmer,
                                    errorView = errorView,
                                    tabLayout = tabLayout,
                                    viewPager = viewPager,
                                    topView = topView,
                                )

                            // Caching current context
                            (requireActivity() as MainActivity).run {
                                // Overwrites the value set in onAttach with the activity's context
                                // at view creation time.
                                sectionsViewModel.currentContext = currentContext
                            }

                            sectionsViewModel.apply {
                                arguments?.run {
                                    // Read only while the view model has no type yet, so a view
                                    // recreated over the same view model keeps its earlier type.
                                    if (menuType == null) {
                                        val currentMenuTypeValue = getString("menu_id")
                                        if (currentMenuTypeValue != null) {
                                            // An unknown value gives null and leaves the type
                                            // unset, so loads keep using the store.
                                            MenuItemType.enumFromValue(currentMenuTypeValue)?.let {
                                                menuType = it
                                                // the first load (launched with the view model) read no type yet: the store's
                                                if (it != MenuItemType.STORE) getRootItems()
                                            }
                                        }
                                    }
                                    // Read on every view creation that has arguments. When
                                    // "menu_color" is absent, the white colour resource id is
                                    // stored.
                                    menuColor = getInt("menu_color", R.color.nos_white_FFFFFF)
                                }
                            }

                            // Retry goes into loading before the new load starts. The result comes
                            // back through the uiModel observer set up in onStart.
                            binding?.errorView?.setRetryButtonAction {
                                showLoading()
                                sectionsViewModel.getRootItems()
                            }
                            return binding?.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then names that view, and
        // getResourceName turns it into its resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?. call in later callbacks, including live observers, does
        // nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The shimmer animates only between resume and pause.
        binding?.shimmer?.shimmerFrameLayout?.startShimmer()
    }

    override fun onPause() {
        super.onPause()
        binding?.shimmer?.shimmerFrameLayout?.stopShimmer()
    }

    /**
     * One catalog page per root item (CatalogPagerAdapter), its tab titled by CatalogCleanupCallback;
     * pages change through the tabs only.
     */
    fun showSections(rootItems: List<*>) {
        // Does nothing while no view is bound.
        val pager = binding?.viewPager ?: return
        // A null menu type falls back to the store, the same fallback the view model's load uses.
        pager.adapter = CatalogPagerAdapter(rootItems, sectionsViewModel.menuType ?: MenuItemType.STORE, this, this)
        pager.isUserInputEnabled = false
        // ViewPager2 keeps one page on each side of the current page created.
        pager.offscreenPageLimit = 1
        // With autoRefresh false, the mediator does not rebuild tabs when the adapter's data
        // changes. Each call instead sets a new adapter and attaches a new mediator.
        TabLayoutMediator(binding!!.tabLayout, pager, false, CatalogCleanupCallback(rootItems)).attach()
    }

    /**
     * Resolves the same grey as showLoading and passes it to the menu controller listener's
     * skipTo. Nothing is passed when no listener is set.
     */
    fun showContent() {
        setLoadingVisibility(false)
        val color = ContextCompat.getColor(requireContext(), R.color.nos_grey_2a2a34)
        menuController.listener?.skipTo(color)
    }

    /**
     * true shows loading: tabs and pager gone, top view and shimmer visible. false reverses all
     * four. The error view is never touched here.
     */
    fun setLoadingVisibility(boolean: Boolean) {
        if (boolean) {
            binding?.tabLayout?.visibility = View.GONE
            binding?.viewPager?.visibility = View.GONE
            binding?.topView?.visibility = View.VISIBLE
            binding?.shimmer?.shimmerLayout?.visibility = View.VISIBLE
        } else {
            binding?.tabLayout?.visibility = View.VISIBLE
            binding?.viewPager?.visibility = View.VISIBLE
            binding?.topView?.visibility = View.GONE
            binding?.shimmer?.shimmerLayout?.visibility = View.GONE
        }
    }

    /**
     * Beyond what setLoadingVisibility(true) sets, this hides the error view and passes the grey
     * to skipTo. The shimmer, tab and pager lines repeat the values it sets.
     */
    fun showLoading() {
        val color = ContextCompat.getColor(requireContext(), R.color.nos_grey_2a2a34)
        menuController.listener?.skipTo(color)
        binding?.shimmer?.shimmerLayout?.visibility = View.VISIBLE
        binding?.tabLayout?.visibility = View.GONE
        binding?.viewPager?.visibility = View.GONE
        binding?.errorView?.visibility = View.GONE
        setLoadingVisibility(true)
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
