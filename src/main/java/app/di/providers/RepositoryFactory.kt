/*
 * Wires the data layer by hand: each create method pulls services, DAOs and helpers from the app
 * component and assembles one repository or data source from a remote source, local DAOs and
 * last-request stores. Nothing is cached, so every call returns a new object graph, and only what
 * the component itself returns can be shared. Most network-backed sources get an
 * ApiRequestUseCase, and each call to its builder makes a new auth repository, bootstrap
 * repository and DeviceManager. createAppRepositories gathers the results into one
 * DependencyHolder and also needs the menu fragment to be attached to an activity when it runs.
 */
package app.di.providers

import android.app.Activity

import app.injection.DependencyHolder

import app.navigation.Navigator

import inject.DaggerProvider

import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.repositories.SubscriptionRepository
import pt.nos.libraries.data_repository.repositories.WhatsNewRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.SubscriptionValidationLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.menu.MenuFragment

/**
 * Builds repositories on demand from appComponent; menuFragment is read only by
 * createAppRepositories, which takes its activity for the holder.
 */
class RepositoryFactory(
    val parent: Navigator,
    val appComponent: AppComponent,
    val menuFragment: MenuFragment
) {
    /**
     * Set at construction from the same appComponent the factory methods use; declared var with a
     * star-projected type, so any DaggerProvider may be assigned to it later.
     */
    var helper: DaggerProvider<*> = ComponentProvider(appComponent)
    /**
     * Builds the action repository from a remote source and the action DAO; the remote source gets
     * its own ApiRequestUseCase, so each call also creates a new auth and bootstrap repository
     * pair.
     */
    fun createActionRepository(): ActionRepository {
        // run makes appComponent the receiver, so context(), actionService() and
        // appDictionaryErrorUseCase() are the component's accessors.
        val remoteSource = appComponent.run {
            ActionRemoteDataSource(
                context = context(),
                actionService = actionService(),
                appDictionaryErrorUseCase = appDictionaryErrorUseCase(),
                apiRequestUseCase = createApiRequestUseCase()
            )
        }
        val actionDao = appComponent.actionDao()
        return ActionRepository(
            actionRemoteDataSource = remoteSource,
            actionDao = actionDao
        )
    }

    /**
     * Combines a new AuthDataRepository, a new BootstrapRepository and a new DeviceManager on
     * every call. Neither of those two builders calls back into this method, so the chain ends
     * here. Because most other builders call it, each pays for this whole graph: one
     * createChannelsRepository call, for example, runs it three times.
     */
    fun createApiRequestUseCase(): ApiRequestUseCase {
        return ApiRequestUseCase(
            authDataRepository = createAuthDataRepository(),
            bootstrapRepository = createBootstrapRepository(),
            deviceManager = DeviceManager(appComponent.context())
        )
    }

    /**
     * Needs no ApiRequestUseCase: it reaches the bootstrap service through its own remote source
     * and gives the BootstrapLastRequestStore a wrapper over lastRequestDao(). It also wraps the
     * component's Retrofit in a new RetrofitManager and creates its own DeviceManager.
     */
    fun createBootstrapRepository(): BootstrapRepository {
        return appComponent.run {
            BootstrapRepository(
                remoteDataSource = BootstrapRemoteDataSource(
                    bootstrapService = bootstrapService(),
                    context = context(),
                    appDictionaryErrorUseCase = appDictionaryErrorUseCase()
                ),
                bootstrapDao = bootstrapDao(),
                lastBootstrapRequest = BootstrapLastRequestStore(lastRequestDao()),
                retrofitManager = RetrofitManager(retrofit()),
                bootstrapConfig = bootstrapConfig(),
                deviceManagementDao = deviceManagementDao(),
                deviceManager = DeviceManager(context()),
            )
        }
    }

    /**
     * Gets three separate ApiRequestUseCase instances: one passed directly, one inside
     * ChannelsRemoteDataSource and one inside the ScheduleRemoteDataSource from
     * createScheduleRemoteDataSource. Each comes with its own bootstrap and auth repositories.
     */
    fun createChannelsRepository(): ChannelsRepository {
        // The list, favourites and category last-request stores each wrap the value returned by
        // their own lastRequestDao() call, next to the channels, favourite channels and guide
        // DAOs.
        return ChannelsRepository(
            apiRequestUseCase = createApiRequestUseCase(),
            channelsRemoteDataSource = appComponent.run {
                ChannelsRemoteDataSource(
                    context = context(),
                    channelsService = channelsService(),
                    appDictionaryErrorUseCase = appDictionaryErrorUseCase(),
                    apiRequestUseCase = createApiRequestUseCase()
                )
            },
            scheduleRemoteDataSource = createScheduleRemoteDataSource(),
            channelsListLastRequestStore = ChannelListLastRequestStore(appComponent.lastRequestDao()),
            favoriteChannelsLastRequestStore = FavoriteChannelsLastRequestStore(appComponent.lastRequestDao()),
            channelsCategoriesLastRequestStore = ChannelsCategoryLastRequestStore(appComponent.lastRequestDao()),
            channelsDao = appComponent.channelsDao(),
            favouriteChannelsDao = appComponent.favouriteChannelsDao(),
            guideDao = appComponent.guideDao()
        )
    }

    /**
     * Pairs a remote source, which carries its own ApiRequestUseCase, with the device management
     * DAO; the same DAO accessor also feeds BootstrapRepository and AuthDataRepository.
     */
    fun createDeviceManagementRepository(): DeviceManagementRepository {
        return DeviceManagementRepository(
            remoteDataSource = appComponent.run {
                DeviceManagementRemoteDataSource(
                    context = context(),
                    deviceManagementService = deviceManagementService(),
                    appDictionaryErrorUseCase = appDictionaryErrorUseCase(),
                    apiRequestUseCase = createApiRequestUseCase()
                )
            },
            deviceManagementDao = appComponent.deviceManagementDao()
        )
    }

    /**
     * Uses a remote source plus separate profile and avatar last-request stores over
     * lastRequestDao(), and the profile DAO. It calls the appComponent accessors directly rather
     * than inside run, which gives the same result.
     */
    fun createProfileRepository(): ProfileRepository {
        return ProfileRepository(
            remoteDataSource = ProfileRemoteDataSource(
                context = appComponent.context(),
                profileService = appComponent.profileService(),
                appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase(),
                apiRequestUseCase = createApiRequestUseCase()
            ),
            profileLastRequestStore = ProfileLastRequestStore(appComponent.lastRequestDao()),
            avatarLastRequestStore = AvatarLastRequestStore(appComponent.lastRequestDao()),
            profileDao = appComponent.profileDao()
        )
    }

    /**
     * Combines the app dictionary DAO for local data with a settings remote source that has its
     * own ApiRequestUseCase.
     */
    fun createSettingsRepository(): SettingsRepository {
        return SettingsRepository(
            appDictionaryDao = appComponent.appDictionaryDao(),
            settingsRemoteDataSource = appComponent.run {
                SettingsRemoteDataSource(
                    context = context(),
                    settingsService = settingsService(),
                    appDictionaryErrorUseCase = appDictionaryErrorUseCase(),
                    apiRequestUseCase = createApiRequestUseCase()
                )
            }
        )
    }

    /**
     * Combines the what's-new DAO with a WhatsNewDataSource built from the component's service and
     * a new ApiRequestUseCase.
     */
    fun createWhatsNewRepository(): WhatsNewRepository {
        return WhatsNewRepository(
            whatsNewDao = appComponent.whatsNewDao(),
            remoteDataSource = appComponent.run {
                WhatsNewDataSource(
                    context = context(),
                    whatsNewService = whatsNewService(),
                    appDictionaryErrorUseCase = appDictionaryErrorUseCase(),
                    apiRequestUseCase = createApiRequestUseCase()
                )
            }
        )
    }

    /**
     * Built only from three DAOs and no network pieces, so createApiRequestUseCase can call it
     * without calling itself again.
     */
    fun createAuthDataRepository(): AuthDataRepository {
        return AuthDataRepository(
            authDataDao = appComponent.authDataDao(),
            profileDao = appComponent.profileDao(),
            deviceManagementDao = appComponent.deviceManagementDao()
        )
    }

    /**
     * Wraps only the miscellaneous DAO, with no remote source.
     */
    fun createMiscellaneousRepository(): MiscellaneousRepository {
        return MiscellaneousRepository(miscellaneousDao = appComponent.miscellaneousDao())
    }

    /**
     * Public so that createChannelsRepository can use it; each call again builds a new
     * ApiRequestUseCase.
     */
    fun createScheduleRemoteDataSource(): ScheduleRemoteDataSource {
        return ScheduleRemoteDataSource(
            context = appComponent.context(),
            scheduleService = appComponent.scheduleService(),
            appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase(),
            apiRequestUseCase = createApiRequestUseCase()
        )
    }

    /**
     * Builds every app-wide dependency in one pass and returns them in a DependencyHolder. The
     * subscription, profile, settings, what's-new, catalog, action and device-management sources
     * each create one ApiRequestUseCase, 7 in all, and each of those builds its own
     * BootstrapRepository. Adding the one at the top and the one for
     * GetBootstrapRequestUpdateRateUseCase, a single call creates 9 bootstrap repositories.
     */
    fun createAppRepositories(): DependencyHolder {
        // This instance goes into the holder's bootstrapRepository field; the update-rate use case
        // further down gets a different one from a second createBootstrapRepository call.
        val bootstrapRepository = createBootstrapRepository()
        // The remote source built here is used only by the SubscriptionRepository below, alongside
        // a validation last-request store over lastRequestDao().
        val subscriptionService = appComponent.run {
            SubscriptionRemoteDataSource(
                context = context(),
                subscriptionService = subscriptionService(),
                appDictionaryErrorUseCase = appDictionaryErrorUseCase(),
                apiRequestUseCase = createApiRequestUseCase()
            )
        }
        // Arguments are evaluated in order, so the repositories are built top to bottom before the
        // activity is read. The cast of menuFragment.activity to Activity throws if the fragment
        // has no activity at that moment, and the repositories already built are then discarded.
        // The catalog repository receives four root-item stores (home, MyTv, NPlay, store), each
        // over its own lastRequestDao() call.
        return DependencyHolder(
            bootstrapRepository = bootstrapRepository,
            subscriptionRepository = SubscriptionRepository(
                remoteDataSource = subscriptionService,
                lastSubscriptionValidationStore = SubscriptionValidationLastRequestStore(
                    appComponent.lastRequestDao()
                ),
            ),
            profileRepository = createProfileRepository(),
            settingsRepository = createSettingsRepository(),
            whatsNewRepository = createWhatsNewRepository(),
            authDataRepository = createAuthDataRepository(),
            miscellaneousRepository = createMiscellaneousRepository(),
            catalogRepository = CatalogRepository(
                context = appComponent.context(),
                remoteDataSource = CatalogRemoteDataSource(
                    apiRequestUseCase = createApiRequestUseCase(),
                    context = appComponent.context(),
                    gson = appComponent.gson(),
                    catalogService = appComponent.catalogService(),
                    appDictionaryErrorUseCase = appComponent.appDictionaryErrorUseCase()
                ),
                catalogHomeRootItemsLastRequestStore = CatalogHomeRootItemsLastRequestStore(
                    appComponent.lastRequestDao()
                ),
                catalogMyTvRootItemsLastRequestStore = CatalogMyTvRootItemsLastRequestStore(
                    appComponent.lastRequestDao()
                ),
                catalogNPlayRootItemsLastRequestStore = CatalogNPlayRootItemsLastRequestStore(
                    appComponent.lastRequestDao()
                ),
                catalogStoreRootItemsLastRequestStore = CatalogStoreRootItemsLastRequestStore(
                    appComponent.lastRequestDao()
                ),
                catalogDao = appComponent.catalogDao()
            ),
            actionRepository = createActionRepository(),
            loginManager = appComponent.loginManager(),
            activity = menuFragment.activity as Activity,
            retrofit = appComponent.retrofit(),
            bootstrapConfig = appComponent.bootstrapConfig(),
            deviceManager = DeviceManager(appComponent.context()),
            analyticsManager = appComponent.analyticsManager(),
            deviceManagementRepository = createDeviceManagementRepository(),
            getBootstrapRequestUpdateRateUseCase = GetBootstrapRequestUpdateRateUseCase(
                bootstrapRepository = createBootstrapRepository()
            )
        )
    }
}
