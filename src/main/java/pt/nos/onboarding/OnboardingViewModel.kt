/*
 * Clears the stored need-onboarding flag on the IO dispatcher as soon as the view model is
 * created.
 */
package pt.nos.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository

class OnboardingViewModel @Inject constructor(
    private val miscellaneousRepository: MiscellaneousRepository
) : ViewModel() {

    init {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            miscellaneousRepository.setNeedOnboarding(false)
        }
    }
}
