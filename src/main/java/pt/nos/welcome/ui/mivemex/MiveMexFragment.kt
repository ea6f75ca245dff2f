/*
 * Drives a phone-number sign-in screen. It builds its view model and analytics manager by hand in
 * onAttach, binds the layout's views in onCreateView, and then observes the view model's uiEvents
 * and state holders in onViewCreated. When one of those holders reports a login success, an error
 * or an SMS step, the fragment navigates to SMS confirmation, device management, profile creation,
 * profile selection or the welcome screen, or it shows an error under the number field. After each
 * navigation it writes NavigateToNextScreen to mutableState, and in most paths MiveMexIdle to
 * mutableUiEvents, so the last stored value does not start the same navigation again when
 * observers are attached anew.
 */
package pt.nos.welcome.ui.mivemex

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.actions.SendSmsSecondaryEvent
import app.welcome.flow.WelcomeBackPressCallback
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.internal.CommonHelpers
import uikit.disable
import uikit.enable
import androidx.core.content.ContextCompat
import databinding.AuthFormViewBinding
import app.injection.AppDictionaryErrorResolver
import login.LoginPanels
import app.data.factories.RepositoryFactory
import logging.Logger
import app.di.factories.WelcomeModule
import app.mivemex.navigation.ActionMiveMexToDeviceManagement
import app.mivemex.navigation.ActionMiveMexToLoadProfile
import app.mivemex.navigation.ActionMiveMexToSelectProfile
import app.mivemex.navigation.ActionMiveMexToSmsConfirmation
import app.mivemex.navigation.ActionMiveMexToWelcome
import app.mivemex.navigation.FunctionObserver
import app.mivemex.navigation.NavigateToNextScreen
import app.mivemex.navigation.NavigateToSmsConfirmation
import app.mivemex.navigation.MiveMexError
import passwordless.PasswordlessAuthGenericError
import app.mivemex.navigation.MiveMexIdle
import passwordless.PasswordlessAuthLoginSuccess
import app.mivemex.navigation.MiveMexNavigation
import app.mivemex.navigation.MiveMexResult
import app.mivemex.navigation.PasswordlessFocusListener
import app.mivemex.navigation.PhoneNumberTextWatcher
import pt.nos.core.domain.UserRegisterUseCase
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import app.resources5.ColorRes
import analytics.event.LoginActionEventModel
import pt.nos.iris.online.R
class MiveMexFragment : Fragment(), CreateOrEditProfileNavigationListener {

    @JvmField var lastNumber: Int? = null
    /**
     * Read from an integer resource in onCreateView. It caps how many characters the number field
     * accepts, and it is the exact text length that enables the submit button.
     */
    @JvmField var mobileNumberLength: Int = 0
    /**
     * Read from an integer resource in onCreateView. prefixPhoneNumberCode resets the field to the
     * country prefix while the text is shorter than this length.
     */
    @JvmField var mobileNumberCodeLength: Int = 0
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through safe calls, so
     * callbacks that arrive while there is no view do nothing.
     */
    @JvmField var binding: AuthFormViewBinding? = null
    lateinit var viewModel: MiveMexViewModel
    lateinit var analyticsManager: AnalyticsManager
    @JvmField var pendingCharacter: Char? = null

    companion object {
        /**
         * Zero, passed as the first argument of both FunctionObserver instances below.
         */
        const val DEFAULT_FLAG: Int = 0b0000_0000_0000_0000_0000_0000_0000_0000
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed views.
        binding = null
    }

