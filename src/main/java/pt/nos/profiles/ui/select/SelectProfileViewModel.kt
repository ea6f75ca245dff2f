/*
 * Drives the profile selection screen. At creation it builds the image server and then picks a
 * random default avatar. It loads the account's profiles and turns clicks, settings checks and
 * logout into events on three LiveData streams. Work runs on a Main-dispatched scope backed by a
 * SupervisorJob, and repository and build calls move to IO. The profile list waits on mageBuilt,
 * so it is never posted before the image server attempt has finished. The profile count stored by
 * loadProfiles is later sent as the position of each profile action event.
 */
package pt.nos.profiles.ui.select

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.LoginManagerFactory
import app.profiles.select.ProfileWithPinSelected
import app.profiles.select.ProfileWithoutPinSelected
import app.profiles.select.ActionSelectProfileFragmentToWelcomeFragment
import app.profiles.select.ProfilesEmpty
import app.profiles.select.ProfilesLoading
import app.profiles.select.ProfilesReceived
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import analytics.events.ContextTransitionEvent
import analytics.events.EmptyEventC
import analytics.events.ProfileActionEvent
import app.actions.PlayerEvent
import app.actions.ProfileDeletedNotifiedEvent
import analytics.event.ContextTransitionEventModel
import analytics.event.ProfileActionEventModel

