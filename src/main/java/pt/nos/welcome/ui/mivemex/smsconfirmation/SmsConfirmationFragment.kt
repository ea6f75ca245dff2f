/*
 * Hosts the SMS code step of sign-in and sends the user on once the code is accepted. onAttach
 * builds the SmsConfirmationViewModel and the analytics manager from the app component;
 * onCreateView copies the phone number and resend interval from the navigation arguments into the
 * view model and starts the resend timer. onCodeChange stores each edit of the code and enables
 * confirm only when the code is complete; the confirm and retry buttons hand off to the view
 * model. Observed UI and login events drive the error, loading and navigation views. The back,
 * post-login and profile-saved paths each set Consumed on the view model's event stream
 * afterwards.
 */
package pt.nos.welcome.ui.mivemex.smsconfirmation

import app.actions.CodeValidEvent
import analytics.event.LoginActionEventModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.google.gson.internal.CommonHelpers
import confirmation.SmsCodeChangeListener
import confirmation.SmsConfirmationEvent
import confirmation.SmsConfirmationLoginEvent
import app.profiles.navigation.SmsConfirmationToLoadProfileAction
import confirmation.SmsConfirmationToPasswordlessLoginAction
import confirmation.SmsConfirmationToProfileChoiceAction
import app.profiles.navigation.SmsConfirmationToSelectProfileAction
import pt.nos.welcome.databinding.FragmentSmsConfirmationBinding
import app.data.factories.RepositoryFactory
import logging.Logger
import login.LoginPanels
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import support.ErrorTint
import app.di.factories.WelcomeModule
import uikit.R.color as ColorRes
import uikit.disable
import uikit.enable

