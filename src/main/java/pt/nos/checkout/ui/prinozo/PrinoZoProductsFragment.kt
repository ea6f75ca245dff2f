/*
 * Shows a dialog with the products (sub-actions) of an Action, loaded by PrinoZoProductsViewModel,
 * and opens checkout or a terms drawer when one is picked. onAttach builds the view model and its
 * repositories by hand. onCreateView builds the binding, copies the navigation arguments into the
 * view model and starts the fetch. onStart subscribes to the view model's status and events, which
 * switch the screen between the loading layout, the product list and the error view. onDestroyView
 * logs how the screen was left, restores orientation and status bar colour, and clears the static
 * instance.
 */
package pt.nos.checkout.ui.prinozo

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.InteractionWithZalveLix
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.util.disableImmersiveMode
import prinozo.ZalveLixHolder
import prinozo.ShowError
import prinozo.ShowLoading
import prinozo.SubActionsReceived
import prinozo.NavigateToCheckout
import prinozo.ShowProductTerms
import app.navigation3.ScreenNavigator
import app.ui.bottomdrawer.ActionDrawerFragment
import pt.nos.checkout.PrinoZoProductsAdapter
import pt.nos.libraries.commons_views.manager.ShimmerManager
import pt.nos.libraries.commons_views.utils.setStatusBarColor

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.checkout.listener.PrinoZoListener
import pt.nos.iris.online.MainActivity
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.commons_views.elements.ThirdLevelNavigationView
import app.resources4.ColorRes
import app.resources4.StringResources
import app.resources4.StyleResources
import app.resources4.isTabletDevice
import app.resources4.LayoutResources as ResourcesLayout
import app.ui.bindings.ListScreenBinding
import app.ui.bindings.ShimmerContainerBinding
import analytics.event.PrinoZoActionEventModel
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.iris.online.R

