/*
 * Builds the Retrofit service interfaces that Dagger injects into the data repository. Every
 * service except the bootstrap one comes from the Retrofit built by provideRetrofit. The bootstrap
 * service gets its own Retrofit from createRetrofit, with a different base URL and a client whose
 * authenticator is removed. Both Retrofit instances wrap a Lazy client in a Call.Factory, so
 * building a service never builds an OkHttpClient; the client is only resolved when a request is
 * made. No provider carries a scope annotation, so Dagger calls each one again every time the type
 * is injected.
 */
package pt.nos.libraries.data_repository.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import pt.nos.libraries.data_repository.api.services.ActionService
import pt.nos.libraries.data_repository.api.services.BootstrapService
import pt.nos.libraries.data_repository.api.services.CatalogService
import pt.nos.libraries.data_repository.api.services.ChannelsService
import pt.nos.libraries.data_repository.api.services.ContentsService
import pt.nos.libraries.data_repository.api.services.DeviceManagementService
import pt.nos.libraries.data_repository.api.services.DownloadItemsService
import pt.nos.libraries.data_repository.api.services.HouseholdService
import pt.nos.libraries.data_repository.api.services.LeanbackHomeScreenService
import pt.nos.libraries.data_repository.api.services.NodeItemService
import pt.nos.libraries.data_repository.api.services.ProfileService
import pt.nos.libraries.data_repository.api.services.RemoteDevicesService
import pt.nos.libraries.data_repository.api.services.ScheduleService
import pt.nos.libraries.data_repository.api.services.SearchService
import pt.nos.libraries.data_repository.api.services.SettingsService
import pt.nos.libraries.data_repository.api.services.SubscriptionService
import pt.nos.libraries.data_repository.api.services.TvSearchableService
import pt.nos.libraries.data_repository.api.services.VideoPathService
import pt.nos.libraries.data_repository.api.services.WhatsNewService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module to provide the dependency injection of the service interfaces for retrofit
 **/
@Module
class ServicesModule {

    @Provides
    fun provideBootstrapService(
        okhttpClient: Lazy<OkHttpClient>,
        converterFactory: GsonConverterFactory
    ): BootstrapService {
        // The lambda turns into a dagger.Lazy through SAM conversion. newBuilder keeps the
        // injected client's configuration, such as interceptors and pools, and only swaps the
        // authenticator. Authenticator.NONE returns null, so OkHttp hands a 401 response back to
        // the caller instead of retrying with credentials.
        val bootstrapLazyOkhttpClient = Lazy { okhttpClient.get().newBuilder().authenticator(Authenticator.NONE).build() }
        // This goes through the private createRetrofit and not the injected Retrofit, so the
        // bootstrap calls use the other base URL and the client without an authenticator.
        return createRetrofit(bootstrapLazyOkhttpClient, converterFactory).create(BootstrapService::class.java)
    }

    /**
     * This provider and the ones below it all follow the same pattern. Each one asks the shared
     * Retrofit for a proxy that implements the interface. Retrofit reads the method annotations on
     * the proxy's first use, so a malformed interface fails at call time, not at injection.
     */
    @Provides
    fun provideCatalogService(
        retrofit: Retrofit
    ): CatalogService {
        return retrofit.create(CatalogService::class.java)
    }

    @Provides
    fun provideChannelsService(
        retrofit: Retrofit
    ): ChannelsService {
        return retrofit.create(ChannelsService::class.java)
    }

    @Provides
    fun provideContentsService(
        retrofit: Retrofit
    ): ContentsService {
        return retrofit.create(ContentsService::class.java)
    }

    @Provides
    fun provideDownloadItemsService(
        retrofit: Retrofit
    ): DownloadItemsService {
        return retrofit.create(DownloadItemsService::class.java)
    }

    @Provides
    fun provideHouseholdService(
        retrofit: Retrofit
    ): HouseholdService {
        return retrofit.create(HouseholdService::class.java)
    }

    @Provides
    fun provideNodeItemService(
        retrofit: Retrofit
    ): NodeItemService {
        return retrofit.create(NodeItemService::class.java)
    }

    @Provides
    fun provideProfileService(
        retrofit: Retrofit
    ): ProfileService {
        return retrofit.create(ProfileService::class.java)
    }

    @Provides
    fun provideScheduleService(
        retrofit: Retrofit
    ): ScheduleService {
        return retrofit.create(ScheduleService::class.java)
    }

    @Provides
    fun provideSearchService(
        retrofit: Retrofit
    ): SearchService {
        return retrofit.create(SearchService::class.java)
    }

    @Provides
    fun provideSettingsService(
        retrofit: Retrofit
    ): SettingsService {
        return retrofit.create(SettingsService::class.java)
    }

    @Provides
    fun provideSubscriptionService(
        retrofit: Retrofit
    ): SubscriptionService {
        return retrofit.create(SubscriptionService::class.java)
    }

    @Provides
    fun provideVideoPathService(
        retrofit: Retrofit
    ): VideoPathService {
        return retrofit.create(VideoPathService::class.java)
    }

    @Provides
    fun provideActionService(
        retrofit: Retrofit
    ): ActionService {
        return retrofit.create(ActionService::class.java)
    }

    @Provides
    fun provideRemoteDevicesServices(
        retrofit: Retrofit
    ): RemoteDevicesService {
        return retrofit.create(RemoteDevicesService::class.java)
    }

    @Provides
    fun provideDeviceManagementService(
        retrofit: Retrofit
    ): DeviceManagementService {
        return retrofit.create(DeviceManagementService::class.java)
    }

    @Provides
    fun provideLeanbackHomeScreenService(
        retrofit: Retrofit
    ): LeanbackHomeScreenService {
        return retrofit.create(LeanbackHomeScreenService::class.java)
    }

    @Provides
    fun provideWhatsNewService(
        retrofit: Retrofit
    ): WhatsNewService {
        return retrofit.create(WhatsNewService::class.java)
    }

    @Provides
    fun provideTvSearchableService(
        retrofit: Retrofit
    ): TvSearchableService {
        return retrofit.create(TvSearchableService::class.java)
    }

    /**
     * Retrofit requires the base URL to end with a slash and throws IllegalArgumentException
     * otherwise. Relative paths in the service annotations resolve against this URL. A custom call
     * factory is used instead of client(...), which needs a concrete client and would force the
     * Lazy to be resolved here.
     */
    @Provides
    fun provideRetrofit(
        okhttpClient: Lazy<OkHttpClient>,
        converterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://www.google.pt/")
            .callFactory(object : Call.Factory {
                // get() runs for every request. The Lazy injected by Dagger hands back the same
                // client after its first resolution.
                override fun newCall(request: Request): Call {
                    // the client is only obtained when the first call is made
                    return okhttpClient.get().newCall(request)
                }
            })
            .addConverterFactory(converterFactory)
            .build()
    }

    private fun createRetrofit(
        okhttpClient: Lazy<OkHttpClient>,
        converterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://bootstrap.example/")
            .callFactory(object : Call.Factory {
                // okhttpClient here is the Lazy that provideBootstrapService builds, so get() runs
                // that lambda instead of a Dagger-managed Lazy.
                override fun newCall(request: Request): Call {
                    // the client is only obtained when the first call is made
                    return okhttpClient.get().newCall(request)
                }
            })
            .addConverterFactory(converterFactory)
            .build()
    }
}
