/*
 * Runs the landing screen shown before a user is logged in. It shows the login and register
 * buttons, reports screen context and device data to analytics, and reacts to the login states
 * that the activity-scoped WelcomeViewModel emits. Each button goes through onBtnClicked, which
 * logs the action, checks connectivity and bootstrap validity, and then either runs the button's
 * action or restarts the app flow. The ui event flow collected in onViewCreated chooses between
 * the PIN dialog, profile creation, profile selection, onboarding, What's New and the main menu,
 * while a connectivity flow swaps the content for an error view when offline.
 */
package pt.nos.welcome.ui

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.resources4.isTabletDevice
import dagger.internal.Preconditions
import pt.nos.welcome.databinding.FragmentWelcomeBinding
import app.actions.LoginEmailEvent
import app.actions.LoginPhoneEvent
import app.actions.PlayerEvent
import app.di.factories.WelcomeFragmentComponent
import app.di.factories.WelcomeModule
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import controllers.MenuController
import app.core.ConnectivityMonitor
import app.core.NetworkState
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.factory.ViewModelFactories
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.WhatsNewType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.login.model.LoginState
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.libraries.data_repository.view_models.WhatsNewViewModel
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import app.welcome.flow.AccessTokenProvided
import app.welcome.flow.ActionWelcomeFragmentToLoadProfileFragment
import app.welcome.flow.ActionWelcomeFragmentToMenuFragment
import app.welcome.flow.ActionWelcomeFragmentToOnboardingFragment
import app.welcome.flow.ActionWelcomeFragmentToSelectProfileFragment
import app.welcome.flow.ActionWelcomeFragmentToWhatsnewFragment
import app.welcome.flow.DefaultState
import app.welcome.flow.ExceptionState
import app.welcome.flow.UserIsLogged
import app.welcome.flow.UserNeedLogin
import app.welcome.flow.WelcomeFragmentArgs
import analytics.event.LoginActionEventModel
import pt.nos.libraries.commons_utils.getConnectionTypeName
import welcome.R
import commons.R as CommonsR
import navgraph.R as NavGraphR

class WelcomeFragment : Fragment(), CreateOrEditProfileNavigationListener {

    /**
     * Assigned in injectFragment. The welcomeViewModel delegate reads it lazily, so it must be set
     * before welcomeViewModel is first touched.
     */
    lateinit var welcomeViewModelProvider: Provider<WelcomeViewModel>

    /**
     * Built by hand in injectFragment. It is used only to ask which home content type to show once
     * an access token arrives.
     */
    lateinit var whatsNewViewModel: WhatsNewViewModel

    lateinit var analyticsManager: AnalyticsManager

    lateinit var menuController: MenuController

    /**
     * Its stateFlow drives the offline error view in onViewCreated. Its checkOnline is polled
     * again when the user taps retry.
     */
    lateinit var networkManager: ConnectivityMonitor

    lateinit var appDictionaryErrorUseCase: AppDictionaryErrorUseCase

    /**
     * Scoped to the activity, so isRegistered and the login state outlive this fragment's view and
     * are shared with other fragments of the same activity. The factory wraps the provider that
     * injectFragment assigns.
     */
    private val welcomeViewModel by activityViewModels<WelcomeViewModel> {
        ViewModelFactories.create(welcomeViewModelProvider)
    }

    /**
     * Set to null in onDestroyView. Every access goes through ?., so callbacks that arrive after
     * the view is gone change nothing.
     */
    var binding: FragmentWelcomeBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every lateinit field is set before onCreate and
        // later callbacks read them.
        injectFragment()
        super.onAttach(context)
    }

