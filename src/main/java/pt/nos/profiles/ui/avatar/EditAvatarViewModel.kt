/*
 * ViewModel for an avatar-picking screen. On creation it builds a Mage, then loads the avatar list
 * off the main thread and publishes it as a UI event. Picking an avatar posts a navigation event
 * that carries that avatar. A failed load produces no UI event and is only reported to analytics
 * as a warning, so the screen must call setCurrentContext before that report runs. Every coroutine
 * runs under one Job, which is cancelled when the ViewModel is cleared.
 */
package pt.nos.profiles.ui.avatar

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.commons_profiles.listener.AvatarListener
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileDismissListener
import pt.nos.libraries.commons_utils.isOnline
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage

class EditAvatarViewModel @Inject constructor(
    private val context: Context,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    private val buildMageUseCase: BuildMageUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) : ViewModel() {
    var currentAvatarId: String? = null
    var mage: Mage? = null
    private val viewModelJob = Job()
    /**
     * Launching through this scope ties each coroutine to viewModelJob, so cancelling that job in
     * onCleared stops any load still running.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var createOrEditProfileDismissListener: CreateOrEditProfileDismissListener? = null
    @JvmField var avatarListener: AvatarListener? = null

    private val _editAvatarUiEvent = MutableLiveData<EditAvatarUiEvent>()
    val editAvatarUiEvent: LiveData<EditAvatarUiEvent>
        get() = _editAvatarUiEvent

    private val _editAvatarNavigationEvent = MutableLiveData<EditAvatarNavigationEvent>()
    val editAvatarNavigationEvent: LiveData<EditAvatarNavigationEvent>
        get() = _editAvatarNavigationEvent

    /**
     * lateinit, so logExceptionEvent throws if it reads this before setCurrentContext has assigned
     * it.
     */
    private lateinit var currentContext: AnalyticsContexts

    init {
        // Loading starts as soon as the ViewModel is built. Because LiveData keeps its last value,
        // an observer that subscribes later still receives the avatar list.
        buildMage()
    }

    private fun buildMage() = uiScope.launch {
        withContext(Dispatchers.IO) {
            mage = buildMageUseCase.buildMage()
            // Runs only after mage is assigned, so the avatar request always follows the Mage
            // build. Because it launches its own coroutine in uiScope, this block returns without
            // waiting for the avatars.
            getAvatars()
        }
    }

    private fun getAvatars() = uiScope.launch {
        withContext(Dispatchers.IO) {
            // Success and Saved both deliver the data to the screen. Error only goes to analytics,
            // so the screen gets no event on failure.
            when (val avatars = profileRepository.getAvatars()) {
                is RepoResult.Success -> {
                    emitUiEvent(EditAvatarUiEvent.AvatarsReceived(avatars.data))
                }
                is RepoResult.Saved -> {
                    emitUiEvent(EditAvatarUiEvent.AvatarsReceived(avatars.data))
                }
                is RepoResult.Error -> {
                    logExceptionEvent(avatars.noserror)
                }
            }
        }
    }

    fun onAvatarClicked(avatar: Avatar) {
        // Setting value directly only works on the main thread, so clicks must arrive there.
        _editAvatarNavigationEvent.value = EditAvatarNavigationEvent.ReturnToCreateProfile(avatar)
    }

    fun setCurrentContext(currentContexts: AnalyticsContexts) {
        currentContext = currentContexts
    }

    /**
     * Callers run on Dispatchers.IO, but LiveData.value may only be set on the main thread, so
     * this hops to Main first.
     */
    private suspend fun emitUiEvent(editAvatarUiEvent: EditAvatarUiEvent) =
        withContext(Dispatchers.Main) { _editAvatarUiEvent.value = editAvatarUiEvent }

    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }

    /**
     * Sends an exception event to analytics
     */
    private fun logExceptionEvent(nosError: NosError) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val appDictionary =  settingsRepository.getAppDictionaryDb()
        // isOnline is checked separately for each lookup, so the three lookups may see different
        // connectivity.
        val exceptionId = getExceptionId(appDictionary, nosError, connectivityManager.isOnline())
        val serverCode = getServerCode(appDictionary, nosError, connectivityManager.isOnline())
        val errorMessage = getErrorTitleAndMessage(appDictionary, serverCode, nosError.httpcode, connectivityManager.isOnline())
        // Only the second element of the dictionary pair becomes the message. The serverCode sent
        // is nosError.code; the dictionary serverCode is used only to look up the message. A null
        // or non-numeric httpcode, such as "abc", gives code null.
        sendAnalyticsEventUseCase.sendExceptionEvent(
            contexts = currentContext,
            exceptionType = ExceptionType.WARNING,
            exceptionId = exceptionId,
            exceptionMessage = errorMessage.second,
            serverCode = nosError.code,
            correlationId = nosError.correlationId,
            code = nosError.httpcode?.toIntOrNull(),
            technicalMessage = nosError.message,
            extra1 = nosError.pathRequest,
            serverMessage = nosError.rawResponse
        )
    }
}
