/*
 * Runs a passwordless phone sign-in and a browser registration, and publishes their outcomes
 * through two LiveData streams. emitUiEvent launches a coroutine for each screen event and hands
 * it to the no-SMS, code-request or resend handler. The last two run the authentication call on
 * the IO dispatcher and pass its status to showCodeResult, which either sets a navigation target
 * in state or emits Idle followed by an error in uiEvents. register runs the registration use case
 * with a bootstrap setting, then loads the profiles and, if there are none, a random avatar before
 * it reports success. isProfilesEmpty and avatar are filled only through that registration path.
 */
package pt.nos.welcome.ui.mivemex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.AppDictionaryErrorResolver
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginPanels
import analytics.event.LoginActionEventModel
import app.actions.SendSmsEvent
import app.mivemex.navigation.MiveMexError
import app.mivemex.navigation.MiveMexIdle
import app.mivemex.navigation.MiveMexNavigation
import app.mivemex.navigation.MiveMexResult
import app.mivemex.navigation.NavigateToSmsConfirmation
import passwordless.PasswordlessAuthEvent
import passwordless.PasswordlessAuthGenericError
import passwordless.PasswordlessAuthLoginSuccess
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.core.domain.UserPasswordlessAuthenticationUseCase
import pt.nos.core.domain.UserRegisterUseCase
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult

