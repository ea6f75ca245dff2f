/*
 * Runs the device-management screen. It checks registered devices through its view model, shows
 * the outcome in layouts bound by hand, and routes to the welcome screen, profile creation or
 * profile loading. onAttach builds the view model and its whole repository graph from the app
 * component first, because every later callback reads the lateinit viewModel. onCreateView
 * inflates the layout, checks that each expected view exists and copies the navigation arguments
 * into view-model flags. onViewCreated then observes the UI-state and navigation streams for the
 * view's lifetime, and onResume reruns the device check. onBack, onProfileSaved and
 * openCreateProfile each set the navigation stream to ConsumedEvent after acting.
 */
package pt.nos.devicemanagement.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import androidx.viewbinding.ViewBindings
import com.google.gson.internal.CommonHelpers

import app.injection.AppDictionaryErrorResolver
import app.injection.DependencyHolder
import app.injection.LoginManagerFactory

import app.profile.dialogs.ProfileDialogs
import app.profile.dialogs.ProfileFragmentFactory

import androidx.activity.OnBackPressedCallback
import uistate.ConsumedEvent

import android.util.Log

import pt.nos.devicemanagement.databinding.FragmentDeviceManagementBinding
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import pt.nos.iris.online.R

/**
 * Acts as the CreateOrEditProfileNavigationListener for the profile dialog it opens, so that
 * dialog's save, dismiss and back callbacks arrive in this fragment.
 */
class DeviceManagementFragment : Fragment(), CreateOrEditProfileNavigationListener {

    /**
     * Holds the views only between onCreateView and onDestroyView; every use goes through ?. so a
     * call made while there is no view does nothing.
     */
    var binding: FragmentDeviceManagementBinding? = null

    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, onViewCreated
     * and onResume read it.
     */
    lateinit var viewModel: DeviceManagementViewModel