class SelectProfileViewModel(
    private val context: Context,
    private val loginManagerFactory: LoginManagerFactory,
    private val buildMageUseCase: BuildMageUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {
    /**
     * With a SupervisorJob, a failure in one coroutine on coordinator, such as the profile load,
     * does not cancel the others. onCleared cancels this job, which stops everything launched on
     * coordinator.
     */
    private val job = SupervisorJob()
    private val coordinator = CoroutineScope(Dispatchers.Main + job)

    /**
     * Carries the PIN or no-PIN selection posted by onProfileClicked, and the welcome-screen
     * action posted after logout.
     */
    private val _profileClickEvents = MutableLiveData<Any>()
    val profileClickEvents: LiveData<Any>
        get() = _profileClickEvents

    /** The same events, writable, for the list's listeners (add, manage). */
    val profileClickEvent: MutableLiveData<Any>
        get() = _profileClickEvents

    /**
     * Receives ProfilesLoading first, then ProfilesReceived or ProfilesEmpty once loadProfiles
     * finishes.
     */
    private val _settingsCheckEvents = MutableLiveData<Any>()
    val settingsCheckEvents: LiveData<Any>
        get() = _settingsCheckEvents

    /**
     * Each analytics event is followed at once by EmptyEventC, so an observer that attaches later
     * sees the empty marker rather than a replay of the last event.
     */
    private val _actionEvents = MutableLiveData<Any>()
    val actionEvents: LiveData<Any>
        get() = _actionEvents

    /**
     * Assigned only when the build succeeds. Reading it before then throws, which is why outside
     * readers go through mageOrNull.
     */
    private lateinit var mage: Mage

    /** Completed once the image server is built (or its build failed): the list waits for it. */
    private val mageBuilt = CompletableDeferred<Unit>()

    /** The image server once built, else null (the list then shows no avatars). */
    val mageOrNull: Mage?
        get() = if (::mage.isInitialized) mage else null

    /**
     * Starts as a blank Avatar and is replaced by a random repository avatar once the image server
     * is built. It stays blank if the build fails, the result is not Success or Saved, or the list
     * is empty.
     */
    @JvmField var avatar: Avatar = Avatar()

    private var pin: String? = null

    /**
     * Set to the number of profiles found by the last loadProfiles and sent with every profile
     * action event; it is 0 until then.
     */
    var position: Int = 0

    private val _profileModeState: MutableStateFlow<ProfileMode> = MutableStateFlow(ProfileMode.Standard(false))
    val profileModeState: MutableStateFlow<ProfileMode>
        get() = _profileModeState

    init {
        buildMage()
    }

    private fun buildMage() {
        coordinator.launch {
            // The finally block completes mageBuilt on success and failure alike, so loadProfiles
            // never waits forever. On failure, return@launch skips getAvatars.
            try { mage = withContext(Dispatchers.IO) { buildMageUseCase.buildMage() } } catch (e: Exception) { return@launch } finally { mageBuilt.complete(Unit) }
            getAvatars()
        }
    }

    private suspend fun getAvatars() {
        val avatarsResult = withContext(Dispatchers.IO) { profileRepository.getAvatars() }

        // Success and Saved are handled the same way; any other result leaves avatar unchanged.
        when (avatarsResult) {
            is RepoResult.Success -> {
                val avatars = avatarsResult.data as List<Avatar>
                pickRandomAvatar(avatars)
            }
            is RepoResult.Saved -> {
                val avatars = avatarsResult.data as List<Avatar>
                pickRandomAvatar(avatars)
            }
            else -> {}
        }
    }

    fun pickRandomAvatar(avatars: List<Avatar>) {
        if (avatars.isNotEmpty()) {
            // nextInt(size) returns 0 to size-1, so with three avatars the index is 0, 1 or 2. The
            // empty check keeps nextInt(0) from throwing.
            val randomIndex = Random.nextInt(avatars.size)
            avatar = avatars[randomIndex]
        }
    }

    fun sendProfileAnalytics(profileEvent: PlayerEvent, context: AnalyticsContexts, profile: Profile?) {
        // "true"/"false" depending on whether the profile has a PIN; null without a profile
        val protectionStatus = profile?.let { if (it.pin != null) "true" else "false" }

        val eventModel = ProfileActionEventModel(
            profileEvent, context, null, profile?.profileId, profile?.nickname, protectionStatus, position, 0
        )

        // setValue delivers synchronously and must run on the main thread, so an active observer
        // gets the event and then the reset, in that order.
        _actionEvents.setValue(ProfileActionEvent(eventModel))
        _actionEvents.setValue(EmptyEventC.INSTANCE)
    }

    fun onProfileClicked(profile: Profile, pin: String?, mode: ProfileMode, currentContext: AnalyticsContexts) {
        // In edit mode nothing is stored or reported, but the selection event below is still
        // posted.
        if (!mode.isEditMode()) {
            this.pin = pin
            viewModelScope.launch(Dispatchers.IO) {
                // The coroutine reads the field, not the parameter; the two differ only if another
                // click overwrites the field first.
                settingsRepository.setLastSelectedProfile(this@SelectProfileViewModel.pin)
            }
            sendProfileAnalytics(ProfileDeletedNotifiedEvent.instance, currentContext, profile)
        }
        when {
            // Routing uses the profile's own pin, not the pin argument: a null or empty pin takes
            // the no-PIN path.
            profile.pin.isNullOrEmpty() -> _profileClickEvents.postValue(
                ProfileWithoutPinSelected(profile, mode)
            )
            else -> _profileClickEvents.postValue(
                ProfileWithPinSelected(profile, mode)
            )
        }
    }

    fun checkSettingsContext(previousContext: AnalyticsContexts) {
        // The loading state is posted on every call; only the transition event depends on the
        // previous context.
        _settingsCheckEvents.setValue(ProfilesLoading.INSTANCE)
        if (previousContext === AnalyticsContexts.SETTINGS) {
            val contTransitionEventModel =
                ContextTransitionEventModel(
                    AnalyticsContexts.PROFILES, AnalyticsContexts.SETTINGS, UserActionType.CHECK, null, 0
                )
            _actionEvents.setValue(
                ContextTransitionEvent(contTransitionEventModel)
            )
            _actionEvents.setValue(EmptyEventC.INSTANCE)
        }
    }

    /** Fetches the account's profiles and posts ProfilesReceived, or ProfilesEmpty when there are none. */
    fun loadProfiles() {
        coordinator.launch {
            // The remote source is tried first. A null result falls back to the local copy, and a
            // null there gives an empty list, so the coroutine always reaches the post.
            val profiles = withContext(Dispatchers.IO) { profileRepository.getAllProfilesRemote().dataOrNull()
                ?: profileRepository.getAllProfiles().dataOrNull() ?: emptyList() }
            position = profiles.size
            // Holds the list back until the image server attempt ends, so mageOrNull is settled
            // when rows are shown.
            mageBuilt.await()
            _settingsCheckEvents.value = if (profiles.isEmpty()) ProfilesEmpty.INSTANCE else ProfilesReceived(profiles)
        }
    }

    /** Signs out and sends the screen back to the landing screen. */
    fun onLogout() {
        coordinator.launch {
            loginManagerFactory.loginManager.logout()
            // Uses value rather than postValue because coordinator runs on Main. Navigation
            // happens only if logout returns without throwing.
            _profileClickEvents.value = ActionSelectProfileFragmentToWelcomeFragment("", "", "", "")
        }
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
