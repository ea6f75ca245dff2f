/*
 * A dagger Factory that builds a WelcomeViewModel. The constructor only stores nineteen providers.
 * Each get() call asks every provider for its value in the order the WelcomeViewModel constructor
 * takes them, casts each value to its concrete type and passes them all to a new WelcomeViewModel.
 * Nothing is cached here, so every get() returns a distinct view model; whether the dependencies
 * themselves are shared depends on each provider.
 */
package app.welcome.flow;

import android.app.Activity;

import app.injection.AppDictionaryErrorResolver;
import pt.nos.core.domain.UserAuthorizeUseCase;
import pt.nos.core.domain.UserLoggedUseCase;
import pt.nos.core.domain.UserMobileNetworkLoginUseCase;
import pt.nos.core.domain.UserRegisterUseCase;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.libraries.data_repository.domain.GetAppDictionaryErrorUseCaseMobile;
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase;
import pt.nos.libraries.data_repository.login.LoginManager;
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager;
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager_Factory;
import pt.nos.libraries.data_repository.repositories.AuthDataRepository;
import pt.nos.libraries.data_repository.repositories.BootstrapRepository;
import pt.nos.libraries.data_repository.repositories.CatalogRepository;
import pt.nos.libraries.data_repository.repositories.ChannelsRepository;
import pt.nos.libraries.data_repository.repositories.GuideRepository;
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository;
import pt.nos.libraries.data_repository.repositories.ProfileRepository;
import pt.nos.libraries.data_repository.repositories.SettingsRepository;
import pt.nos.welcome.ui.WelcomeViewModel;

/**
 * Each of the nineteen dependencies is held as its own javax.inject.Provider and resolved only when get() runs.
 */
public final class WelcomeViewModelProvider implements dagger.internal.Factory {
    /**
     * Each field is read only by get(); the field order matches both the constructor parameters
     * and the WelcomeViewModel arguments, which keeps the three lists easy to check against one
     * another.
     */
    public final javax.inject.Provider activity;
    public final javax.inject.Provider bootstrapRepository;
    public final javax.inject.Provider miscellaneousRepository;
    public final javax.inject.Provider profileRepository;
    public final javax.inject.Provider userLoggedUseCase;
    public final javax.inject.Provider userAuthorizeUseCase;
    public final javax.inject.Provider userMobileNetworkLoginUseCase;
    public final javax.inject.Provider userRegisterUseCase;
    /**
     * Held under the resolver's name; get() casts its value to the AppDictionaryErrorResolver type
     * from app.injection.
     */
    public final javax.inject.Provider appDictionaryErrorResolver;
    public final javax.inject.Provider authDataRepository;
    public final javax.inject.Provider channelsRepository;
    public final javax.inject.Provider catalogRepository;
    public final javax.inject.Provider settingsRepository;
    public final javax.inject.Provider guideRepository;
    public final javax.inject.Provider getAppDictionaryErrorUseCase;
    public final javax.inject.Provider sendAnalyticsEventUseCase;
    public final javax.inject.Provider loginManager;
    public final javax.inject.Provider networkManagerFactory;
    /**
     * The last provider; it is resolved last in get() and passed as the view model's final
     * argument.
     */
    public final javax.inject.Provider analyticsManager;