    override fun onAttach(context: Context) {
        // All dependencies are built before super.onAttach. viewModel and analyticsManager are
        // lateinit, so they must be set before onViewCreated or any click or observer reads them.
        val app: AppComponent = CommonHelpers.appComponent(this)
        val module = WelcomeModule()
        val repositoriesFactory = RepositoryFactory(module, app)

        viewModel = MiveMexViewModel(
            repositoriesFactory.createBootstrapRepository(),
            repositoriesFactory.createProfileRepository(),
            repositoriesFactory.createLoginHandler(),
            repositoriesFactory.createGetAppDictionaryErrorUseCase(),
            UserRegisterUseCase(
                app.loginManager(),
                app.appDictionaryErrorUseCase(),
            ),
            AppDictionaryErrorResolver(
                repositoriesFactory.createBootstrapRepository(),
                repositoriesFactory.createAuthDataRepository()
            ),
            repositoriesFactory.createSendAnalyticsEventUseCase(),
            app.analyticsManager()
        )
        // Taken from the same app component whose analyticsManager() is also handed to the view
        // model.
        analyticsManager = app.analyticsManager()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // stops using it once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, WelcomeBackPressCallback(1, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root from this method and the
        // container attaches it.
        val view = inflater.inflate(R.layout.fragment_passwordless_auth, container, false)
        // Looks up every view of the layout and fails on the first one that is missing
        var id = R.id.backBtn
        binding = run bind@{
            val backBtn = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = R.id.btnMiveMex
            val btnMiveMex = ViewBindings.findChildViewById(view, id) as Button? ?: return@bind null
            id = R.id.gdlBtnTop
            // The guidelines and the other views whose results are discarded are still looked up,
            // so a layout lacking any of them fails here instead of later.
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlButtonEnd
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlButtonStart
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlImageTop
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlInputBoxTop
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlInputTextEnd
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlInputTextStart
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlSubTitleTop
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlTextEnd
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlTextStart
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.gdlTitleTop
            ViewBindings.findChildViewById(view, id) as Guideline? ?: return@bind null
            id = R.id.imgLandingLogo
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = R.id.mobile_number_info
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.mobile_number_text
            val mobileNumberText = ViewBindings.findChildViewById(view, id) as TextInputEditText? ?: return@bind null
            id = R.id.mobile_number_text_layout
            val mobileNumberTextLayout = ViewBindings.findChildViewById(view, id) as TextInputLayout? ?: return@bind null
            id = R.id.number_error_message
            val numberErrorMessage = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.passwordless_auth_loading
            val miveMexLoading = ViewBindings.findChildViewById(view, id) as ProgressBar? ?: return@bind null
            id = R.id.passwordless_login_subtitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.passwordless_login_title
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.profile_name_and_pin_container
            val profileNameAndPinContainer = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@bind null
            id = R.id.register
            val register = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            // The root is cast to ConstraintLayout. The binding keeps only the nine views this
            // fragment touches afterwards.
            AuthFormViewBinding(
                view as ConstraintLayout,
                backBtn,
                btnMiveMex,
                mobileNumberText,
                mobileNumberTextLayout,
                numberErrorMessage,
                miveMexLoading,
                profileNameAndPinContainer,
                register
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        mobileNumberLength = requireContext().resources.getInteger(R.integer.mobile_number_length)
        mobileNumberCodeLength = requireContext().resources.getInteger(R.integer.mobile_number__code_length)
        (requireActivity() as MainActivity).updateCurrentContext(AnalyticsContexts.LOGIN)

        binding?.mobileNumberText?.let {
            // The length filter is appended to the existing filters instead of replacing them, so
            // any filter set in the layout still applies. With a length of N, an (N+1)th character
            // is rejected.
            it.filters = it.filters + InputFilter.LengthFilter(mobileNumberLength)
        }
        binding?.mobileNumberText?.inputType = InputType.TYPE_CLASS_NUMBER
        binding?.mobileNumberText?.onFocusChangeListener = PasswordlessFocusListener(this)
        // Runs on the initial text, so the button starts disabled unless the field already holds
        // exactly mobileNumberLength characters. It also hides the spinner.
        updateSubmitButton(mobileNumberLength)
        // The watcher is attached after the filter and input type are set, so that setup does not
        // reach it. The textWatcher field is created at construction, so it already exists here.
        binding?.mobileNumberText?.addTextChangedListener(textWatcher)

        // Each clickable view gets a MiveMexClickListener built with this fragment and its own
        // integer, 0, 1 or 2.
        binding?.backBtn?.setOnClickListener(MiveMexClickListener(this, 0))

        binding?.btnMiveMex?.setOnClickListener(MiveMexClickListener(this, 1))

        binding?.register?.setOnClickListener(MiveMexClickListener(this, 2))

        // Returns null only if the binding is null, which cannot happen here because a failed bind
        // throws.
        return binding?.root
    }

    override fun onBack() {
        try {
            // Navigates to the welcome screen with four empty strings. A navigation failure is
            // swallowed.
            val action =
                ActionMiveMexToWelcome("", "", "", "")
            findNavController().navigate(action)
        } catch (e: Exception) {
            // Do Nothing
        }
        // Runs even when navigation throws, so the stored state is reset in every case.
        viewModel.mutableState.value = NavigateToNextScreen.INSTANCE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // outlive the binding.
        viewModel.uiEvents
            .observe(
                viewLifecycleOwner,
                FunctionObserver(
                    DEFAULT_FLAG,
                    { uiEvent: Any? ->
                        when (uiEvent) {
                            is PasswordlessAuthLoginSuccess -> navigateAfterLogin()
                            is MiveMexError -> showError(uiEvent.errorMessage)
                            is PasswordlessAuthGenericError -> showError(null)
                            else -> {}
                        }
                    }
                )
            )

        viewModel.state.observe(
            viewLifecycleOwner,
            FunctionObserver(
                DEFAULT_FLAG,
                { state: Any? ->
                    when (state) {
                        is NavigateToSmsConfirmation -> {
                            val phoneNumber = state.phoneNumber
                            // The spinner is hidden before leaving the screen.
                            binding?.miveMexLoading?.visibility = View.GONE
                            val sendSmsEvent = LoginActionEventModel(LoginPanels.PASSWORDLESS, SendSmsSecondaryEvent.instance, null, 0)
                            // Logged before navigating, so the SMS event is recorded even if
                            // navigation then fails.
                            analyticsManager.logLoginActionEvent(sendSmsEvent)
                            try {
                                val controller = findNavController()
                                // A null resendInterval is passed on as -1.
                                val action = ActionMiveMexToSmsConfirmation(phoneNumber, state.resendInterval ?: -1)
                                controller.navigate(action)
                            } catch (e: Exception) {
                                // A failed navigation is only logged, and the resets below still
                                // run.
                                Logger.d("Valdera", "error trying to navigate to to sms confirmation")
                            }
                            viewModel.mutableUiEvents.value = MiveMexIdle.INSTANCE
                            viewModel.mutableState.value = NavigateToNextScreen.INSTANCE
                        }
                        else -> {} // NavigateToNextScreen or nothing: do nothing
                    }
                }
            )
        )
    }

    fun prefixPhoneNumberCode(textWatcher: TextWatcher) {
        // Compares the current text length with mobileNumberCodeLength. For example, with a code
        // length of 4, a field holding 2 characters is reset to the prefix plus one space.
        if (binding?.mobileNumberText?.text?.length!! < mobileNumberCodeLength) {
            val prefix = "${requireContext().getString(R.string.portuguese_phone_number_code)} "
            // The given watcher is removed during setText so the rewrite does not re-enter it,
            // then it is re-added.
            binding?.mobileNumberText?.removeTextChangedListener(textWatcher)
            binding?.mobileNumberText?.setText(prefix)
            // Puts the cursor right after the prefix and its space, so typing continues from
            // there.
            binding?.mobileNumberText?.setSelection(prefix.length)
            binding?.mobileNumberText?.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Also hides the spinner on every call. Only an exact length match enables the button, so text
     * that is too short or too long disables it.
     */
    fun updateSubmitButton(mobileNumberLength: Int) {
        binding?.miveMexLoading?.visibility = View.GONE
        if (binding?.mobileNumberText?.text?.length == mobileNumberLength) {
            binding?.btnMiveMex?.enable()
        } else {
            binding?.btnMiveMex?.disable()
        }
    }

    fun navigateAfterLogin() {
        try {
            // There are three outcomes. If isSubmitting is true, the screen goes to device
            // management with isProfilesEmpty and four false flags. Otherwise, if there are no
            // profiles, a create-profile dialog opens. In the remaining case, the screen goes to
            // profile selection.
            if (viewModel.isSubmitting) {
                findNavController().navigate(
                    ActionMiveMexToDeviceManagement(
                        viewModel.isProfilesEmpty,
                        false,
                        false,
                        false,
                        false
                    )
                )
            } else if (viewModel.isProfilesEmpty) {
                // The dialog is shown with this fragment as its listener, so onProfileSaved
                // continues the flow once a profile is saved.
                CreateOrEditProfileFragment.showCreateProfileDialog(
                    requireActivity().supportFragmentManager,
                    null,
                    context = AnalyticsContexts.LOGIN,
                    isLogin = true,
                    avatar = viewModel.avatar,
                    listener = this
                )
            } else {
                val action =
                    ActionMiveMexToSelectProfile(
                        ProfileMode.Standard(false),
                        AnalyticsContexts.PROFILES
                    )
                findNavController().navigate(action)
            }
        } catch (e: Exception) {
            // Any navigation or dialog failure is only logged, and both resets below run in every
            // case.
            Logger.d("Valdera", "error trying to navigate from sms confirmation")
        }
        viewModel.mutableUiEvents.value = MiveMexIdle.INSTANCE
        viewModel.mutableState.value = NavigateToNextScreen.INSTANCE
    }

    fun showError(errorMessage: String?) {
        // A null message falls back to the default error string from resources.
        val error = errorMessage
            ?: requireContext().getString(R.string.passwordless_authentication_error_message)
        // The button stays disabled until updateSubmitButton runs again. The spinner is hidden,
        // the error text is shown, and the field outline turns red.
        binding?.btnMiveMex?.disable()
        binding?.miveMexLoading?.visibility = View.GONE
        binding?.numberErrorMessage?.visibility = View.VISIBLE
        binding?.numberErrorMessage?.text = error
        binding?.mobileNumberTextLayout?.boxStrokeColor = ContextCompat.getColor(requireContext(), ColorRes.nos_red_e04232)
    }

    override fun onProfileSaved(
        profile: Profile,
        openSettingsOnSaveBtn: Boolean,
        avatarUrl: String?
    ) {
        try {
            // Opens profile loading for the saved profile. A null avatarUrl becomes an empty
            // string, and a navigation failure is swallowed.
            findNavController().navigate(
                ActionMiveMexToLoadProfile(
                    profile,
                    openSettingsOnSaveBtn,
                    avatarUrl ?: ""
                )
            )
        } catch (e: Exception) {
            // Do Nothing
        }
        // Reset regardless of whether navigation succeeded.
        viewModel.mutableState.value = NavigateToNextScreen.INSTANCE
    }

    override fun onDismiss() {
        // Not used in this screen
    }


    /**
     * Created during construction with this fragment, despite its position at the end of the
     * class. It is attached in onCreateView and can be passed back to prefixPhoneNumberCode.
     */
    @JvmField val textWatcher: PhoneNumberTextWatcher = PhoneNumberTextWatcher(this)
}
