/*
 * Builds the repositories, remote data sources and use cases that the profile screens need, by
 * hand and without caching, from the services, DAOs, context and config exposed by an
 * AppComponent. Each getter calls constructors directly and calls other getters for its
 * dependencies, so every call returns a fresh object graph rather than shared instances.
 * getRepositoryBundle gathers the repositories, managers and host activity into a
 * DependencyHolder, and getSessionInteractor wraps that bundle with the login manager. The
 * secondary constructors map each profile fragment type to a switchId, which decides how
 * getFragmentActivity casts the fragment to reach its activity.
 */
package app.profile.dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.injection.DependencyHolder
import app.injection.LoginManagerFactory

import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SubscriptionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.WhatsNewDataSource
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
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
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.profiles.ui.avatar.EditAvatarFragment
import pt.nos.profiles.ui.create.CreateOrEditProfileFragment
import pt.nos.profiles.ui.insertpin.InsertProfilePinFragment
import pt.nos.profiles.ui.load.LoadProfileFragment
import pt.nos.profiles.ui.select.SelectProfileFragment

/**
 * The primary constructor takes switchId as given, while the secondary constructors below fix it
 * per fragment type. Of the stored properties, fragment and switchId are read only by
 * getFragmentActivity, and appComponent is read again on every getter call.
 */
