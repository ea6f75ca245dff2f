/*
 * Drives a screen that creates, edits or deletes a user profile and reports the outcome through
 * three LiveData streams: UI state, navigation and analytics. checkIfIsEditProfile must run first:
 * it builds the image URL helper, loads the app dictionary and fills in the avatar or profile
 * being edited. The create, edit and delete calls each launch on IO, call the profile repository,
 * then emit loading, error or navigation events. Every failed request goes through
 * logExceptionEvent, which uses the cached dictionary to turn the error into an error screen and
 * an exception report.
 */
package pt.nos.profiles.ui.create

import app.actions.PlayerEvent
import app.actions.ProfileDeletedEvent
import app.actions.SubmitEditEvent
import analytics.events.AnalyticsEvent
import analytics.events.ContextTransitionEvent
import analytics.events.CreateProfileEvent
import analytics.events.EmptyEvent
import analytics.events.ProfileActionEvent
import analytics.event.ContextTransitionEventModel
import analytics.event.CreateProfileEventModel
import analytics.event.ProfileActionEventModel
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.LoginManagerFactory
import pt.nos.libraries.commons_utils.isOnline
import app.profiles.HideLoading
import app.profiles.NavigateToAddProfile
import app.profiles.NavigateToLoadProfile
import app.profiles.ProfileNavigationEvent
import app.profiles.ProfileReceived
import app.profiles.ProfileUiEvent
import app.profiles.ShowEmptyState
import app.profiles.ShowErrorScreen
import app.profiles.ShowLoading
import app.profiles.ShowProfileList
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.commons_profiles.listener.AvatarListener
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.commons_profiles.listener.InsertProfilePinDismissListener
import pt.nos.libraries.data_repository.api.dto.profile.ProfileCreate
import pt.nos.libraries.data_repository.api.dto.profile.ProfilePinUpdateDto
import pt.nos.libraries.data_repository.api.dto.profile.ProfileUpdateDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.isAccessTokenAndIdTokenExpired
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.localsource.entities.profile.toCurrentProfile
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the AvatarListener for avatar picking, and holds the screen's state in plain
 * mutable fields that the coroutines below read and write.
 */