class SmsConfirmationFragment : Fragment(), CreateOrEditProfileNavigationListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so late
     * callbacks do nothing.
     */
    private var binding: FragmentSmsConfirmationBinding? = null
    lateinit var viewModel: SmsConfirmationViewModel
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Dependencies are built before super.onAttach, so viewModel and analyticsManager are ready
     * for onCreate and onCreateView. The view model is constructed directly, not taken from a
     * ViewModelProvider, so a new instance comes with each attach.
     */
    override fun onAttach(context: Context) {
        CommonHelpers.appComponent(this).run {
            val factory = RepositoryFactory(WelcomeModule(), this)
            viewModel = SmsConfirmationViewModel(
                factory.createBootstrapRepository(),
                factory.createProfileRepository(),
                factory.createLoginHandler(),
                factory.createGetAppDictionaryErrorUseCase(),
                factory.createSendAnalyticsEventUseCase()
            )
            analyticsManager = analyticsManager()
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the device back press reaches
        // onBack only while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {
        binding = FragmentSmsConfirmationBinding.inflate(inflater, container, false)
        // Without arguments, the number is never set and the timer does not start.
        arguments?.apply {
            SmsConfirmationFragmentArgs.fromBundle(this).also {
                viewModel.phoneNumber = it.phoneNumber
                // The argument's resendInterval is the value kept as resendAttempts.
                viewModel.resendAttempts = it.resendInterval
                viewModel.startRetrySmsTimer()
            }
        }
        // Confirm starts disabled; onCodeChange enables it once the code is complete.
        binding?.btnConfirm?.disable()
        binding?.backBtn?.setOnClickListener { view: View? -> onBack() }
        binding?.btnConfirm?.setOnClickListener {
            // The previous error is cleared first, so only a new ShowError brings the error state
            // back.
            clearError()
            // A missing code is sent as an empty string.
            viewModel.confirm(viewModel.smsCode.orEmpty())
        }
        binding?.retrySms?.setOnClickListener {
            // The timer restarts before the resend request goes out.
            viewModel.startRetrySmsTimer()
            viewModel.resend()
        }
        binding?.nosSmsConfirmationView?.setOnChangeListener(SmsCodeChangeListener(this))
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view; the observers are tied to viewLifecycleOwner and
        // stop with it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so events stop when the view is destroyed and the
        // observer is added again when the view is recreated.
        viewModel.uiEvents.observe(viewLifecycleOwner) { event: SmsConfirmationEvent? ->
            when (event) {
                is SmsConfirmationEvent.ShowError -> {
                    // Invalid entry: show error UI.
                    val message = event.message
                        ?: requireContext().getString(welcome.R.string.invalid_code)
                    binding?.nosSmsConfirmationView?.let {
                        ErrorTint.tint(
                            it,
                            getColor(requireContext(), ColorRes.nos_red_e04232)
                        )
                    }
                    binding?.numberErrorMessage?.visibility = View.VISIBLE
                    binding?.numberErrorMessage?.text = message
                    // While an error is shown, the retry option is hidden and confirm is enabled
                    // again, so the user can correct the code and resubmit.
                    binding?.retrySmsContainer?.visibility = View.GONE
                    binding?.btnConfirm?.enable()
                }

                is SmsConfirmationEvent.ShowLoading -> { binding?.pbLoading?.visibility =
                    View.VISIBLE }

                is SmsConfirmationEvent.HideLoading -> { binding?.pbLoading?.visibility =
                    View.INVISIBLE }

                // Other events: nothing to do
                else -> Unit
            }

        }
        // Only LoginSuccess is acted on; all other login events are ignored.
        viewModel.loginEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SmsConfirmationLoginEvent.LoginSuccess -> navigateAfterLogin()
                else -> {}
            }
        }
    }

    /**
     * Reverses ShowError: white tint, error message hidden, retry option shown again.
     */
    private fun clearError() {
        binding?.nosSmsConfirmationView?.let {
            ErrorTint.tint(
                it,
                getColor(requireContext(), ColorRes.nos_white_FFFFFF)
            )
        }
        binding?.numberErrorMessage?.visibility = View.GONE
        binding?.retrySmsContainer?.visibility = View.VISIBLE
    }

    override fun onBack() {
        try {
            // Returns to the passwordless login screen with empty code and message fields, so
            // nothing from this attempt is carried back.
            val action = SmsConfirmationToPasswordlessLoginAction(
                resetSms = "",
                smsCode = "",
                userErrorMessage = "",
                smsErrorMessage = ""
            )
            val navController = findNavController(this@SmsConfirmationFragment)
            navController.navigate(action)
            // The transition is logged only if navigate did not throw.
            analyticsManager.logContextTransitionEvent(
                AnalyticsContexts.LOGIN, AnalyticsContexts.LANDING_SCREEN,
                UserActionType.AUTO
            )
        } catch (e: Exception) {
            // Navigation errors are ignored
        }
        // Consumed replaces the held event whether or not navigation succeeded.
        viewModel.mutableUiEvents.value = SmsConfirmationEvent.Consumed
    }

    /**
     * Logs the valid-code action and then picks a destination. With isCodeSent, the profile choice
     * screen gets hasNoProfiles. Otherwise, an account with no profiles gets the create-profile
     * dialog, and any other account goes to profile selection.
     */
    private fun navigateAfterLogin() {
        binding?.retrySmsContainer?.visibility = View.GONE
        val loginActionEvent = LoginActionEventModel(LoginPanels.LOGIN, CodeValidEvent.instance, null, 0)
        analyticsManager.logLoginActionEvent(loginActionEvent)
        try {
            // The LOGIN to PROFILES transition below is logged only on the branch where isCodeSent
            // is false.
            if (viewModel.isCodeSent) {
                val action =
                    SmsConfirmationToProfileChoiceAction(viewModel.hasNoProfiles, false, false, false, true)
                val navController = findNavController(this@SmsConfirmationFragment)
                navController.navigate(action)
            } else {
                if (viewModel.hasNoProfiles) {
                    // This fragment is the dialog's listener, so a saved profile comes back
                    // through onProfileSaved.
                    CreateOrEditProfileFragment.showCreateProfileDialog(
                        supportFragmentManager = requireActivity().supportFragmentManager,
                        profile = null,
                        context = AnalyticsContexts.LOGIN,
                        isLogin = true,
                        avatar = viewModel.avatar,
                        listener = this
                    )
                } else {
                    val action =
                        SmsConfirmationToSelectProfileAction(
                            ProfileMode.Standard(false),
                            AnalyticsContexts.PROFILES
                        )
                    val navController = findNavController(this@SmsConfirmationFragment)
                    navController.navigate(action)
                }
                analyticsManager.logContextTransitionEvent(
                    AnalyticsContexts.LOGIN, AnalyticsContexts.PROFILES,
                    UserActionType.AUTO
                )
            }
        } catch (e: Exception) {
            // Any navigation exception is logged and swallowed; Consumed is still set below.
            Logger.d("Valmont", "error trying to navigate from sms confirmation")
        }
        viewModel.mutableUiEvents.value = SmsConfirmationEvent.Consumed
    }

    override fun onProfileSaved(
        createdProfile: Profile,
        isEditor: Boolean,
        avatars: String?
    ) {
        try {
            // A null avatars value is passed on as an empty string.
            val action =
                SmsConfirmationToLoadProfileAction(createdProfile, isEditor, avatars ?: "")
            val navController = findNavController(this@SmsConfirmationFragment)
            navController.navigate(action)
        } catch (e: Exception) {
            // Navigation errors are ignored
        }
        viewModel.mutableUiEvents.value = SmsConfirmationEvent.Consumed
    }

    override fun onDismiss() {}

    /** The code field changed: the code is kept and confirm is offered once it is complete. */
    fun onCodeChange(code: String, isComplete: Boolean) {
        viewModel.smsCode = code
        if (isComplete) binding?.btnConfirm?.enable() else binding?.btnConfirm?.disable()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
