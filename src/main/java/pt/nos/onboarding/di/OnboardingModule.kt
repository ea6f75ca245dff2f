package pt.nos.onboarding.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.onboarding.OnboardingFragment

/**
 * Provides the dependencies of the onboarding feature
 */
@Module
class OnboardingModule {

    /**
     * The fragment must be attached when this is resolved, because a detached fragment has a null
     * activity and the cast throws.
     */
    @Provides
    fun provideActivity(onboardingFragment: OnboardingFragment): Activity = onboardingFragment.activity as Activity
}