//region Fragment initial setup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. Pressing back on the landing screen
        // finishes the activity instead of popping the back stack.
        setupBackPressedCallback()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)

        // The navigation arguments are read here only to be logged.
        arguments?.let {
            val navargs = WelcomeFragmentArgs.fromBundle(it)
            Logger.d("Tavares", "menuId: ${navargs.menuid}   ---   subnodeitemsnavlink: ${navargs.subnodeitemsnavlink}   ---   contentId: ${navargs.contentid}   ---  roomId: ${navargs.roomId}")
        }

        // Tablets get a separate logo drawable. Phones keep the image that the layout sets.
        if (requireContext().isTabletDevice()) {
            binding?.imgLandingLogo?.setImageResource(
                CommonsR.drawable.ic_logo_tablet
            )
        }

        (menuController.listener as? controllers.MenuListener)?.setCollapsingToolbarColor(ContextCompat.getColor(requireContext(), CommonsR.color.nos_grey_1e1f27))
        menuController.listener?.setMuted(false)

        // isRegistered acts as a one-shot flag. The mobile-number path sets it to true when it
        // sends the user to the passwordless screen. The next view creation then skips the
        // launch-screen transition event and resets the flag, so later recreations log the event
        // again.
        if (!welcomeViewModel.isRegistered) {
            analyticsManager.logContextTransitionEvent(
                (requireActivity() as MainActivity).currentContext,
                AnalyticsContexts.LAUNCH_SCREEN,
                UserActionType.AUTO
            )
        } else {
            welcomeViewModel.isRegistered = false
        }

        (requireActivity() as MainActivity).updateCurrentContext(AnalyticsContexts.LANDING_SCREEN)

        binding?.btnLoginMobileNumber?.setText(requireContext().resources.getString(R.string.landing_screen_login_mobile_number))

        //LOGIN BUTTON
        binding?.btnLoginEmail?.setOnClickListener {
            // Email login. startLogin runs only after onBtnClicked finds the device online and the
            // bootstrap valid.
            onBtnClicked(LoginEmailEvent.instance, welcomeViewModel::startLogin)
        }

        //LOGIN MOBILE BUTTON
        binding?.btnLoginMobileNumber?.setOnClickListener(functional.types.ClickCallback {
            // The button shows its loader and drops its text before the mobile login starts.
            // hideLoader undoes this when UserIsLogged arrives, or when UserNeedLogin arrives for
            // a mobile-number login.
            onBtnClicked(LoginPhoneEvent.instance) {
                binding?.btnLoginMobileNumber?.let {
                    it.loader.visibility = View.VISIBLE
                    it.button.text = ""
                }
                welcomeViewModel.startMobileNetworkLogin()
            }
        })

        //REGISTER BUTTON
        binding?.register?.setOnClickListener {
            // Register logs the same analytics event as email login and then calls the ViewModel's
            // register.
            onBtnClicked(LoginEmailEvent.instance, welcomeViewModel::register)
        }

        val year = Calendar.getInstance().get(Calendar.YEAR).toString()

        binding?.txtCopyright?.setText(
            requireContext().getString(
                R.string.landing_screen_copyright,
                year
            )
        )

        // Reported as width, " * ", height in pixels from the system display metrics. For example,
        // 1080 by 2340 is sent as "1080 * 2340".
        analyticsManager.setUserDisplayResolution(
            "${Resources.getSystem().displayMetrics.widthPixels} * ${Resources.getSystem().displayMetrics.heightPixels}"
        )

        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The connection type name read from the platform ConnectivityManager is stored on the
        // analytics user.
        analyticsManager.setUserNetworkConnectionType(connectivityManager.getConnectionTypeName())

        // The progress bar is only shown while the login state is still unknown
        val loginManager = welcomeViewModel.loginManager
        // Only the LoggedIn, LoggedOut and LoggingIn states hide the bar. Any other state keeps it
        // visible until an event from the flow below changes the views.
        binding?.progressBar?.visibility =
            if (loginManager.loginState.value is LoginState.LoggedIn ||
                loginManager.loginState.value is LoginState.LoggedOut ||
                loginManager.loginState.value is LoginState.LoggingIn
            ) View.INVISIBLE else View.VISIBLE

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding here stops it from holding
        // inflated views after they are destroyed.
        binding = null
    }
//endregion

