package pt.nos.welcome.ui.mivemex.smsconfirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import confirmation.SmsConfirmationEvent
import confirmation.SmsConfirmationLoginEvent
import pt.nos.libraries.data_repository.login.LoginManager
import pt.nos.core.domain.UserPasswordlessAuthenticationUseCase
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult

class SmsConfirmationViewModel(
    private val bootstrapRepository: BootstrapRepository,
    private val profileRepository: ProfileRepository,
    private val passwordlessAuthenticationUseCase: UserPasswordlessAuthenticationUseCase,
    private val getAppDictionaryErrorUseCase: GetAppDictionaryErrorUseCaseMobile,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
) : ViewModel() {
    private val _uiEvents = MutableLiveData<SmsConfirmationEvent>()
    val uiEvents = _uiEvents
    /** Writable for the screen, which marks a handled event Consumed. */
    val mutableUiEvents: MutableLiveData<SmsConfirmationEvent>
        get() = _uiEvents
    private val _loginEvents = MutableLiveData<SmsConfirmationLoginEvent>()
    val loginEvents = _loginEvents
    var isRetrying: Boolean = false
    /** Set by the in-app back button, so the back event tells it from the device's back. */
    var backFromApp: Boolean = false
    var isCodeSent: Boolean = false
    var hasNoProfiles: Boolean = false
    var avatar: Avatar? = null
    var phoneNumber: String? = null
    var smsCode: String? = null
    var resendAttempts: Int = -1

    // When the account has no profiles yet, a random avatar is prepared for the first one.
    suspend fun getAllProfiles() {
        val response = profileRepository.getAllProfilesRemote()

        // An Error result counts as having profiles, so no avatar is fetched when the profile list
        // cannot be read.
        val profilesEmpty =
            when (response) {
                is RepoResult.Success -> response.data.isEmpty()
                is RepoResult.Saved -> response.data.isEmpty()
                is RepoResult.Error -> false
            }

        // This is overwritten on every call, so a later failed fetch turns an earlier true back to
        // false.
        hasNoProfiles = profilesEmpty

        if (hasNoProfiles) {
            getAvatars()
        }
    }

    /**
     * On an Error result, avatar keeps whatever it held before, which may still be null.
     */
    suspend fun getAvatars() {
        when (val response = profileRepository.getAvatars()) {
            is RepoResult.Success -> {
                val allAvatars = response.data
                // The index lies in 0 until size, so a list of 4 avatars gives 0 to 3. An empty
                // list leaves avatar unchanged.
                if (allAvatars.isNotEmpty()) avatar = allAvatars[Random.nextInt(allAvatars.size)]
            }
            is RepoResult.Saved -> {
                val allAvatars = response.data
                if (allAvatars.isNotEmpty()) avatar = allAvatars[Random.nextInt(allAvatars.size)]
            }
            else -> {}
        }
    }

    /**
     * Signs in with the SMS code (passwordless login). On success the code counts as sent (the
     * screen goes on to the device's registration) and the profiles are read, so that it knows
     * whether to create the first one, and LoginSuccess follows; a refused code shows the
     * dictionary's message.
     */
    fun confirm(code: String) {
        viewModelScope.launch {
            _uiEvents.value = SmsConfirmationEvent.ShowLoading
            // The sign-in and the profile read touch the database: they run on IO.
            val status = withContext(Dispatchers.IO) { passwordlessAuthenticationUseCase.performPasswordlessLogin("", phoneNumber.orEmpty(), code) }
            _uiEvents.value = SmsConfirmationEvent.HideLoading
            if (status is LoginManager.LoginStatus.PasswordlessLoginSuccess) {
                smsCode = code
                isCodeSent = true
                withContext(Dispatchers.IO) { getAllProfiles() }
                _loginEvents.value = SmsConfirmationLoginEvent.LoginSuccess
            } else {
                val errorType = (status as? LoginManager.LoginStatus.PasswordlessLoginFailed)?.errorType
                val error = errorType?.let {
                    withContext(Dispatchers.IO) { getAppDictionaryErrorUseCase.getErrorMessageForAuthErrorType(it, GetAppDictionaryErrorUseCaseMobile.AuthType.PASSWORDLESS) }
                }
                _uiEvents.value = SmsConfirmationEvent.ShowError(error?.message)
            }
        }
    }

    /** Sends the code again to the same number. */
    fun resend() {
        viewModelScope.launch {
            val status = withContext(Dispatchers.IO) { passwordlessAuthenticationUseCase.performPasswordlessAuthentication("", phoneNumber.orEmpty()) }
            isCodeSent = status is LoginManager.LoginStatus.PasswordlessAuthenticationSuccess
            if (!isCodeSent) _uiEvents.value = SmsConfirmationEvent.ShowError()
        }
    }

    fun emitUiEvent(event: SmsConfirmationEvent) {
        // Assigning value needs the main thread, and viewModelScope runs on
        // Dispatchers.Main.immediate.
        viewModelScope.launch { _uiEvents.value = event }
    }

    fun startRetrySmsTimer() {
        viewModelScope.launch {
            // Nothing in this class sets this back to false.
            isRetrying = true
        }
    }
}