class MiveMexViewModel(
    private val bootstrapRepository: BootstrapRepository,
    private val profileRepository: ProfileRepository,
    private val passwordlessAuthenticationUseCase: UserPasswordlessAuthenticationUseCase,
    private val getAppDictionaryErrorUseCase: GetAppDictionaryErrorUseCaseMobile,
    private val userRegisterUseCase: UserRegisterUseCase,
    private val appDictionaryErrorResolver: AppDictionaryErrorResolver,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {
    /**
     * Backing store for both uiEvents (read-only) and mutableUiEvents; every handler writes its
     * .value from viewModelScope, whose coroutines resume on the main thread after each
     * withContext.
     */
    private val mutableUIEvents =
        MutableLiveData<MiveMexResult?>()
    val uiEvents: LiveData<MiveMexResult?> = mutableUIEvents
    /** Writable for the screen, which sets Idle once it has handled a result. */
    val mutableUiEvents: MutableLiveData<MiveMexResult?>
        get() = mutableUIEvents

    /**
     * Navigation target, set only when a code request succeeds, so the screen can open the SMS
     * confirmation with the resend interval and the number.
     */
    val mutableState = MutableLiveData<MiveMexNavigation?>()
    val state: LiveData<MiveMexNavigation?> = mutableState
    private var isLoading : Boolean = false
    /**
     * True only after register's profile fetch returned an empty list; a fetch error leaves it
     * false.
     */
    var isProfilesEmpty: Boolean = false
        private set

    /**
     * Guards against overlapping code requests: a second TriggerMiveMex that arrives while one is
     * running returns at once, before any analytics are logged.
     */
    var isSubmitting: Boolean = false
        private set
    /**
     * Picked at random in getAvatars when the account has no profiles; it stays null until then,
     * or if no avatars come back.
     */
    var avatar: Avatar? = null
        private set

    /** Set by the in-app back button, so the back event tells it from the device's back. */
    var backFromApp: Boolean = false

    /**
     * Each event gets its own coroutine on viewModelScope, so handlers are cancelled with the
     * ViewModel and may overlap; only the code-request path is guarded by isSubmitting.
     */
    fun emitUiEvent(event: PasswordlessAuthEvent) {
        viewModelScope.launch {
            when (event) {
                is PasswordlessAuthEvent.TriggerNoSms -> handleNoSMS(event.phomeNumber)
                is PasswordlessAuthEvent.TriggerMiveMex -> attemptToLogInWithPhone(
                    phoneNumber = event.phomeNumber,
                    isMsisdn = event.isMsisdn
                )

                is PasswordlessAuthEvent.TriggerSMSConfirmation -> resendSMS(event.phomeNumber)
            }
        }
    }

    /**
     * Only logs the no-SMS analytics action; the number is not used and no UI event is emitted.
     */
    private suspend fun handleNoSMS(
        phomeNumber: String
    ) {
        analyticsManager.logLoginActionEvent(
            LoginActionEventModel(
                LoginPanels.PASSWORDLESS,
                NoSmsRequestEvent(), null, 0
            )
        )
    }

    /**
     * Unlike attemptToLogInWithPhone, the resend path has no isSubmitting check, so each tap
     * starts its own request.
     */
    private suspend fun resendSMS(phoneNumber: String) {
        analyticsManager.logLoginActionEvent(
            LoginActionEventModel(
                LoginPanels.PASSWORDLESS,
                SendSmsEvent.instance, null, 0
            )
        )
        // The empty-number path sets Idle first so the spinner is cleared before the error is
        // shown.
        if (phoneNumber.isEmpty()) {
            mutableUIEvents.value = MiveMexIdle.INSTANCE
            mutableUIEvents.value = PasswordlessAuthGenericError
            return
        }
        // The authentication runs on the IO dispatcher; its status comes back on the main thread,
        // where showCodeResult may set LiveData values directly.
        showCodeResult(phoneNumber, withContext(Dispatchers.IO) { passwordlessAuthenticationUseCase.performPasswordlessAuthentication("", phoneNumber) })
    }

    /**
     * Requests the sign-in code for a number; isMsisdn is accepted but does not change the
     * request.
     */
    private suspend fun attemptToLogInWithPhone(
        phoneNumber: String,
        isMsisdn: Boolean
    ) {
        // The flag is read and set on the main thread before the first suspension, so a coroutine
        // launched by a second event sees it already set.
        if (isSubmitting) return
        isSubmitting = true
        analyticsManager.logLoginActionEvent(
            LoginActionEventModel(
                LoginPanels.PASSWORDLESS,
                CodeRequestEvent(), null, 0
            )
        )
        if (phoneNumber.isEmpty()) {
            mutableUIEvents.value = MiveMexIdle.INSTANCE
            mutableUIEvents.value =
                PasswordlessAuthGenericError
            // Reset on the early return as well, or every later code request would be ignored.
            isSubmitting = false
            return
        }
        showCodeResult(phoneNumber, withContext(Dispatchers.IO) { passwordlessAuthenticationUseCase.performPasswordlessAuthentication("", phoneNumber) })
        isSubmitting = false
    }

    /** A sent code opens the SMS confirmation; a refused number shows the error. */
    private suspend fun showCodeResult(phoneNumber: String, result: LoginManager.LoginStatus) {
        // For example, a success carrying a resend interval of 30 sets state to
        // NavigateToSmsConfirmation(30, phoneNumber) and leaves uiEvents untouched.
        if (result is LoginManager.LoginStatus.PasswordlessAuthenticationSuccess) {
            mutableState.value = NavigateToSmsConfirmation(result.resendInterval, phoneNumber)
            return
        }
        mutableUIEvents.value = MiveMexIdle.INSTANCE
        // The dictionary's message for the sign-in server's answer; without one the screen shows
        // its default text.
        val failure = (result as? LoginManager.LoginStatus.PasswordlessAuthenticationFailed)?.errorType?.let {
            // The dictionary lookup runs only for a PasswordlessAuthenticationFailed status that
            // has an errorType; any other status leaves failure null.
            withContext(Dispatchers.IO) { getAppDictionaryErrorUseCase.getErrorMessageForAuthErrorType(it, GetAppDictionaryErrorUseCaseMobile.AuthType.PASSWORDLESS) }
        }
        // A dictionary message becomes MiveMexError; with no failure or no message, the generic
        // error is emitted.
        mutableUIEvents.value = failure?.message?.let { MiveMexError(it) } ?: PasswordlessAuthGenericError
    }

    /** Account registration in the browser; once signed in the screen moves on to the profiles. */
    fun register() {
        viewModelScope.launch {
            // The sign-up URL comes from the bootstrap setting nos_id_signup_url, with an
            // empty-string fallback when the setting is missing; only an AuthorizeSuccess status
            // counts as success.
            if (withContext(Dispatchers.IO) { userRegisterUseCase.register(bootstrapRepository.getCustomSettingByName("nos_id_signup_url") ?: "") } is LoginManager.LoginStatus.AuthorizeSuccess) {
                // Profiles, and possibly an avatar, are loaded before success is emitted, so
                // isProfilesEmpty and avatar are already set when the screen reacts.
                withContext(Dispatchers.IO) { getAllProfiles() }
                mutableUIEvents.value = PasswordlessAuthLoginSuccess
            } else {
                mutableUIEvents.value = PasswordlessAuthGenericError
            }
        }
    }

    private suspend fun getAllProfiles() {
        val repoResult = profileRepository.getAllProfilesRemote()
        // An error counts as not empty, which also skips the avatar fetch.
        isProfilesEmpty = when (repoResult) {
            is RepoResult.Success -> repoResult.data.isEmpty()
            is RepoResult.Saved -> repoResult.data.isEmpty()
            is RepoResult.Error -> false
        }
        if(isProfilesEmpty){
            getAvatars()
        }
    }

    private suspend fun getAvatars() {
        // Picks one avatar uniformly at random; an empty list leaves avatar unchanged. For
        // example, 4 avatars gives an index from 0 to 3.
        when (val result = profileRepository.getAvatars()) {
            is RepoResult.Success ->
                if (result.data.isNotEmpty()) avatar = result.data[Random.nextInt(result.data.size)]

            is RepoResult.Saved ->
                 if (result.data.isNotEmpty()) avatar = result.data[Random.nextInt(result.data.size)]

            else -> {}
        }
    }
}
