/*
 * Holds the PIN dialog's state: the profile and listener passed in by the fragment, a pin, the
 * image server and a randomly chosen avatar. mage is lateinit and is filled only inside the
 * coroutine that buildMage launches, so reading it before that coroutine runs throws. The fragment
 * observes the two LiveData streams, and onCleared cancels every coroutine in scope.
 */
package pt.nos.settings.ui.other

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import pt.nos.libraries.commons_profiles.listener.InsertPinListener
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.utils.Mage

class InsertProfilePinSettingsViewModel(
    private val buildMageUseCase: BuildMageUseCase,
    private val profileRepository: ProfileRepository
) : ViewModel() {
    lateinit var mage: Mage
    var profile: Profile? = null
    var pinListener: InsertPinListener? = null
    var pin: String? = null
    /**
     * Only this class can set it, and it stays null until a non-empty avatar list arrives.
     */
    var avatar: Avatar? = null
        private set

    private val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + job)

    private val _pinStatus = MutableLiveData<Any>()
    val pinStatusLive: MutableLiveData<Any> = _pinStatus

    private val _uiEventState = MutableLiveData<Any>()
    val uiEventLive: MutableLiveData<Any> = _uiEventState

    fun buildMage() {
        scope.launch {
            // Both calls run on the main dispatcher with no switch to IO, one after the other, so
            // avatars load only after mage is set.
            mage = buildMageUseCase.buildMage()
            loadAvatars()
        }
    }

    private suspend fun loadAvatars() {
        val response = profileRepository.getAvatars()
        if (response is RepoResult.Success) {
            val avatars = response.data
            // An empty avatar list and results other than Success or Saved
            // leave avatar unchanged.
            if (avatars.isNotEmpty()) avatar = avatars[Random.nextInt(avatars.size)]
        } else if (response is RepoResult.Saved) {
            val avatars = response.data
            if (avatars.isNotEmpty()) avatar = avatars[Random.nextInt(avatars.size)]
        }
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