    /**
     * Assigns the providers without calling them, so building this factory creates no dependency
     * and runs no cast; a wrong provider shows up only when get() runs.
     */
    public WelcomeViewModelProvider(javax.inject.Provider activity, javax.inject.Provider bootstrapRepository, javax.inject.Provider miscellaneousRepository,
                                    javax.inject.Provider profileRepository, javax.inject.Provider userLoggedUseCase, javax.inject.Provider userAuthorizeUseCase, javax.inject.Provider userMobileNetworkLoginUseCase,
                                    javax.inject.Provider userRegisterUseCase, javax.inject.Provider appDictionaryErrorResolver, javax.inject.Provider authDataRepository, javax.inject.Provider channelsRepository,
                                    javax.inject.Provider catalogRepository, javax.inject.Provider settingsRepository, javax.inject.Provider guideRepository, javax.inject.Provider getAppDictionaryErrorUseCase,
                                    javax.inject.Provider sendAnalyticsEventUseCase, javax.inject.Provider loginManager, NetworkManager_Factory networkManagerFactory, javax.inject.Provider analyticsManager) {
        this.activity = activity;
        this.bootstrapRepository = bootstrapRepository;
        this.miscellaneousRepository = miscellaneousRepository;
        this.profileRepository = profileRepository;
        this.userLoggedUseCase = userLoggedUseCase;
        this.userAuthorizeUseCase = userAuthorizeUseCase;
        this.userMobileNetworkLoginUseCase = userMobileNetworkLoginUseCase;
        this.userRegisterUseCase = userRegisterUseCase;
        this.appDictionaryErrorResolver = appDictionaryErrorResolver;
        this.authDataRepository = authDataRepository;
        this.channelsRepository = channelsRepository;
        this.catalogRepository = catalogRepository;
        this.settingsRepository = settingsRepository;
        this.guideRepository = guideRepository;
        this.getAppDictionaryErrorUseCase = getAppDictionaryErrorUseCase;
        this.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
        this.loginManager = loginManager;
        // The constructor takes this parameter as NetworkManager_Factory but stores it as javax.inject.Provider.
        // get() casts its result to NetworkManager.
        this.networkManagerFactory = networkManagerFactory;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Resolves the nineteen dependencies one after another and then constructs the view model; if
     * any provider throws, or a cast fails with ClassCastException, no view model is created and
     * the exception leaves get(). Each call repeats all nineteen lookups, because no resolved
     * value is kept in a field.
     */
    @Override
    public final Object get() {
        // The first dependency is the Activity; as at every step below, the cast needs the
        // provider to supply an instance of this type or a subtype.
        Activity activity = (Activity) this.activity.get();
        BootstrapRepository bootstrapRepository = (BootstrapRepository) this.bootstrapRepository.get();
        MiscellaneousRepository miscellaneousRepository = (MiscellaneousRepository) this.miscellaneousRepository.get();
        ProfileRepository profileRepository = (ProfileRepository) this.profileRepository.get();
        UserLoggedUseCase userLoggedUseCase = (UserLoggedUseCase) this.userLoggedUseCase.get();
        UserAuthorizeUseCase userAuthorizeUseCase = (UserAuthorizeUseCase) this.userAuthorizeUseCase.get();
        UserMobileNetworkLoginUseCase userMobileNetworkLoginUseCase = (UserMobileNetworkLoginUseCase) this.userMobileNetworkLoginUseCase.get();
        UserRegisterUseCase userRegisterUseCase = (UserRegisterUseCase) this.userRegisterUseCase.get();
        AppDictionaryErrorResolver appDictionaryErrorResolver = (AppDictionaryErrorResolver) this.appDictionaryErrorResolver.get();
        AuthDataRepository authDataRepository = (AuthDataRepository) this.authDataRepository.get();
        ChannelsRepository channelsRepository = (ChannelsRepository) this.channelsRepository.get();
        CatalogRepository catalogRepository = (CatalogRepository) this.catalogRepository.get();
        SettingsRepository settingsRepository = (SettingsRepository) this.settingsRepository.get();
        GuideRepository guideRepository = (GuideRepository) this.guideRepository.get();
        // The field is named getAppDictionaryErrorUseCase, yet its value is cast to the Mobile
        // variant, so the provider must return a GetAppDictionaryErrorUseCaseMobile.
        GetAppDictionaryErrorUseCaseMobile getAppDictionaryErrorUseCaseMobile = (GetAppDictionaryErrorUseCaseMobile) this.getAppDictionaryErrorUseCase.get();
        SendAnalyticsEventUseCase sendAnalyticsEventUseCase = (SendAnalyticsEventUseCase) this.sendAnalyticsEventUseCase.get();
        LoginManager loginManager = (LoginManager) this.loginManager.get();
        // Obtained like the other eighteen dependencies, through one get() call on the stored
        // factory for each view model built.
        NetworkManager networkManager = (NetworkManager) this.networkManagerFactory.get();
        AnalyticsManager analyticsManager = (AnalyticsManager) this.analyticsManager.get();
        // Arguments go in the WelcomeViewModel constructor's order; each local has its own
        // declared type, which makes a misplaced argument easy to spot against the fields above.
        return new WelcomeViewModel(activity, bootstrapRepository, miscellaneousRepository, profileRepository, userLoggedUseCase, userAuthorizeUseCase, userMobileNetworkLoginUseCase,
                userRegisterUseCase, appDictionaryErrorResolver, authDataRepository, channelsRepository,
                catalogRepository, settingsRepository, guideRepository, getAppDictionaryErrorUseCaseMobile,
                sendAnalyticsEventUseCase, loginManager, networkManager, analyticsManager);
    }
}