//region Fragment interaction
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Every event first updates the error view. ExceptionState passes its dictionary error,
        // which shows the error view and hides main. Every other event passes null, which hides
        // the error view and shows main. The retry button reruns the email login through
        // onBtnClicked, waits 750 ms, and then hides the error.
        welcomeViewModel.uiEventsReader
            .onEach { event ->
                val errorState = if (event is ExceptionState) event.appDictionaryError else null
                showError(errorState) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        onBtnClicked(LoginEmailEvent.instance, welcomeViewModel::startLogin)
                        withContext(Dispatchers.Unconfined) {
                            delay(750)
                        }
                        showError(null, null)
                    }
                }

                // After the error view is set, each branch sets visibilities and, for the
                // logged-in and token states, picks where to navigate.
                when (event) {
                    is DefaultState -> setProgressVisibility(View.VISIBLE)
                    is UserIsLogged -> {
                        setProgressVisibility(View.VISIBLE)
                        try {
                            // The PIN dialog takes precedence over profile handling. Its
                            // showPinDialog argument carries hasNoProfiles, and profile selection
                            // is turned off for this path.
                            if (welcomeViewModel.shouldShowPinDialog) {
                                findNavController().navigate(
                                    WelcomeFragmentDirections.showPinDialog(
                                        showPinDialog = welcomeViewModel.hasNoProfiles,
                                        shouldShowProfileSelection = false,
                                        isLoginWithMobileNumber = event.isLoginWithMobileNumber,
                                    )
                                )
                            } else {
                                // A user with no profiles gets the create-profile dialog with this
                                // fragment as its listener, so onProfileSaved carries on to
                                // profile loading. Everyone else goes to profile selection.
                                if (welcomeViewModel.hasNoProfiles) {
                                    CreateOrEditProfileFragment.showCreateProfileDialog(
                                        supportFragmentManager = requireActivity().supportFragmentManager,
                                        profile = null,
                                        context = AnalyticsContexts.LOGIN,
                                        isLogin = true,
                                        avatar = welcomeViewModel.avatar,
                                        listener = this@WelcomeFragment
                                    )
                                } else {
                                    navigateToSelectProfile()
                                }

                                // Logged only on the non-PIN path. The action type records the
                                // login method: a mobile-number login gives NETWORK_AUTH and
                                // anything else gives LOGIN_EMAIL.
                                analyticsManager.logContextTransitionEvent(
                                    AnalyticsContexts.LANDING_SCREEN,
                                    AnalyticsContexts.PROFILES,
                                    if (event.isLoginWithMobileNumber) UserActionType.NETWORK_AUTH else UserActionType.LOGIN_EMAIL
                                )
                            }

                            binding?.btnLoginMobileNumber?.hideLoader()
                        } catch (e: Exception) {
                        }
                    }
                    is UserNeedLogin -> {
                        // For a mobile-number login this branch sets isRegistered, so the next
                        // view creation skips its launch event, and then opens the passwordless
                        // screen.
                        binding?.progressBar?.visibility = View.INVISIBLE
                        if (event.isLoginWithMobileNumber) {
                            binding?.btnLoginMobileNumber?.hideLoader()
                            welcomeViewModel.isRegistered = true
                            binding?.btnLoginMobileNumber?.hideLoader()
                            try {
                                findNavController().navigate(
                                    ActionOnlyNavDirections(NavGraphR.id.action_welcome_fragment_to_miveMexFragment)
                                )

                                analyticsManager.logContextTransitionEvent(
                                    AnalyticsContexts.LANDING_SCREEN,
                                    AnalyticsContexts.LOGIN,
                                    UserActionType.PASSWORDLESS_AUTH
                                )

                            } catch (e: Exception) {
                                Logger.d("Tavares", "error trying to navigate to passwordless login")
                            }
                        }
                        // setProgressVisibility changes the main container and the email button,
                        // not the progress bar hidden just above.
                        setProgressVisibility(View.VISIBLE)
                        // Only non-mobile logins record the automatic move from launch screen to
                        // landing screen.
                        if (!event.isLoginWithMobileNumber) {
                            analyticsManager.logContextTransitionEvent(
                                AnalyticsContexts.LAUNCH_SCREEN,
                                AnalyticsContexts.LANDING_SCREEN,
                                UserActionType.AUTO
                            )
                        }
                        binding?.btnLoginEmail?.visibility = View.VISIBLE
                        binding?.main?.visibility = View.VISIBLE
                    }
                    is AccessTokenProvided -> {
                        setProgressVisibility(View.VISIBLE)
                        try {
                            // userChoseProfile is compared with != true, so a null value counts as
                            // not chosen and still opens the PIN dialog.
                            if (welcomeViewModel.shouldShowPinDialog && welcomeViewModel.userChoseProfile != true) {
                                findNavController().navigate(
                                    WelcomeFragmentDirections.showPinDialog(
                                        showPinDialog = welcomeViewModel.hasNoProfiles,
                                        shouldShowProfileSelection = event.shouldShowProfileSelectionScreen,
                                        isLoginWithMobileNumber = false,
                                    )
                                )
                            } else {
                                // The rest runs in a coroutine because the What's New lookup below
                                // has to leave the main thread.
                                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                    if (welcomeViewModel.hasNoProfiles) {
                                        // Give the avatar time to load when it is not known yet
                                        val delayMillis = if (welcomeViewModel.avatar?.avatarId == null) 500L else 0L
                                        // The dialog is posted to the main looper. If the avatar
                                        // id is unknown it waits 500 ms, otherwise 0 ms, which
                                        // still runs after the current message. The isAdded check
                                        // stops requireActivity from throwing if the fragment was
                                        // detached during the wait.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            if (!isAdded) return@postDelayed
                                            CreateOrEditProfileFragment.showCreateProfileDialog(
                                                supportFragmentManager = requireActivity().supportFragmentManager,
                                                profile = null,
                                                context = AnalyticsContexts.LOGIN,
                                                isLogin = true,
                                                avatar = welcomeViewModel.avatar,
                                                listener = this@WelcomeFragment
                                            )
                                            analyticsManager.logContextTransitionEvent(
                                                AnalyticsContexts.LAUNCH_SCREEN,
                                                AnalyticsContexts.PROFILES,
                                                UserActionType.AUTO
                                            )
                                        }, delayMillis)
                                        // Returns so that a user with no profiles never reaches
                                        // profile selection or the content lookup.
                                        return@launch
                                    }

                                    // Profile selection wins over What's New. If selection is
                                    // requested, this goes to profiles and never looks up the
                                    // content type.
                                    if (event.shouldShowProfileSelectionScreen) {
                                        analyticsManager.logContextTransitionEvent(
                                            AnalyticsContexts.LAUNCH_SCREEN,
                                            AnalyticsContexts.PROFILES,
                                            UserActionType.AUTO
                                        )
                                        navigateToSelectProfile()
                                        return@launch
                                    }

                                    // The lookup runs on IO, and the result comes back on Main
                                    // before any navigation.
                                    val contentType = withContext(Dispatchers.IO) {
                                        whatsNewViewModel.getContentType(MenuItemType.HOME)
                                    }
                                    // OnBoarding opens onboarding with false and the type, and
                                    // logs no event. WhatsNew logs a transition and opens What's
                                    // New. Any other value logs a transition to INICIO and opens
                                    // the main menu.
                                    when (contentType) {
                                        is WhatsNewType.OnBoarding -> {
                                            findNavController().navigate(
                                                ActionWelcomeFragmentToOnboardingFragment(false, contentType)
                                            )
                                        }
                                        is WhatsNewType.WhatsNew -> {
                                            analyticsManager.logContextTransitionEvent(
                                                AnalyticsContexts.LAUNCH_SCREEN,
                                                AnalyticsContexts.WHATS_NEW,
                                                UserActionType.AUTO
                                            )
                                            findNavController().navigate(ActionWelcomeFragmentToWhatsnewFragment(contentType))
                                        }
                                        else -> {
                                            analyticsManager.logContextTransitionEvent(
                                                AnalyticsContexts.LAUNCH_SCREEN,
                                                AnalyticsContexts.INICIO,
                                                UserActionType.AUTO
                                            )
                                            findNavController().navigate(ActionWelcomeFragmentToMenuFragment(false))
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    is ExceptionState -> {
                        // Only the progress bar is hidden here, because showError at the top of
                        // this block has already shown the error view.
                        binding?.progressBar?.visibility = View.INVISIBLE
                    }
                    else -> setProgressVisibility(View.GONE)
                }
            }
            .flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .flowOn(Dispatchers.Default)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Online statuses map to null and offline ones to the no-connection dictionary error. Both
        // this flow and the event flow call showError on the same views, so whichever emits last
        // decides what is shown.
        networkManager.stateFlow
            .map { networkStatus ->
                if ((networkStatus as pt.nos.libraries.commons_utils.NetworkStatus).online()) null else appDictionaryErrorUseCase.getNoInternetConnectionAppDictionaryError()
            }
            .flowOn(Dispatchers.Default)
            .onEach { appDictionaryError ->
                if (appDictionaryError == null) {
                    showError(null, null)
                } else {
                    showError(appDictionaryError) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // On retry, the error is hidden only if a fresh check reports the
                            // device online. Otherwise the error view stays up.
                            if ((networkManager.checkOnline() as pt.nos.libraries.commons_utils.NetworkStatus).online()) {
                                showError(null, null)
                            }
                        }
                    }
                }
            }
            .flowOn(Dispatchers.Main)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .flowOn(Dispatchers.Default)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
