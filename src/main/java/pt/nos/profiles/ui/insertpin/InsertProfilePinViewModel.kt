package pt.nos.profiles.ui.insertpin

import analytics.events.AnalyticsEvent
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.ui.events.PinState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import pt.nos.libraries.commons_profiles.ProfileMode
import pt.nos.libraries.commons_profiles.listener.CreateOrEditProfileNavigationListener
import pt.nos.libraries.commons_profiles.listener.InsertPinListener
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.utils.Mage
import kotlin.random.Random

/**
 * The fragment writes profile, pin, mode and listeners directly into these fields.
 */
class InsertProfilePinViewModel(
    val context: Context,
    val bootstrapRepository: BootstrapRepository,
    val buildMageUseCase: BuildMageUseCase,
    val profileRepository: ProfileRepository,
    val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
) : ViewModel() {
    var mage: Mage? = null

    var profile: Profile? = null

    var pin: String? = null

    var pinListener: InsertPinListener? = null
    @JvmField var navigationListener: CreateOrEditProfileNavigationListener? = null

    var errorMessage: String? = null

    /** The profile's avatar address on the image server. */
    var avatarUrl: String? = null

    /** The page where the account's PIN is reset (a bootstrap custom setting). */
    @JvmField var browserUrl: String? = null

    /**
     * With a SupervisorJob, a failing child does not cancel its sibling coroutines.
     * Dispatchers.Main lets the children update LiveData and views directly.
     */
    val job: Job = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Exposed as mutable so the fragment can reset it to PinStateEmpty after a submit.
     */
    @JvmField val mutableEvents: MutableLiveData<PinState> = MutableLiveData()
    val events: LiveData<PinState> = mutableEvents

    val mutableDialogState: MutableLiveData<Any> = MutableLiveData()
    val dialogState: LiveData<Any> = mutableDialogState

    val mutableAnalyticsActions: MutableLiveData<AnalyticsEvent> = MutableLiveData()
    val analyticsActions: LiveData<AnalyticsEvent> = mutableAnalyticsActions

    /**
     * Used when the arguments do not set a mode.
     */
    var profileMode: ProfileMode = ProfileMode.Standard(false)

    @JvmField var avatar: Avatar = Avatar()

    /**
     * Success and Saved both pick a random avatar. Any other result leaves the default Avatar().
     * The index comes from nextInt(size): with 5 avatars it is 0 to 4. An empty list keeps the current avatar.
     */
    suspend fun getAvatars() {
        val avatars = profileRepository.getAvatars()

        when (avatars) {
            is RepoResult.Success -> {
                avatar = avatars.data
                    .getOrElse(
                        Random.nextInt(avatars.data.size.coerceAtLeast(1)),
                    ) { avatar }
            } // END is Success

            is RepoResult.Saved -> {
                avatar = avatars.data
                    .getOrElse(
                        Random.nextInt(avatars.data.size.coerceAtLeast(1)),
                    ) { avatar }
            } // END is Saved

            else -> {}
        } // END when avatars
    } // END getAvatars()

    override fun onCleared() {
        // Cancels every coroutine the fragment launched in scope.
        job.cancel()
        super.onCleared()
    }
    companion object {
        /** The PIN is managed in the account's personal area. */
        const val RESET_PIN_URL_SETTING = "nos_id_personal_area_url"
    }
} // END class InsertProfilePinViewModel