class CreateOrEditProfileViewModel(
    private val context: Context,
    private val loginManagerFactory: LoginManagerFactory,
    private val buildMageUseCase: BuildMageUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel(), AvatarListener {

    /**
     * This scope has its own Job on Main, and onCleared cancels it. Work launched here stays on
     * the main thread unless it switches; the create, edit and delete requests run on IO (the
     * repositories read and write the database), and the emits switch back to Main.
     */
    private val viewModelJob = Job()
    private val viewModelScopeCustom = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _navigationEvents = MutableLiveData<ProfileNavigationEvent>()
    /**
     * The public property is the same MutableLiveData instance as the private field, so observers
     * and emitters share one stream.
     */
    val navigationEvents: MutableLiveData<ProfileNavigationEvent> = _navigationEvents

    private val _uiEvents = MutableLiveData<ProfileUiEvent>()
    val uiEvents: MutableLiveData<ProfileUiEvent> = _uiEvents

    private val _analyticsEvents = MutableLiveData<AnalyticsEvent>()
    val analyticsEvents: MutableLiveData<AnalyticsEvent> = _analyticsEvents


    var navigationListener: CreateOrEditProfileNavigationListener? = null

    var insertProfilePinDismissListener: InsertProfilePinDismissListener? = null

    /**
     * Stays null until checkIfIsEditProfile builds it, and avatar URLs fall back to an empty
     * string while it is null.
     */
    var mage: Mage? = null
    /**
     * Loaded once by checkIfIsEditProfile and reused by logExceptionEvent, which passes it on even
     * if it is still null.
     */
    var appDictionary: AppDictionary? = null

    var isEditing: Boolean = false
    var editingProfile: Profile? = null

    /**
     * The two flags make checkIfIsEditProfile apply the passed profile, and the preselected
     * avatar, at most once each, so repeated calls do not overwrite a choice the user has since
     * changed.
     */
    var profileLoaded: Boolean = false
    var avatarLoaded: Boolean = false
    @JvmField var avatars: List<Avatar>? = null
    var selectedAvatar: Avatar? = null
    var avatarUrl: String? = null

    /**
     * Keeps the last create request so it is still available after createProfile's coroutine ends.
     */
    var newProfile: ProfileCreate? = null

    /**
     * LiveData.value may only be set on the main thread, so every emit switches to Main first. Any
     * exception other than cancellation thrown while switching or setting is dropped, and the
     * caller carries on. Cancellation is passed on to the caller.
     */
    suspend fun emitUiEvent(event: ProfileUiEvent) {
        try { withContext(Dispatchers.Main) { _uiEvents.value = event } } catch (e: CancellationException) { throw e } catch (e: Exception) {}
    }

    private suspend fun emitNavigationEvent(event: ProfileNavigationEvent) {
        try { withContext(Dispatchers.Main) { _navigationEvents.value = event } } catch (e: CancellationException) { throw e } catch (e: Exception) {}
    }

    suspend fun emitAnalyticsEvent(event: AnalyticsEvent) {
        try { withContext(Dispatchers.Main) { _analyticsEvents.value = event } } catch (e: CancellationException) { throw e } catch (e: Exception) {}
    }

    /**
     * Suspends because the use case may read storage, so it is only called from the IO coroutine
     * in checkIfIsEditProfile.
     */
    private suspend fun buildMage(){
        mage = buildMageUseCase.buildMage()
    }

    fun logout() {
        viewModelScopeCustom.launch {
            loginManagerFactory.loginManager.logout()
        }
    }

    /**
     * The result is stored in the avatars field and no event is emitted. A Saved result, meaning
     * locally stored data, is used like a fresh one, and any other result leaves the previous list
     * in place.
     */
    private fun getAvatars() {
        viewModelScopeCustom.launch {
            withContext(Dispatchers.IO) {
                when (val result = profileRepository.getAvatars()) {
                    is RepoResult.Success -> avatars = result.data
                    is RepoResult.Saved -> avatars = result.data
                    else -> {}
                }
            }
        }
    }

    /**
     * The avatar branch reads editingProfile before the profile branch below sets it in this call,
     * so that check only sees a profile applied by an earlier call. Example: the first call with
     * both an avatar and a profile applies the avatar, then also applies the profile, and the
     * profile's avatar replaces selectedAvatar.
     */
    fun checkIfIsEditProfile(avatar: Avatar?, profile: Profile?) {
        // On IO: building the image-server helper and the dictionary read the database.
        viewModelScopeCustom.launch(Dispatchers.IO) {
            buildMage()

            // A preselected avatar is only applied when creating a new profile
            if (avatar != null && avatar.avatarId?.isEmpty() != true && avatar.image != null &&
                editingProfile == null && !avatarLoaded
            ) {
                selectedAvatar = avatar
                avatarUrl = mage?.getUrlWithProfile(
                    avatar.image!!.url ?: "",
                    ImageAssetType.AVATAR,
                    false,
                    false
                ) ?: ""
                avatarLoaded = true
                // ShowProfileList tells the screen to redraw with the chosen avatar, whose URL was
                // just stored in avatarUrl.
                emitUiEvent(ShowProfileList.INSTANCE)
            }

            if (appDictionary == null) {
                appDictionary = settingsRepository.getAppDictionaryDb()
            }

            // The screen only learns about the profile if the profile, its avatar and mage all
            // exist. Otherwise editingProfile and selectedAvatar are still set, but no
            // ProfileReceived is sent.
            if (profile != null && !profileLoaded) {
                profileLoaded = true
                editingProfile = profile
                val profileAvatar = profile.avatar
                selectedAvatar = profileAvatar
                val currentProfile = editingProfile
                val currentMage = mage
                if (currentProfile != null && profileAvatar != null && currentMage != null) {
                    val urlWithProfile = currentMage.getUrlWithProfile(
                        profileAvatar.image?.url ?: "",
                        ImageAssetType.AVATAR,
                        false,
                        false
                    )!!
                    emitUiEvent(ProfileReceived(editingProfile!!, urlWithProfile))
                }
            }

            // Launches a separate coroutine, so the avatar list may arrive after this call has
            // returned.
            getAvatars()
        }
    }

    /**
     * A null avatarId is sent as an empty string. The pin is passed through as given, and a null
     * pin means the new profile has no pin.
     */
    fun createProfile(
        nickname: String,
        ageRating: Int,
        avatarId: String?,
        pin: String?,
        currentContext: AnalyticsContexts
    ) {
        viewModelScopeCustom.launch(Dispatchers.IO) {
            newProfile = ProfileCreate(nickname, ageRating, avatarId ?: "", pin)
            emitUiEvent(ShowLoading.INSTANCE)
            emitUiEvent(ShowEmptyState.INSTANCE)

            // Order on success: refresh the profile list from the server, mark that the user has
            // chosen a profile, report the new profile (its pin is reported only as "true" or
            // "false"), hide loading, navigate with the created profile, then set the store
            // first-open flag. Any result other than Success or Error emits nothing after the
            // loading events.
            when (val result = profileRepository.createNewProfile(newProfile!!)) {
                is RepoResult.Success -> {
                    profileRepository.getAllProfilesRemote()
                    miscellaneousRepository.setUserChoseProfile(true)
                    val data = result.data
                    emitAnalyticsEvent(
                        CreateProfileEvent(
                            currentContext,
                            CreateProfileEventModel(
                                data.profileId,
                                data.nickname,
                                data.avatar?.avatarId,
                                (data.pin != null).toString()
                            )
                        )
                    )
                    emitUiEvent(HideLoading.INSTANCE)
                    emitNavigationEvent(NavigateToLoadProfile(result.data))
                    miscellaneousRepository.setFirstTimeOpenStore(true)
                }
                is RepoResult.Error -> {
                    emitUiEvent(HideLoading.INSTANCE)
                    logExceptionEvent(result.noserror, currentContext)
                }
                else -> {}
            }
        }
    }

    /**
     * Sends only what changed. The name and avatar go in one update request, and the pin goes in a
     * separate request that carries both the old and the new pin. If either request fails, an
     * error screen is shown and the remaining steps are skipped.
     */
    fun editProfile(
        profile: Profile,
        nickname: String,
        avatarId: String?,
        currentContext: AnalyticsContexts,
        pin: String?
    ) {
        viewModelScopeCustom.launch(Dispatchers.IO) {
            emitUiEvent(ShowLoading.INSTANCE)
            emitUiEvent(ShowEmptyState.INSTANCE)

            val profileId = profile.profileId ?: return@launch

            var updatedProfile: Profile? = null
            // Example: the nickname and avatar are unchanged and the pin goes from "1234" to null.
            // No update request is sent, changeProfilePin gets ("1234", null), and an empty string
            // is stored in the database.
            if (nickname != profile.nickname || avatarId != profile.avatar?.avatarId) {
                when (val result = profileRepository.updateProfile(ProfileUpdateDto(nickname, avatarId), profileId)) {
                    is RepoResult.Success -> {
                        updatedProfile = result.data
                        // The cached current profile is only replaced when the edited profile is
                        // the one currently in use.
                        if (profileRepository.getCurrentProfileOrNull()?.profileId == profileId) {
                            profileRepository.updateCurrentProfile(result.data.toCurrentProfile())
                        }
                    }
                    is RepoResult.Error -> {
                        emitUiEvent(HideLoading.INSTANCE)
                        logExceptionEvent(result.noserror, currentContext)
                        return@launch
                    }
                    else -> {}
                }
            }

            if (pin != profile.pin) {
                when (val result = profileRepository.changeProfilePin(ProfilePinUpdateDto(profile.pin, pin), profileId)) {
                    is RepoResult.Success -> {
                        // If only the pin changed, the passed profile itself is reported as
                        // updated. In that case the next lines write the new pin twice to the same
                        // object.
                        if (updatedProfile == null) {
                            updatedProfile = profile
                        }
                        profileRepository.updateProfilePinInDb(pin.orEmpty())
                        profile.pin = pin
                        updatedProfile.pin = pin
                    }
                    is RepoResult.Error -> {
                        emitUiEvent(HideLoading.INSTANCE)
                        logExceptionEvent(result.noserror, currentContext)
                        return@launch
                    }
                    else -> {}
                }
            }

            // The edit is reported only if at least one request succeeded. If nothing changed, the
            // screen still refreshes the list and navigates away.
            if (updatedProfile != null) {
                logProfileActionEvent(SubmitEditEvent.instance, currentContext, updatedProfile)
            }
            profileRepository.getAllProfilesRemote()
            emitUiEvent(HideLoading.INSTANCE)
            emitNavigationEvent(NavigateToAddProfile.INSTANCE)
        }
    }

    /**
     * Shows no loading state of its own, and hides loading only on failure, before showing the
     * error screen.
     */
    fun onDeleteProfile(profile: Profile, currentContext: AnalyticsContexts) {
        viewModelScopeCustom.launch(Dispatchers.IO) {
            val profileId = profile.profileId ?: return@launch

            val result = profileRepository.deleteProfile(profileId)
            if (result is RepoResult.Error) {
                emitUiEvent(HideLoading.INSTANCE)
                logExceptionEvent(result.noserror, currentContext)
                return@launch
            }

            // The log is written only after the server deletion succeeds, so a failed delete is
            // reported only as an exception.
            logProfileActionEvent(ProfileDeletedEvent.instance, currentContext, profile)
            if (currentContext == AnalyticsContexts.SETTINGS) {
                // postValue queues the update from this IO thread, so, unlike emitAnalyticsEvent,
                // it does not wait to switch to Main. The event records an automatic return from
                // the profiles context to settings.
                _analyticsEvents.postValue(
                    ContextTransitionEvent(
                        ContextTransitionEventModel(
                            AnalyticsContexts.PROFILES,
                            AnalyticsContexts.SETTINGS,
                            UserActionType.AUTO,
                            null,
                            0
                        )
                    )
                )
            }

            val currentProfile = profileRepository.getCurrentProfileOrNull()
            // Deleting the profile in use also clears the stored current profile, so nothing keeps
            // pointing at a profile that no longer exists.
            if (currentProfile?.profileId == profile.profileId) {
                profileRepository.deleteCurrentProfile()
            }
            profileRepository.getAllProfilesRemote()
            emitNavigationEvent(NavigateToAddProfile.INSTANCE)
        }
    }


    /**
     * Turns a repository error into an error screen, then an exception report, and, for expired
     * tokens, an extra EmptyEvent that observers can react to.
     */
    private suspend fun logExceptionEvent(
        nosError: NosError,
        currentContext: AnalyticsContexts
    ) {

        val connectivityManager: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Connectivity is checked again for each lookup, so a change in network state midway could
        // give lookups that do not match.
        val exceptionId = getExceptionId(
            appDictionary,
            nosError,
            connectivityManager.isOnline()
        )

        val serverCode = getServerCode(
            appDictionary,
            nosError,
            connectivityManager.isOnline()
        )

        val errorTitleAndMessage = getErrorTitleAndMessage(
            appDictionary,
            serverCode,
            nosError.httpcode,
            connectivityManager.isOnline()
        )

        // The retry button is shown only when the dictionary has a RETRY action for this server
        // code, and its text comes from that action.
        val retryButtonInfos = appDictionary.getAction(
            serverCode,
            AppDictionaryActionType.RETRY
        )

        emitUiEvent(
            ShowErrorScreen(
                errorTitleAndMessage.first,
                errorTitleAndMessage.second,
                retryButtonInfos?.text,
                retryButtonInfos != null
            )
        )

        // The report keeps the raw error details next to the dictionary message. The HTTP code
        // becomes an Int, or null if it is not numeric.
        sendAnalyticsEventUseCase.sendExceptionEvent(
            currentContext,
            exceptionType = ExceptionType.SCREEN_ERROR,
            exceptionId = exceptionId,
            exceptionMessage = errorTitleAndMessage.second,
            serverCode = nosError.code,
            correlationId = nosError.correlationId,
            code = nosError.httpcode?.toIntOrNull(),
            technicalMessage = nosError.message,
            extra1 = nosError.pathRequest,
            serverMessage = nosError.rawResponse
        )

        if (nosError.isAccessTokenAndIdTokenExpired()){
            emitAnalyticsEvent(EmptyEvent.INSTANCE)
        }
    }

    /**
     * Builds the event model on the caller's thread, so the profile's current values are captured
     * before the launch.
     */
    fun logProfileActionEvent(
        action: PlayerEvent,
        currentAnalyticsContext: AnalyticsContexts,
        profile: Profile
    ) {
        val eventModel = ProfileActionEventModel(
            action,
            currentAnalyticsContext,
            profile.avatar?.avatarId,
            profile.profileId,
            profile.nickname,
            (profile.pin != null).toString(),
            null,
            0
        )

        // Uses the standard viewModelScope rather than the custom scope, so onCleared does not
        // cancel this emit. The emit itself still switches to Main.
        viewModelScope.launch(Dispatchers.Default) {
            emitAnalyticsEvent(ProfileActionEvent(eventModel))
        }
    }

    /**
     * Cancelling the job stops any create, edit, delete or avatar load still running in the custom
     * scope.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }
}