class ProfileFragmentFactory(
    val owner: Any,
    val appComponent: AppComponent,
    val fragment: Fragment,
    val switchId: Int
) {
    /**
     * Builds a new AnalyticsManagerWithExtras on each call, from appComponent's login manager and
     * context, and hands it to the use case.
     */
    fun getSendAnalyticsEventUseCase() = SendAnalyticsEventUseCase(getAnalyticsManagerWithExtras())

    /**
     * Has the same argument shape as every other API-backed source except bootstrap and catalog:
     * context, service, dictionary error use case, then a freshly built ApiRequestUseCase that
     * brings its own auth, bootstrap and device-manager objects.
     */
    fun getSettingsRemoteDataSource() = SettingsRemoteDataSource(
        appComponent.context(),
        appComponent.settingsService(),
        appComponent.appDictionaryErrorUseCase(),
        getApiRequestUseCase()
    )

    /**
     * The DAO comes first and the remote source second, as in WhatsNewRepository, while
     * ActionRepository and DeviceManagementRepository take the remote source first.
     */
    fun getSettingsRepository() = SettingsRepository(appComponent.appDictionaryDao(), getSettingsRemoteDataSource())

    fun getSubscriptionRemoteDataSource() = SubscriptionRemoteDataSource(
        appComponent.context(),
        appComponent.subscriptionService(),
        appComponent.appDictionaryErrorUseCase(),
        getApiRequestUseCase()
    )

    /**
     * Pairs the remote source with a validation last-request store built over
     * appComponent.lastRequestDao().
     */
    fun getSubscriptionRepository() = SubscriptionRepository(getSubscriptionRemoteDataSource(), getSubscriptionValidationLastRequestStore())

    fun getSubscriptionValidationLastRequestStore() = SubscriptionValidationLastRequestStore(appComponent.lastRequestDao())

    /**
     * The positional arguments must follow DependencyHolder's constructor order. One call builds a
     * large graph: BootstrapRepository alone is constructed nine times. It is built once directly,
     * once inside getBootstrapUpdateRateUseCase, and once in the ApiRequestUseCase of each of the
     * subscription, profile, settings, what's-new, catalog, action and device-management sources.
     * Because getFragmentActivity runs here, the bundle can only be built while the fragment is
     * attached to an activity.
     */
    fun getRepositoryBundle() = DependencyHolder(
        getBootstrapRepository(),
        getSubscriptionRepository(),
        getProfileRepository(),
        getSettingsRepository(),
        getWhatsNewRepository(),
        getAuthDataRepository(),
        getMiscellaneousRepository(),
        getCatalogRepository(),
        getActionRepository(),
        appComponent.loginManager(),
        getFragmentActivity(),
        appComponent.retrofit(),
        appComponent.bootstrapConfig(),
        getDeviceManager(),
        appComponent.analyticsManager(),
        getDeviceManagementRepository(),
        getBootstrapUpdateRateUseCase()
    )

    /**
     * appComponent.loginManager() is passed both directly and inside the bundle, so the interactor
     * sees the same manager object twice.
     */
    fun getSessionInteractor() = LoginManagerFactory(appComponent.loginManager(), getRepositoryBundle())

    /**
     * Feeds getWhatsNewRepository and, like the other API-backed sources, receives its own
     * ApiRequestUseCase rather than one shared with sibling sources.
     */
    fun getWhatsNewDataSource() = WhatsNewDataSource(
        appComponent.context(),
        appComponent.whatsNewService(),
        appComponent.appDictionaryErrorUseCase(),
        getApiRequestUseCase()
    )

    fun getWhatsNewRepository() = WhatsNewRepository(appComponent.whatsNewDao(), getWhatsNewDataSource())

    fun getActionRemoteDataSource() = ActionRemoteDataSource(
        appComponent.context(),
        appComponent.actionService(),
        appComponent.appDictionaryErrorUseCase(),
        getApiRequestUseCase()
    )

    fun getActionRepository() = ActionRepository(getActionRemoteDataSource(), appComponent.actionDao())

    /**
     * Within this class only getSendAnalyticsEventUseCase uses this wrapper, while
     * getRepositoryBundle passes appComponent.analyticsManager() instead.
     */
    fun getAnalyticsManagerWithExtras() = AnalyticsManagerWithExtras(appComponent.loginManager(), appComponent.context())

    /**
     * This request helper goes to every remote data source except bootstrap. It calls
     * getBootstrapRepository, so nothing that getBootstrapRepository builds may call this method,
     * or the two would recurse until the stack overflows.
     */
    fun getApiRequestUseCase() = ApiRequestUseCase(
        getAuthDataRepository(),
        getBootstrapRepository(),
        getDeviceManager()
    )

    /**
     * Takes only DAOs and calls no other getter, so building it inside getApiRequestUseCase cannot
     * recurse.
     */
    fun getAuthDataRepository() = AuthDataRepository(
        appComponent.authDataDao(),
        appComponent.profileDao(),
        appComponent.deviceManagementDao()
    )

    fun getAvatarLastRequestStore() = AvatarLastRequestStore(appComponent.lastRequestDao())

    fun getBootstrapLastRequestStore() = BootstrapLastRequestStore(appComponent.lastRequestDao())

    /**
     * Unlike the other remote sources, it gets no ApiRequestUseCase and takes its service before
     * the context. Passing getApiRequestUseCase() here would make it and getBootstrapRepository
     * call each other without end.
     */
    fun getBootstrapRemoteDataSource() = BootstrapRemoteDataSource(
        appComponent.bootstrapService(),
        appComponent.context(),
        appComponent.appDictionaryErrorUseCase()
    )

    /**
     * Builds its own DeviceManager and RetrofitManager, so this DeviceManager is a different
     * instance from the ones ApiRequestUseCase and the bundle receive.
     */
    fun getBootstrapRepository() = BootstrapRepository(
        getBootstrapRemoteDataSource(),
        appComponent.bootstrapDao(),
        getBootstrapLastRequestStore(),
        getRetrofitManager(),
        appComponent.bootstrapConfig(),
        appComponent.deviceManagementDao(),
        getDeviceManager()
    )

    /**
     * Wraps a newly built BootstrapRepository, not the one the bundle holds.
     */
    fun getBuildMageUseCase() = BuildMageUseCase(getBootstrapRepository())

    /**
     * All last-request stores built here share appComponent.lastRequestDao() and differ only in
     * their wrapper class.
     */
    fun getCatalogHomeRootItemsLastRequestStore() = CatalogHomeRootItemsLastRequestStore(appComponent.lastRequestDao())

    fun getCatalogMyTvRootItemsLastRequestStore() = CatalogMyTvRootItemsLastRequestStore(appComponent.lastRequestDao())

    fun getCatalogNPlayRootItemsLastRequestStore() = CatalogNPlayRootItemsLastRequestStore(appComponent.lastRequestDao())

    /**
     * The argument order differs from the other remote sources: ApiRequestUseCase comes first, and
     * a Gson instance is added.
     */
    fun getCatalogRemoteDataSource() = CatalogRemoteDataSource(
        getApiRequestUseCase(),
        appComponent.context(),
        appComponent.gson(),
        appComponent.catalogService(),
        appComponent.appDictionaryErrorUseCase()
    )

    /**
     * Takes the four catalog last-request stores in the order home, MyTv, NPlay, store. Each one
     * is built fresh per call, alongside a remote source that carries its own ApiRequestUseCase.
     */
    fun getCatalogRepository() = CatalogRepository(
        appComponent.context(),
        getCatalogRemoteDataSource(),
        getCatalogHomeRootItemsLastRequestStore(),
        getCatalogMyTvRootItemsLastRequestStore(),
        getCatalogNPlayRootItemsLastRequestStore(),
        getCatalogStoreRootItemsLastRequestStore(),
        appComponent.catalogDao()
    )

    fun getCatalogStoreRootItemsLastRequestStore() = CatalogStoreRootItemsLastRequestStore(appComponent.lastRequestDao())

    fun getDeviceManagementRemoteDataSource() = DeviceManagementRemoteDataSource(
        appComponent.context(),
        appComponent.deviceManagementService(),
        appComponent.appDictionaryErrorUseCase(),
        getApiRequestUseCase()
    )

    fun getDeviceManagementRepository() = DeviceManagementRepository(getDeviceManagementRemoteDataSource(), appComponent.deviceManagementDao())

    /**
     * Needs only the context. getBootstrapRepository, getApiRequestUseCase and getRepositoryBundle
     * each call this separately, so they hold distinct DeviceManager objects.
     */
    fun getDeviceManager() = DeviceManager(appComponent.context())

    /**
     * Holds its own BootstrapRepository, separate from the one passed as the bundle's first
     * argument.
     */
    fun getBootstrapUpdateRateUseCase() = GetBootstrapRequestUpdateRateUseCase(getBootstrapRepository())

    fun getMiscellaneousRepository() = MiscellaneousRepository(appComponent.miscellaneousDao())

    fun getProfileLastRequestStore() = ProfileLastRequestStore(appComponent.lastRequestDao())

    fun getProfileRemoteDataSource() = ProfileRemoteDataSource(
        appComponent.context(),
        appComponent.profileService(),
        appComponent.appDictionaryErrorUseCase(),
        getApiRequestUseCase()
    )

    /**
     * ProfileLastRequestStore and AvatarLastRequestStore both wrap appComponent.lastRequestDao().
     * The remote source brings another ApiRequestUseCase, whose AuthDataRepository also reads
     * profileDao.
     */
    fun getProfileRepository() = ProfileRepository(
        getProfileRemoteDataSource(),
        getProfileLastRequestStore(),
        getAvatarLastRequestStore(),
        appComponent.profileDao(),
    )

    /**
     * Only switchId 1 casts fragment to CreateOrEditProfileFragment. Every other value casts it to
     * SelectProfileFragment. So this call, and getRepositoryBundle and getSessionInteractor
     * through it, succeed only for those two fragment types. Any other type throws
     * ClassCastException here.
     */
    fun getFragmentActivity(): FragmentActivity {
        // For example, a factory built from LoadProfileFragment gets switchId 3, falls into the
        // else branch and attempts the SelectProfileFragment cast. One built from
        // SelectProfileFragment gets 4 and passes the same cast.
        return when (switchId) {
            1 -> {
                val createOrEditProfileFragment = fragment as CreateOrEditProfileFragment
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so this also fails before attachment or after detachment.
                createOrEditProfileFragment.requireActivity()
            } else -> {
                val selectProfileFragment = fragment as SelectProfileFragment
                selectProfileFragment.requireActivity()
            }
        }
    }

    /**
     * Wraps appComponent.retrofit(): BootstrapRepository receives Retrofit through this manager,
     * while the bundle receives the Retrofit directly.
     */
    fun getRetrofitManager() = RetrofitManager(appComponent.retrofit())

    /**
     * Has the same shape as the settings source but uses scheduleService, and each call builds a
     * separate ApiRequestUseCase along with its bootstrap repository.
     */
    fun getScheduleRemoteDataSource() = ScheduleRemoteDataSource(
        appComponent.context(),
        appComponent.scheduleService(),
        appComponent.appDictionaryErrorUseCase(),
        getApiRequestUseCase()
    )

    // region Constructors
    constructor(owner: ProfileDialogs, appComponent: AppComponent, fragment: LoadProfileFragment):
            this(owner, appComponent, fragment, 3)

    /**
     * SelectProfileFragment maps to 4, which getFragmentActivity handles in its else branch.
     */
    constructor(owner: ProfileDialogs, appComponent: AppComponent, fragment: SelectProfileFragment):
            this(owner, appComponent, fragment, 4)

    /**
     * InsertProfilePinFragment maps to 2, which sends getFragmentActivity to its else branch and
     * the SelectProfileFragment cast.
     */
    constructor(owner: ProfileDialogs, appComponent: AppComponent, fragment: InsertProfilePinFragment):
            this(owner, appComponent, fragment, 2)

    /**
     * getFragmentActivity matches only the value 1 explicitly, pairing it with the
     * CreateOrEditProfileFragment cast.
     */
    constructor(owner: ProfileDialogs, appComponent: AppComponent, fragment: CreateOrEditProfileFragment):
            this(owner, appComponent, fragment, 1)

    /**
     * EditAvatarFragment maps to 0, which getFragmentActivity treats like any other value other
     * than 1.
     */
    constructor(owner: ProfileDialogs, appComponent: AppComponent, fragment: EditAvatarFragment):
            this(owner, appComponent, fragment, 0)
    // endregion

}
