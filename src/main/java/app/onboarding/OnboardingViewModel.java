/*
 * Empty view model that holds no state and has no behavior of its own.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {
    public OnboardingViewModel() {
    }
}