class PrinoZoProductsFragment : DialogFragment(), PrinoZoListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through ?. so callbacks
     * that run after the view is gone do nothing.
     */
    private var binding: ListScreenBinding? = null
    /**
     * Assigned in onAttach, which runs before onCreateView and onStart read it.
     */
    lateinit var viewModel: PrinoZoProductsViewModel
    lateinit var analyticsManager: AnalyticsManager

    companion object {
        /**
         * Holds the most recently shown screen; a new call to showProducts overwrites it without
         * dismissing the earlier one.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var instance: PrinoZoProductsFragment? = null

        /**
         * Shows the products screen on the given manager and keeps it as the current instance; the
         * screen launched last is the one [instance] holds.
         */
        @JvmStatic
        fun showProducts(
            fragmentManager: FragmentManager,
            action: Action?,
            zalveLixListener: InteractionWithZalveLix? = null,
            playerListener: InteractWithPlayer? = null,
            cameFromPlayer: Boolean = false,
            previousStatusBarColor: Int = -1,
            channelServiceId: String? = null,
        ) {
            instance = PrinoZoProductsFragment()
            // Arguments are attached before show so onCreateView can read them back through
            // fromBundle.
            instance?.arguments = PrinoZoProductsFragmentArgs(
                action, zalveLixListener, playerListener, cameFromPlayer, previousStatusBarColor, null, channelServiceId
            ).toBundle()
            instance?.show(fragmentManager, "impulse_buy_products_fragment")
        }
    }

    override fun onStart() {
        super.onStart()
        // The ?. chain leaves the animation unset when the fragment has no dialog window.
        dialog?.window?.attributes?.windowAnimations = StyleResources.DialogFragmentAnimation

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed, so
        // they never touch a released binding.
        viewModel.status.observe(viewLifecycleOwner, ::onStatusChange)
        viewModel.events.observe(viewLifecycleOwner, ::onEventChange)
    }

    override fun onAttach(context: Context) {
        // Every dependency comes from this component, and it must exist before super.onAttach and
        // any later lifecycle step uses viewModel.
        val appComponent = com.google.gson.internal.CommonHelpers.appComponent(this)
        val dataModuleFactory = DataModuleFactory(Session(), appComponent)
        viewModel = PrinoZoProductsViewModel(
            appComponent.context(),
            SettingsRepository(appComponent.appDictionaryDao(), SettingsRemoteDataSource(appComponent.context(),
                appComponent.settingsService(), appComponent.appDictionaryErrorUseCase(), dataModuleFactory.createApiRequestUseCase())),
            ActionRepository(ActionRemoteDataSource(appComponent.context(), appComponent.actionService(),
                appComponent.appDictionaryErrorUseCase(), dataModuleFactory.createApiRequestUseCase()), appComponent.actionDao()),
            ShimmerManager(appComponent.context()),
            SendAnalyticsEventUseCase(AnalyticsManagerWithExtras(appComponent.loginManager(), appComponent.context())),
            appComponent.analyticsManager(),
        )
        // The same analytics manager the view model gets, kept here so onDestroyView can log
        // without going through the view model.
        analyticsManager = appComponent.analyticsManager()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets keep the current orientation; phones get a full-screen style and are locked to
        // portrait, which onDestroyView undoes only on tablets or when opened from the player.
        if (requireContext().isTabletDevice()) {
            setStyle(STYLE_NORMAL, StyleResources.Base_Nos_Theme_MaterialThemeBuilder_With_No_Splash)
        } else {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
            (requireActivity() as MainActivity).requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.impulse_buy_products_fragment, container, false)

        // Looks up a child view that the layout must contain
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                )

        val gdlModalBottom = ViewBindings.findChildViewById<Guideline>(root, R.id.gdl_modal_bottom)
        val gdlModalEnd = ViewBindings.findChildViewById<Guideline>(root, R.id.gdl_modal_end)
        val gdlModalStart = ViewBindings.findChildViewById<Guideline>(root, R.id.gdl_modal_start)
        val gdlModalTop = ViewBindings.findChildViewById<Guideline>(root, R.id.gdl_modal_top)
        val prinoZoErrorView = findRequiredView<ErrorFullScreenView>(R.id.impulse_buy_error_view)
        val includeShimmerFavouritesLoading1 =
            findRequiredView<View>(R.id.include_shimmer_favourites_loading1)
        val shimmerTop = ShimmerContainerBinding.bind(includeShimmerFavouritesLoading1)

        val includeShimmerFavouritesLoading2 =
            findRequiredView<View>(R.id.include_shimmer_favourites_loading2)
        val shimmerMiddle = ShimmerContainerBinding.bind(includeShimmerFavouritesLoading2)

        val includeShimmerFavouritesLoading3 =
            findRequiredView<View>(R.id.include_shimmer_favourites_loading3)
        val shimmerBottom = ShimmerContainerBinding.bind(includeShimmerFavouritesLoading3)
        val productsList = findRequiredView<RecyclerView>(R.id.products_list)
        val shimmerContainer = findRequiredView<ConstraintLayout>(R.id.shimmer_container)
        val thirdLevelNavigationView =
            findRequiredView<ThirdLevelNavigationView>(R.id.third_level_navigation_view)

        binding = ListScreenBinding(
            root as ConstraintLayout,
            prinoZoErrorView,
            shimmerTop,
            shimmerMiddle,
            shimmerBottom,
            productsList,
            shimmerContainer,
            thirdLevelNavigationView,
        )

        // Arguments are copied before getSubActions because the fetch reads action.subActionLink;
        // with no arguments nothing is fetched and the loading state from the view model's init
        // stays. Example: cameFromPlayer true makes orientationLocked true, so onDestroyView
        // forces landscape and leaves the status bar alone.
        arguments?.let {
            val interaction = PrinoZoProductsFragmentArgs.fromBundle(it)
            viewModel.action = interaction.action
            viewModel.zalveLixInteraction = interaction.listenerZalveLix
            viewModel.playerInteraction = interaction.listenerPlayer
            viewModel.orientationLocked = interaction.cameFromPlayer
            viewModel.statusBarColor = interaction.previousStatusBarColor
            viewModel.actionId = interaction.channelServiceId
            viewModel.getSubActions()
        }
        // Each of the three shimmer containers gets the same placeholder layout, attached directly
        // to that container.
        LayoutInflater.from(
            binding?.shimmerTop?.containerLayout?.context
        ).inflate(
            ResourcesLayout.shimmer_impulse_buy_products,
            binding?.shimmerTop?.containerLayout
        )
        LayoutInflater.from(
            binding?.shimmerMiddle?.containerLayout?.context
        ).inflate(
            ResourcesLayout.shimmer_impulse_buy_products,
            binding?.shimmerMiddle?.containerLayout
        )
        LayoutInflater.from(
            binding?.shimmerBottom?.containerLayout?.context
        ).inflate(
            ResourcesLayout.shimmer_impulse_buy_products,
            binding?.shimmerBottom?.containerLayout
        )
        // Retry toggles the views itself instead of waiting for ShowLoading, because getSubActions
        // never emits a loading state.
        binding?.errorView?.setRetryButtonAction {
            binding?.errorView?.visibility = View.GONE
            binding?.contentLayout?.visibility = View.VISIBLE
            viewModel.getSubActions()
        }
        // Only phones recolour the status bar; on tablets it keeps its colour.
        if (requireContext().isTabletDevice().not()) {
            activity?.window.setStatusBarColor(requireContext(), ColorRes.nos_green_6ea514)
        }

        requireActivity().window.disableImmersiveMode()

        binding?.navigationView?.let { navigationView ->
            navigationView.updateToolbar(
                requireContext().getString(R.string.activate),
                false
            )
        }

        // Marking closeRequested true makes onDestroyView log CLOSE instead of BACK_DEVICE.
        binding?.navigationView?.setCloseBtnOnClickListener {
            viewModel.closeRequested = true
            // Restore the status bar color the screen was opened with
            if (viewModel.statusBarColor != -1) {
                this.activity?.window?.let {
                    it.setStatusBarColor(requireContext(), viewModel.statusBarColor)
                }
            }
            dismiss()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // closeRequested has three states: true after the close button, false (its initial value)
        // for any other dismissal such as the back key, which logs BACK_DEVICE, and null after
        // closeFragment, which skips logging.
        val closeRequested = viewModel.closeRequested
        if (closeRequested != null) {
            val action = if (closeRequested) UserActionType.CLOSE else UserActionType.BACK_DEVICE
            analyticsManager.logPrinoZoAction(
                PrinoZoActionEventModel(
                    viewModel.actionId?.toIntOrNull(), null, null,
                    viewModel.action?.action?.let {
                        // The label comes from the screen's own action string: "VOUCHER_X" gives
                        // voucher_product_list, any other string gives pin_product_list, and a
                        // null action gives a null label.
                        if (it.contains("voucher", ignoreCase = true))
                            "voucher_product_list"
                        else "pin_product_list"
                    },
                    action.type, 0
                )
            )
        }
        // Puts back landscape for tablets and for screens opened from the player, matching the
        // portrait lock taken in onCreate on phones.
        if (requireContext().isTabletDevice() || viewModel.orientationLocked) {
            (requireActivity() as MainActivity).requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        // When opened from the player, the status bar colour is not restored on teardown.
        if (viewModel.orientationLocked.not()) {
            if (viewModel.statusBarColor != -1) {
                this.activity?.window?.let {
                    it.setStatusBarColor(requireContext(), viewModel.statusBarColor)
                }
            }
        }
        // The identity check keeps a newer screen's reference if showProducts replaced it while
        // this one was closing.
        if (instance === this) instance = null
        binding = null
    }

    override fun onPause() {
        // Shimmer animation runs only while the fragment is resumed; the binding already exists by
        // onResume because onCreateView runs first.
        binding?.shimmerTop?.shimmerLayoutAlt?.stopShimmer()
        binding?.shimmerMiddle?.shimmerLayoutAlt?.stopShimmer()
        binding?.shimmerBottom?.shimmerLayoutAlt?.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        binding?.shimmerTop?.shimmerLayoutAlt?.startShimmer()
        binding?.shimmerMiddle?.shimmerLayoutAlt?.startShimmer()
        binding?.shimmerBottom?.shimmerLayoutAlt?.startShimmer()
        super.onResume()
    }

    /**
     * Clears closeRequested so onDestroyView logs no analytics for a programmatic close.
     */
    fun closeFragment() {
        viewModel.closeRequested = null
        val manager = fragmentManager
        // Skips dismiss once the state is saved, since committing the dismissal after that point
        // throws IllegalStateException; the screen then stays open.
        if (manager == null || manager.isStateSaved.not())
            dismiss()
    }

    /**
     * Maps each status to visible views; statuses of any other type are ignored.
     */
    private fun onStatusChange(status: ZalveLixHolder) {
        when (status) {
            is ShowLoading -> {
                binding?.errorView?.visibility = View.GONE
                binding?.contentLayout?.visibility = View.VISIBLE
            }
            is SubActionsReceived -> {
                // A new adapter replaces the old one on every result; no list state is kept.
                @Suppress("UNCHECKED_CAST")
                binding?.listView?.adapter =
                    PrinoZoProductsAdapter(requireContext(), status.subActions as List<Action>, viewModel)
                // The loading layout is hidden only once the list adapter is set.
                binding?.contentLayout?.visibility = View.GONE
            }
            is ShowError -> {
                binding?.contentLayout?.visibility = View.GONE
                binding?.errorView?.visibility = View.VISIBLE
                binding?.errorView?.let {
                    // A missing retry text becomes an empty string.
                    ErrorFullScreenView.setState(it, status.showRetryBtn, status.retryBtnText ?: "", status.isEmptyResponse)
                    it.setTitleAndMessage(status.errorTitle, status.errorMessage)
                }
            }
            else -> Unit
        }
    }

    private fun onEventChange(event: Any) {
        // Runs for every emitted value, including the Unit reset, which therefore also hides the
        // loading layout and then returns at the else branch.
        binding?.contentLayout?.visibility = View.GONE
        // the product's checkout and its terms open over this screen; the event is then consumed
        val fragmentManager = requireActivity().supportFragmentManager
        // Checkout receives the player and ZalveLix listeners, orientation lock, status bar colour
        // and action id so it can keep the same context as this screen.
        when (event) {
            is NavigateToCheckout -> ScreenNavigator.showCheckout(fragmentManager, event.action, null, null,
                viewModel.zalveLixInteraction, null, viewModel.playerInteraction, viewModel.orientationLocked, this,
                viewModel.statusBarColor, viewModel.actionId, 44)
            is ShowProductTerms -> ActionDrawerFragment(event.action.description).let { it.show(fragmentManager, it.tag) }
            else -> return
        }
        // Replacing the handled event with Unit stops LiveData from redelivering it to an observer
        // added again in the next onStart, which would navigate a second time.
        viewModel.events.value = Unit
    }
}