    /**
     * Taken from the app component in onAttach and used for context-transition events in onBack
     * and openCreateProfile.
     */
    lateinit var analyticsManager: AnalyticsManager

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both streams use the same observer class, told apart by index 0 for UI state and 1 for
        // navigation; binding them to viewLifecycleOwner limits delivery to the span in which
        // binding is set.
        viewModel.uiState.observe(viewLifecycleOwner, DeviceManagementEventObserver(this, 0))
        viewModel.navigationEvents.observe(viewLifecycleOwner, DeviceManagementEventObserver(this, 1))
    }

    // Builds the view model and its dependencies from the app component.
    override fun onAttach(context: Context) {
        // Everything below is created afresh on each attach, so reattaching the fragment yields a
        // new view model instance.
        val appComponent: AppComponent = CommonHelpers.appComponent(this)
        // The profile screens' dependency factory builds the repositories (its fragment-specific getters are not used here).
        val factory = ProfileFragmentFactory(ProfileDialogs(), appComponent, this, 5)
        // The login manager factory wraps the login manager and a dependency holder; the
        // subscription, what's-new, catalog, action and miscellaneous repositories are built
        // directly from DAOs and services, while the rest come from the profile factory.
        val loginManagerFactory = LoginManagerFactory(
            appComponent.loginManager(),
            DependencyHolder(
                factory.getBootstrapRepository(),
                SubscriptionRepository(
                    SubscriptionRemoteDataSource(
                        appComponent.context(),
                        appComponent.subscriptionService(),
                        appComponent.appDictionaryErrorUseCase(),
                        factory.getApiRequestUseCase()
                    ),
                    SubscriptionValidationLastRequestStore(
                        appComponent.lastRequestDao()
                    )
                ),
                factory.getProfileRepository(),
                factory.getSettingsRepository(),
                WhatsNewRepository(
                    appComponent.whatsNewDao(),
                    WhatsNewDataSource(
                        appComponent.context(),
                        appComponent.whatsNewService(),
                        appComponent.appDictionaryErrorUseCase(),
                        factory.getApiRequestUseCase(),
                    )
                ),
                factory.getAuthDataRepository(),
                MiscellaneousRepository(appComponent.miscellaneousDao()),
                CatalogRepository(
                    appComponent.context(),
                    CatalogRemoteDataSource(
                        factory.getApiRequestUseCase(),
                        appComponent.context(),
                        appComponent.gson(),
                        appComponent.catalogService(),
                        appComponent.appDictionaryErrorUseCase(),
                    ),
                    CatalogHomeRootItemsLastRequestStore(
                        appComponent.lastRequestDao(),
                    ),
                    CatalogMyTvRootItemsLastRequestStore(
                        appComponent.lastRequestDao(),
                    ),
                    CatalogNPlayRootItemsLastRequestStore(
                        appComponent.lastRequestDao(),
                    ),
                    CatalogStoreRootItemsLastRequestStore(
                        appComponent.lastRequestDao(),
                    ),
                    appComponent.catalogDao()
                ),
                ActionRepository(
                    ActionRemoteDataSource(
                        appComponent.context(),
                        appComponent.actionService(),
                        appComponent.appDictionaryErrorUseCase(),
                        factory.getApiRequestUseCase(),
                    ),
                    appComponent.actionDao()
                ),
                appComponent.loginManager(),
                requireActivity(),
                appComponent.retrofit(),
                appComponent.bootstrapConfig(),
                DeviceManager(
                    appComponent.context(),
                ),
                appComponent.analyticsManager(),
                factory.getDeviceManagementRepository(),
                GetBootstrapRequestUpdateRateUseCase(
                    factory.getBootstrapRepository()
                )
            )
        )
        // The view model gets its own MiscellaneousRepository over the same miscellaneous DAO,
        // separate from the one in the dependency holder, plus an error resolver built from the
        // bootstrap and auth-data repositories.
        viewModel = DeviceManagementViewModel(
            appComponent.context(),
            MiscellaneousRepository(appComponent.miscellaneousDao()),
            factory.getDeviceManagementRepository(),
            factory.getSettingsRepository(),
            factory.getProfileRepository(),
            AppDictionaryErrorResolver(
                factory.getBootstrapRepository(),
                factory.getAuthDataRepository()
            ),
            loginManagerFactory,
            SendAnalyticsEventUseCase(
                AnalyticsManagerWithExtras(
                    appComponent.loginManager(),
                    appComponent.context(),
                )
            )
        )
        analyticsManager = appComponent.analyticsManager()

        // super.onAttach runs only after viewModel and analyticsManager are both assigned.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val view: View = inflater.inflate(R.layout.fragment_device_management, container, false)
        // Every view of the layout must be present; otherwise the missing id is reported.
        var id: Int = R.id.btn_manage_devices
        // Each check reassigns id before its lookup, so when one fails id still names that view;
        // e.g. if gdlTitleTop is absent, the chain stops at its check and the exception names
        // R.id.gdlTitleTop.
        if (ViewBindings.findChildViewById(view, id) as Button? != null) {
            id = R.id.error_layout
            // Only the views held in locals (error layout, error view, feedback layout, loading
            // layout, logout text) reach the binding; the button, guidelines, illustration,
            // progress bar, subtitle and title are only checked for presence.
            val errorLayoutConstraintLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
            if (errorLayoutConstraintLayout != null) {
                id = R.id.error_view
                val errorViewErrorFullScreenView = ViewBindings.findChildViewById(view, id) as ErrorFullScreenView?
                if (errorViewErrorFullScreenView != null) {
                    id = R.id.feedback_layout
                    val feedbackLayoutConstraintLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                    if (feedbackLayoutConstraintLayout != null) {
                        id = R.id.gdlButtonMarginLeft
                        if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                            id = R.id.gdlButtonMarginRight
                            if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                id =  R.id.gdlButtonTop
                                if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                    id = R.id.gdlIllustrationBottom
                                    if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                        id = R.id.gdlIllustrationTop
                                        if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                            id = R.id.gdlLogoutTop
                                            if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                                id = R.id.gdlLogoutTop2
                                                if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                                    id = R.id.gdlMarginLeft
                                                    if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                                        id = R.id.gdlMarginRight
                                                        if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                                            id = R.id.gdlSubtitleTop
                                                            if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                                                id = R.id.gdlTitleTop
                                                                if (ViewBindings.findChildViewById(view, id) as Guideline? != null) {
                                                                    id = R.id.illustration
                                                                    if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                                                                        id = R.id.loading_layout
                                                                        val loadingLayoutRelativeLayout = ViewBindings.findChildViewById(view, id) as RelativeLayout?
                                                                        if (loadingLayoutRelativeLayout != null) {
                                                                            id = R.id.logout
                                                                            val logoutTextView = ViewBindings.findChildViewById(view, id) as TextView?
                                                                            if (logoutTextView != null) {
                                                                                id = R.id.progress_bar
                                                                                if (ViewBindings.findChildViewById(view, id) as ProgressBar? != null) {
                                                                                    id = R.id.subtitle
                                                                                    if (ViewBindings.findChildViewById(view, id) as TextView? != null) {
                                                                                        id = R.id.title
                                                                                        if (ViewBindings.findChildViewById(view, id) as TextView? != null) {
                                                                                            // The root is cast with as, so a layout whose root
                                                                                            // is not a ConstraintLayout throws
                                                                                            // ClassCastException here.
                                                                                            binding =
                                                                                                FragmentDeviceManagementBinding(
                                                                                                    view as ConstraintLayout,
                                                                                                    errorLayoutConstraintLayout,
                                                                                                    errorViewErrorFullScreenView,
                                                                                                    feedbackLayoutConstraintLayout,
                                                                                                    loadingLayoutRelativeLayout,
                                                                                                    logoutTextView,
                                                                                                )
                                                                                            // Without arguments, the view-model flags keep
                                                                                            // whatever values they already held. An account
                                                                                            // with no profile yet (signed in) gets profile
                                                                                            // creation; any sign-in route counts as login.
                                                                                            arguments?.let { bundle ->
                                                                                                val navArgs =
                                                                                                    DeviceManagementFragmentArgs.fromBundle(bundle)
                                                                                                viewModel.isSignedIn =
                                                                                                    navArgs.hasZeroProfiles
                                                                                                viewModel
                                                                                                // isRefreshing and isProfileSelected always come out
                                                                                                // as opposites; e.g.
                                                                                                // shouldShowProfileSelectionScreen true gives
                                                                                                // isProfileSelected true and isRefreshing false.
                                                                                                viewModel.isRefreshing =
                                                                                                    !navArgs.shouldShowProfileSelectionScreen
                                                                                                viewModel.isFromLogin =
                                                                                                    navArgs.isLoginWithEmail || navArgs.isLoginWithMobileNumber || navArgs.isPasswordlessLogin
                                                                                                viewModel.isProfileSelected =
                                                                                                    navArgs.shouldShowProfileSelectionScreen
                                                                                                val userActionType = if (viewModel.isProfileSelected) UserActionType.BACK else if (viewModel.isRefreshing) {
                                                                                                    UserActionType.BACK
                                                                                                } else if (viewModel.isFromLogin) {
                                                                                                    UserActionType.BACK
                                                                                                } else {
                                                                                                    UserActionType.BACK
                                                                                                }
                                                                                            }

                                                                                            // The click listener is given this fragment and
                                                                                            // attached to the logout text view, one of the views
                                                                                            // the binding keeps.
                                                                                            binding?.logoutView?.setOnClickListener(
                                                                                                LogoutClickListener(this)
                                                                                            )

                                                                                            // binding was assigned just above, so this returns
                                                                                            // the inflated root.
                                                                                            return binding?.root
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the views; later binding?. calls do nothing until onCreateView runs
        // again.
        binding = null
    }

    /**
     * Shows the loading layout and hides the feedback layout; RetryErrorAction calls this after
     * hiding the error layout.
     */
    fun showMainLayout() {
        binding?.loadingLayout?.visibility = View.VISIBLE
        binding?.feedbackLayout?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        Log.d("Quintela", "onResume DeviceManagementFragment")
        // Runs on every resume, including the first one and each return from another activity such
        // as the page opened by openManageDevices.
        viewModel.checkRegisteredDevices()
    }

    override fun onBack() {
        // The transition from PROFILES to LANDING_SCREEN is logged as automatic before navigating,
        // so it is sent even if navigation then fails.
        analyticsManager.logContextTransitionEvent(
            AnalyticsContexts.PROFILES,
            AnalyticsContexts.LANDING_SCREEN,
            UserActionType.AUTO
        )
        // The Navigation library throws when the current destination has no such action, for
        // example after the fragment has already navigated away; the exception is dropped so the
        // event below is still consumed.
        try {
            findNavController().navigate(DeviceManagementFragmentDirections.actionDeviceManagementFragmentToWelcomeFragment())
        } catch (ex: Exception) {
        }

        // Replacing the pending value with ConsumedEvent means an observer attached later receives
        // ConsumedEvent instead of the navigation request that led here.
        viewModel.mutableNavigationEvents.value = ConsumedEvent
    }

    /**
     * isDefault is passed on as cameFromSettings and action as avatarUrl, with a null action
     * turned into an empty string by orEmpty.
     */
    override fun onProfileSaved(profile: Profile, isDefault: Boolean, action: String?) {
        try {
            findNavController().navigate(
                DeviceManagementFragmentDirections.actionDeviceManagementFragmentToLoadProfileFragment(
                    profile,
                    cameFromSettings = isDefault,
                    avatarUrl = action.orEmpty()
                )
            )
        } catch (ex: Exception) {
        }

        // As in onBack, the event is consumed whether or not navigation succeeded.
        viewModel.mutableNavigationEvents.value = ConsumedEvent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, the callback receives back presses
        // only while the fragment is at least started and is removed when it is destroyed; being
        // enabled from the start, it replaces the default back handling with onBack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }

    override fun onDismiss() {
        // Ignore event
    }

    fun openCreateProfile() {
        // Shown on the activity's fragment manager, not the child one, with this fragment as the
        // listener whose onProfileSaved, onDismiss and onBack the dialog can call; isSignedIn, set
        // from hasZeroProfiles, becomes the dialog's isLogin flag.
        CreateOrEditProfileFragment.showCreateProfileDialog(
            requireActivity().supportFragmentManager,
            null,
            AnalyticsContexts.PROFILES,
            isLogin = viewModel.isSignedIn,
            avatar = viewModel.avatar,
            listener = this
        )
        // The request is consumed right after the dialog is shown, so the same navigation value is
        // not delivered again to a later observer.
        viewModel.mutableNavigationEvents.value = ConsumedEvent
        // The source context is LOGIN when any sign-in flag in the arguments was set, otherwise
        // LANDING_SCREEN; e.g. a passwordless login logs LOGIN to PROFILES with the view model's
        // action type.
        analyticsManager.logContextTransitionEvent(
            if (viewModel.isFromLogin) AnalyticsContexts.LOGIN else AnalyticsContexts.LANDING_SCREEN,
            AnalyticsContexts.PROFILES,
            viewModel.userActionType
        )
    }

    /** The error's retry button: registers the device again. */
    fun retry() {
        viewModel.checkRegisteredDevices()
    }

    /** The error's manage-devices button: the account's device list in the browser. */
    fun openManageDevices() {
        // With no URL in the view model, the button does nothing.
        val url = viewModel.manageDevicesUrl ?: return
        // ACTION_VIEW lets the system choose an app that can show the URI; startActivity throws
        // ActivityNotFoundException when no app can.
        startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /** The error's sign-out link. */
    fun openLogOut() {
        viewModel.logout()
    }
}
