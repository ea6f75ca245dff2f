package pt.nos.welcome.ui.mivemex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.AppDictionaryErrorResolver
import kotlin.random.Random
import kotlinx.coroutines.launch
import login.LoginPanels
import passwordless.PasswordlessAuthEvent
import pt.nos.core.domain.UserPasswordlessAuthenticationUseCase
import pt.nos.core.domain.UserRegisterUseCase
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult

/**
 * Drives the passwordless phone login screen. It turns UI events into analytics, a code request
 * and Loading, Idle, Success or ShowError events.
 */
class MiveMexViewModel(
    private val bootstrapRepository: BootstrapRepository,
    private val profileRepository: ProfileRepository,
    private val appDictionaryUseCase: UserPasswordlessAuthenticationUseCase,
    private val getAppDictionaryErrorUseCase: GetAppDictionaryErrorUseCaseMobile,
    private val avatarUseCase: UserRegisterUseCase,
    private val dispatcher: AppDictionaryErrorResolver,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {
    private val mutableUIEvents =
        MutableLiveData<PasswordlessAuthEvent>()
    val uiEvents: LiveData<PasswordlessAuthEvent> = mutableUIEvents

    private val mutableState = MutableLiveData<MiveMexState?>()
    val state: LiveData<MiveMexState?> = mutableState
    private var isLoading : Boolean = false
    private var profilesEmpty: Boolean = false

    private var isSubmitting: Boolean = false
    private var avatar: Avatar? = null

    /**
     * Each event runs in its own coroutine on the main thread, so LiveData values can be set
     * directly. Event types not listed are ignored.
     */
    fun emitUiEvent(event: PasswordlessAuthEvent) {
        viewModelScope.launch {
            when (event) {
                is PasswordlessAuthEvent.TriggerNoSms -> handleNoSMS(event.phomeNumber)
                is PasswordlessAuthEvent.TriggerMiveMex -> attemptToLogInWithPhone(
                    phoneNumber = event.phomeNumber,
                    isMsisdn = event.isMsisdn,
                    origin = event.origin
                )

                is PasswordlessAuthEvent.TriggerSMSConfirmation -> resendSMS(event.phomeNumber)
                else -> Unit
            }
        }
    }

    private suspend fun handleNoSMS(
        phomeNumber: String
    ) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent.LoginActionEvent(
                LoginPanels.PASSWORDLESS,
                NoSmsRequestEvent()
            )
        )
        // Re-emits the event so the UI reacts after the analytics event has been sent.
        mutableUIEvents.value = PasswordlessAuthEvent.TriggerNoSms(phomeNumber)
    }

    private suspend fun resendSMS(phoneNumber: String) {
        sendAnalyticsEventUseCase(
            AnalyticsEvent.LoginActionEvent(
                LoginPanels.PASSWORDLESS,
                SendSmsEvent()
            )
        )
        // Loading is emitted before validation. The empty-number path sets Idle first so the
        // spinner is cleared before the error is shown.
        mutableUIEvents.value = PasswordlessAuthEvent.Loading
        if (phoneNumber.isEmpty()) {
            // Both assignments reach active observers in order, because the value is set
            // synchronously on the main thread.
            mutableUIEvents.value = PasswordlessAuthEvent.Idle
            mutableUIEvents.value = PasswordlessAuthEvent.ShowError()
            return
        }
        // Saved and Success are handled the same way. The pair's two parts feed Success, always
        // with the flag set to true.
        when (val result = appDictionaryUseCase(phoneNumber, push = false)) {
            is RepoResult.Saved -> mutableUIEvents.value = PasswordlessAuthEvent.Success(
                result.data.first,
                result.data.second,
                true,
            )

            is RepoResult.Success -> mutableUIEvents.value = PasswordlessAuthEvent.Success(
                result.data.first,
                result.data.second,
                true
            )

            is RepoResult.Error -> {
                mutableUIEvents.value = PasswordlessAuthEvent.Idle
                // The error dictionary is fetched only on failure. If that fetch also fails, null
                // is passed and the message comes from result.error alone.
                when (val failure = getAppDictionaryErrorUseCase()) {
                    is RepoResult.Saved -> mutableUIEvents.value = PasswordlessAuthEvent.ShowError(
                        getDisplayErrorMessage(failure.data, result.error)
                    )

                    is RepoResult.Success -> mutableUIEvents.value =
                        PasswordlessAuthEvent.ShowError(
                            getDisplayErrorMessage(
                                failure.data,
                                result.error
                            )
                        )

                    is RepoResult.Error -> mutableUIEvents.value =
                        PasswordlessAuthEvent.ShowError(
                            getDisplayErrorMessage(null, result.error)
                        )
                }

            }
        }
    }

    private suspend fun attemptToLogInWithPhone(
        phoneNumber: String,
        isMsisdn: Boolean,
        origin: LoginTab? = null
    ) {
        // Drops a second login request while one is in flight. The flag is cleared on both exits:
        // the empty-number return and the end of the method.
        if (isSubmitting) return
        isSubmitting = true
        sendAnalyticsEventUseCase(
            AnalyticsEvent.LoginActionEvent(
                LoginPanels.PASSWORDLESS,
                CodeRequestEvent()
            )
        )
        mutableUIEvents.value = PasswordlessAuthEvent.Loading
        if (phoneNumber.isEmpty()) {
            mutableUIEvents.value = PasswordlessAuthEvent.Idle
            mutableUIEvents.value =
                PasswordlessAuthEvent.ShowError(ErrorOrigins.PLA_EMPTY_PHONE_NUMBER)
            isSubmitting = false
            return
        }
        when (val result = appDictionaryUseCase(phoneNumber, isMsisdn)) {
            is RepoResult.Success -> mutableUIEvents.value = PasswordlessAuthEvent.Success(
                result.data.first,
                result.data.second,
                true
            )

            is RepoResult.Saved -> mutableUIEvents.value = PasswordlessAuthEvent.Success(
                result.data.first,
                result.data.second,
                true
            )

            is RepoResult.Error -> {
                mutableUIEvents.value = PasswordlessAuthEvent.Idle
                // Same fallback as in resendSMS: a failed dictionary fetch yields a message built
                // without the dictionary.
                when (val failure = getAppDictionaryErrorUseCase()) {
                    is RepoResult.Success -> mutableUIEvents.value =
                        PasswordlessAuthEvent.ShowError(
                            getDisplayErrorMessage(failure.data, result.error)
                        )

                    is RepoResult.Saved -> mutableUIEvents.value = PasswordlessAuthEvent.ShowError(
                        getDisplayErrorMessage(
                            failure.data,
                            result.error
                        )
                    )

                    is RepoResult.Error -> mutableUIEvents.value =
                        PasswordlessAuthEvent.ShowError(
                            getDisplayErrorMessage(
                                null,
                                result.error
                            )
                        )
                }
            }
        }
        isSubmitting = false
    }

    private suspend fun getAllProfiles() {
        val repoResult = profileRepository.getAllProfilesRemote()
        // An Error counts as "not empty", so avatars are fetched only after a confirmed empty
        // profile list.
        profilesEmpty = when (repoResult) {
            is RepoResult.Success -> repoResult.data.isEmpty()
            is RepoResult.Saved -> repoResult.data.isEmpty()
            is RepoResult.Error -> false
        }
        if(profilesEmpty){
            getAvatars()
        }
    }

    private suspend fun getAvatars() {
        // Picks one avatar uniformly at random. The list must be non-empty, because nextInt(0)
        // throws. For example, 4 avatars gives an index from 0 to 3.
        when (val result = profileRepository.getAvatars()) {
            is RepoResult.Success ->
                avatar = result.data[Random.nextInt(result.data.size)]

            is RepoResult.Saved ->
                 avatar = result.data[Random.nextInt(result.data.size)]

            else -> {}
        }
    }
}
