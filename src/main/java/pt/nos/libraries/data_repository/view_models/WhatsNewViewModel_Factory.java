package pt.nos.libraries.data_repository.view_models;

import injection.DaggerProvider;

import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository;
import pt.nos.libraries.data_repository.repositories.interfaces.OnBoardingRepository;

import di.providers.ScopedProvider;

/**
 * The arguments must stay in the order onBoarding, profile, whatsNew. All three are
 * DaggerProvider, so a swap still compiles but fails at the casts inside get(). Every call returns
 * a new WhatsNewViewModel.
 */
public final class WhatsNewViewModel_Factory implements ScopedProvider {

    private final DaggerProvider onBoardingRepositoryProvider;

    private final DaggerProvider profileRepositoryProvider;

    private final DaggerProvider whatsNewRepositoryProvider;

    public WhatsNewViewModel_Factory(DaggerProvider onBoardingRepositoryProvider, DaggerProvider profileRepositoryProvider, DaggerProvider whatsNewRepositoryProvider) {
        this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.whatsNewRepositoryProvider = whatsNewRepositoryProvider;
    }

    @Override
    public WhatsNewViewModel get() {
        return newInstance((OnBoardingRepository) onBoardingRepositoryProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (WhatsNewRepository) whatsNewRepositoryProvider.get());
    }

    public static WhatsNewViewModel_Factory create(DaggerProvider onBoardingRepositoryProvider, DaggerProvider profileRepositoryProvider, DaggerProvider whatsNewRepositoryProvider) {
        return new WhatsNewViewModel_Factory(onBoardingRepositoryProvider, profileRepositoryProvider, whatsNewRepositoryProvider);
    }

    public static WhatsNewViewModel newInstance(OnBoardingRepository onBoardingRepository, ProfileRepository profileRepository, WhatsNewRepository whatsNewRepository) {
        return new WhatsNewViewModel(onBoardingRepository, profileRepository, whatsNewRepository);
    }
}
