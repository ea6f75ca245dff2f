/*
 * Dagger factory for WhatsNewViewModel. The providers are stored by create or the constructor and
 * only resolved inside get(), which then builds the view model through newInstance.
 */
package pt.nos.libraries.data_repository.view_models;

import javax.inject.Provider;

import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;
import pt.nos.libraries.data_repository.repositories.interfaces.OnBoardingRepository;

import dagger.internal.Factory;

/**
 * The arguments must stay in the order onBoarding, profile, whatsNew. All three are
 * Provider, so a swap still compiles but fails at the casts inside get(). Every call returns
 * a new WhatsNewViewModel.
 */
public final class WhatsNewViewModel_Factory implements Factory {

    private final Provider onBoardingRepositoryProvider;

    private final Provider profileRepositoryProvider;

    private final Provider whatsNewRepositoryProvider;

    public WhatsNewViewModel_Factory(Provider onBoardingRepositoryProvider, Provider profileRepositoryProvider, Provider whatsNewRepositoryProvider) {
        this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.whatsNewRepositoryProvider = whatsNewRepositoryProvider;
    }

    @Override
    public WhatsNewViewModel get() {
        // Each of the three providers is queried once per get() call, in the order onBoarding,
        // profile, whatsNew, and the results are cast before the constructor runs.
        return newInstance((OnBoardingRepository) onBoardingRepositoryProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (WhatsNewRepository) whatsNewRepositoryProvider.get());
    }

    public static WhatsNewViewModel_Factory create(Provider onBoardingRepositoryProvider, Provider profileRepositoryProvider, Provider whatsNewRepositoryProvider) {
        return new WhatsNewViewModel_Factory(onBoardingRepositoryProvider, profileRepositoryProvider, whatsNewRepositoryProvider);
    }

    /**
     * newInstance bypasses the providers, so a caller that already holds the three repositories
     * can build the view model directly.
     */
    public static WhatsNewViewModel newInstance(OnBoardingRepository onBoardingRepository, ProfileRepository profileRepository, WhatsNewRepository whatsNewRepository) {
        return new WhatsNewViewModel(onBoardingRepository, profileRepository, whatsNewRepository);
    }
}