//endregion

//region Fragment base setup
    private fun setupBackPressedCallback() {
        activity?.onBackPressedDispatcher?.addCallback(this) {
            activity?.finish()
        }
    }

    /**
     * A null error shows main and hides the error view. A non-null error fills the error view,
     * wires retry to clickCallback (a null callback makes retry do nothing), and sets main to
     * INVISIBLE so it keeps its layout space.
     */
    fun showError(appDictionaryError: AppDictionaryError?, clickCallback: (() -> Unit)?) {
        if (appDictionaryError == null) {
            binding?.main?.visibility = View.VISIBLE
            binding?.errorView?.visibility = View.GONE
        } else {
            binding?.main?.visibility = View.INVISIBLE
            binding?.errorView?.showDictionaryError(appDictionaryError)
            binding?.errorView?.getBtnRetry()?.setOnClickListener { clickCallback?.invoke() }
            binding?.errorView?.visibility = View.VISIBLE
        }
    }

    /**
     * The analytics event is logged before the online check, so offline taps are still recorded.
     * Offline taps then return without effect. An invalid bootstrap calls startApp instead of
     * clickCallback, and in both cases the progress bar is shown afterwards.
     */
    private fun onBtnClicked(loginEquivalentEvent: PlayerEvent, clickCallback: () -> Unit) {
        val loginEvent = LoginActionEventModel(null, loginEquivalentEvent, null, 10)

        analyticsManager.logLoginActionEvent(loginEvent)
        viewLifecycleOwner.lifecycleScope.launch {
            // Connectivity here comes from the ViewModel's own network manager, not from this
            // fragment's networkManager field.
            if (!welcomeViewModel.networkManager.isOnline()) {
                return@launch
            }

            val bootstrapValidation = welcomeViewModel.bootstrapRepository.isBootstrapValid()
            if (bootstrapValidation) {
                clickCallback.invoke()
            } else {
                welcomeViewModel.startApp()
            }
            binding?.progressBar?.visibility = View.VISIBLE
        }
    }

    private fun navigateToSelectProfile() {
        // The coroutine starts on IO, but the navigation call itself is switched to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                findNavController().navigate(
                    ActionWelcomeFragmentToSelectProfileFragment(
                        ProfileMode.Standard(false),
                        AnalyticsContexts.PROFILES
                    )
                )
            }
        }
    }

    /**
     * The listener's third value (the chosen avatar) goes on as avatarUrl; null becomes an empty string.
     */
    override fun onProfileSaved(profile: Profile, wasCreatingProfile: Boolean, pin: String?) {
        try {
            // The saved profile goes to profile loading with cameFromSettings set to false.
            findNavController().navigate(
                ActionWelcomeFragmentToLoadProfileFragment(
                    profile = profile,
                    cameFromSettings = false,
                    avatarUrl = pin.orEmpty()
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Back from the create-profile dialog leaves the landing screen as it is. Dismissing it, in
     * the next line, does the same.
     */
    override fun onBack() {}
    override fun onDismiss() {}
//endregion

//region Fragment Mixins
    private fun injectFragment() {
        // The app-wide component is resolved from this fragment. The fragment component built on
        // it supplies the ViewModel provider and the API request use case.
        val appComponent = com.google.gson.internal.CommonHelpers.appComponent(this)
        val welcomeFragmentComponent = WelcomeFragmentComponent(WelcomeModule(), appComponent, this)
        welcomeViewModelProvider = welcomeFragmentComponent.welcomeViewModelProvider
        // The ViewModel is assembled here from a profile repository and a What's New repository,
        // each with its remote data source and local stores. checkNotNullFromComponent fails at
        // once if the component returns null for any dependency.
        whatsNewViewModel = WhatsNewViewModel(
            appComponent.onBoardingRepository(),
            ProfileRepository(
                ProfileRemoteDataSource(
                    appComponent.context(),
                    Preconditions.checkNotNullFromComponent(appComponent.profileService()),
                    Preconditions.checkNotNullFromComponent(appComponent.appDictionaryErrorUseCase()),
                    welcomeFragmentComponent.apiRequestUseCase()
                ),
                ProfileLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao())),
                AvatarLastRequestStore(Preconditions.checkNotNullFromComponent(appComponent.lastRequestDao())),
                Preconditions.checkNotNullFromComponent(appComponent.profileDao())
            ),
            WhatsNewRepository(
                Preconditions.checkNotNullFromComponent(appComponent.whatsNewDao()),
                WhatsNewDataSource(
                    appComponent.context(),
                    Preconditions.checkNotNullFromComponent(appComponent.whatsNewService()),
                    Preconditions.checkNotNullFromComponent(appComponent.appDictionaryErrorUseCase()),
                    welcomeFragmentComponent.apiRequestUseCase()
                )
            )
        )
        // These four fields are read later in onCreateView, onViewCreated and the click handlers,
        // so they must be set here, during onAttach.
        analyticsManager = Preconditions.checkNotNullFromComponent(appComponent.analyticsManager())
        menuController = Preconditions.checkNotNullFromComponent(appComponent.menuController())
        networkManager = Preconditions.checkNotNullFromComponent(appComponent.networkManager())
        appDictionaryErrorUseCase = Preconditions.checkNotNullFromComponent(appComponent.appDictionaryErrorUseCase())
    }
//endregion

    private fun setProgressVisibility(visibility: Int) {
        // Applies one visibility to both the main container and the email button. The progress bar
        // is set separately by the callers.
        binding?.main?.visibility = visibility
        binding?.btnLoginEmail?.visibility = visibility
    }
}
