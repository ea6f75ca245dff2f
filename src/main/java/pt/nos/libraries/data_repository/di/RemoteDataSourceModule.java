/*
 * Builds the Retrofit instances for the data layer and the service interfaces created from them.
 * provideRetrofit makes a general Retrofit with a fixed base URL, a scalars converter and a Gson
 * converter, while provideBootstrapService builds its own Retrofit through createRetrofit, with a
 * different base URL, Gson only, and a client copied from the shared one but limited to HTTP/1.1.
 * Both Retrofit instances receive the OkHttpClient as a Dagger Lazy and call get() only inside
 * their call factory, so no client is resolved until a request is made. The remaining providers
 * create one interface each from the Retrofit they are given, or return an implementation as its
 * interface.
 */
package pt.nos.libraries.data_repository.di;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Call.Factory;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.Protocol;
import okhttp3.Request;

import extensions.RetrofitExtensions;

import pt.nos.libraries.data_repository.api.datasource.impl.WatchTogetherRemoteDataSourceImpl;
import pt.nos.libraries.data_repository.api.datasource.interfaces.WatchTogetherRemoteDataSource;
import pt.nos.libraries.data_repository.api.services.ActionService;
import pt.nos.libraries.data_repository.api.services.BootstrapService;
import pt.nos.libraries.data_repository.api.services.CatalogService;
import pt.nos.libraries.data_repository.api.services.ChannelsService;
import pt.nos.libraries.data_repository.api.services.ContentsService;
import pt.nos.libraries.data_repository.api.services.DeviceManagementService;
import pt.nos.libraries.data_repository.api.services.DownloadItemsService;
import pt.nos.libraries.data_repository.api.services.HouseholdService;
import pt.nos.libraries.data_repository.api.services.LeanbackHomeScreenService;
import pt.nos.libraries.data_repository.api.services.NbaService;
import pt.nos.libraries.data_repository.api.services.NodeItemService;
import pt.nos.libraries.data_repository.api.services.ProfileService;
import pt.nos.libraries.data_repository.api.services.RemoteDevicesService;
import pt.nos.libraries.data_repository.api.services.ScheduleService;
import pt.nos.libraries.data_repository.api.services.SearchService;
import pt.nos.libraries.data_repository.api.services.SettingsService;
import pt.nos.libraries.data_repository.api.services.SubscriptionService;
import pt.nos.libraries.data_repository.api.services.TrayItemsService;
import pt.nos.libraries.data_repository.api.services.TvSearchableService;
import pt.nos.libraries.data_repository.api.services.VideoPathService;
import pt.nos.libraries.data_repository.api.services.WatchTogetherService;
import pt.nos.libraries.data_repository.api.services.WhatsNewService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import dagger.Lazy;

/**
 * Holds no fields, so every method works only from its arguments and one instance can serve all
 * the generated factories.
 */
public final class RemoteDataSourceModule {

    /**
     * Unlike provideRetrofit, this builder adds only the Gson converter and does no null checks of
     * its own, so its caller must check the Lazy and the factory first.
     */
    private final Retrofit createRetrofit(Lazy okhttpClient, GsonConverterFactory gsonConverterFactory) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://bootstrap.service.example/")
                .callFactory(new Factory() {
          @Override
          public Call newCall(Request request) {
            Intrinsics.checkNotNullParameter(request, "request");
            return ((OkHttpClient)okhttpClient.get()).newCall(request);
          }
        }).addConverterFactory(gsonConverterFactory)
                .build();
        // Throws NullPointerException if build() returned null; the string is only the text used
        // in that exception.
        Intrinsics.checkNotNullExpressionValue(retrofit, "okhttpClient: Lazy<OkHtt\u2026ory)\n            .build()");
        return retrofit;
    }

    /**
     * Converter order matters: Retrofit asks factories in the order they were added, so the
     * scalars converter takes plain strings and primitives first and Gson handles everything else;
     * adding Gson first would let it claim String bodies.
     */
    public final Retrofit provideRetrofit(
            Lazy okhttpClient,
            ScalarsConverterFactory scalarsConverterFactory,
            GsonConverterFactory converterFactory
    ) {
        // These checks fail fast with a named parameter before any builder work is done.
        Intrinsics.checkNotNullParameter(okhttpClient, "okhttpClient");
        Intrinsics.checkNotNullParameter(scalarsConverterFactory, "scalarsConverterFactory");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        // Relative paths in services created from this Retrofit resolve against this base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.google.pt/")
                .callFactory(new Factory() {
          @Override
          public Call newCall(Request request) {
            Intrinsics.checkNotNullParameter(request, "request");
            // okhttpClient.get() is called once per request; whether it returns the same client
            // each time depends on the Lazy passed in.
            return ((OkHttpClient)okhttpClient.get()).newCall(request);
          }
        }).addConverterFactory(scalarsConverterFactory)
                .addConverterFactory(converterFactory)
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "okhttpClient: Lazy<OkHtt\u2026ory)\n            .build()");
        return retrofit;
    }

    public final ActionService provideActionService(Retrofit retrofit) {
        // This and most providers below go through RetrofitExtensions.create, passing the
        // Retrofit, the parameter name, the interface class and a message text, where
        // provideNbaService calls retrofit.create itself.
        return (ActionService) RetrofitExtensions.create(retrofit, "retrofit", ActionService.class, "retrofit.create(ActionService::class.java)");
    }

    /**
     * Takes the client as Lazy and builds its own Retrofit instead of using the injected one, so
     * the bootstrap service keeps its own base URL, converter and protocol list.
     */
    public final BootstrapService provideBootstrapService(Lazy okhttpClient, GsonConverterFactory converterFactory) {
        Intrinsics.checkNotNullParameter(okhttpClient, "okhttpClient");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        // The bootstrap service gets its own copy of the shared client
        Object service =
                createRetrofit(() -> {
            // This check runs inside the lambda, each time the Lazy built here is asked for a
            // client.
            Intrinsics.checkNotNullParameter(okhttpClient, "$okhttpClient");

            // The shared client is fetched here, not when the service is provided, so it stays
            // unresolved until the first bootstrap request.
            OkHttpClient client = (OkHttpClient)okhttpClient.get();

            // Builder(client) starts from the shared client's settings, so interceptors,
            // authenticator and timeouts carry over and only the protocol list set below differs.
            Builder builder = new Builder(client);
            // A single-item list of HTTP_1_1 stops this client from negotiating HTTP/2.
            builder.protocols(java.util.Collections.singletonList(Protocol.HTTP_1_1));
            // This lambda keeps no result, and the call factory in createRetrofit calls it on
            // every request, so each bootstrap request builds a new copy of the client.
            return builder.build();
        }, converterFactory)
                        .create(BootstrapService.class);
        // Fails with NullPointerException if create() gave null; the string is only that
        // exception's message.
        Intrinsics.checkNotNullExpressionValue(service, "createRetrofit(Lazy {\n  \u2026strapService::class.java)");
        return (BootstrapService) service;
    }

    public final CatalogService provideCatalogService(Retrofit retrofit) {
        return (CatalogService) RetrofitExtensions.create(retrofit, "retrofit", CatalogService.class, "retrofit.create(CatalogService::class.java)");
    }

    public final ChannelsService provideChannelsService(Retrofit retrofit) {
        return (ChannelsService) RetrofitExtensions.create(retrofit, "retrofit", ChannelsService.class, "retrofit.create(ChannelsService::class.java)");
    }

    public final ContentsService provideContentsService(Retrofit retrofit) {
        return (ContentsService) RetrofitExtensions.create(retrofit, "retrofit", ContentsService.class, "retrofit.create(ContentsService::class.java)");
    }

    public final DeviceManagementService provideDeviceManagementService(Retrofit retrofit) {
        return (DeviceManagementService) RetrofitExtensions.create(retrofit, "retrofit", DeviceManagementService.class, "retrofit.create(DeviceMa\u2026ementService::class.java)");
    }

    public final DownloadItemsService provideDownloadItemsService(Retrofit retrofit) {
        return (DownloadItemsService) RetrofitExtensions.create(retrofit, "retrofit", DownloadItemsService.class, "retrofit.create(DownloadItemsService::class.java)");
    }

    public final HouseholdService provideHouseholdService(Retrofit retrofit) {
        return (HouseholdService) RetrofitExtensions.create(retrofit, "retrofit", HouseholdService.class, "retrofit.create(HouseholdService::class.java)");
    }

    public final LeanbackHomeScreenService provideLeanbackHomeScreenService(Retrofit retrofit) {
        return (LeanbackHomeScreenService) RetrofitExtensions.create(retrofit, "retrofit", LeanbackHomeScreenService.class, "retrofit.create(Leanback\u2026creenService::class.java)");
    }

    /**
     * Checks the argument, then calls retrofit.create directly; the result is not null-checked in
     * this method.
     */
    public final NbaService provideNbaService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(NbaService.class);
    }

    public final NodeItemService provideNodeItemService(Retrofit retrofit) {
        return (NodeItemService) RetrofitExtensions.create(retrofit, "retrofit", NodeItemService.class, "retrofit.create(NodeItemService::class.java)");
    }

    public final ProfileService provideProfileService(Retrofit retrofit) {
        return (ProfileService) RetrofitExtensions.create(retrofit, "retrofit", ProfileService.class, "retrofit.create(ProfileService::class.java)");
    }

    public final RemoteDevicesService provideRemoteDevicesServices(Retrofit retrofit) {
        return (RemoteDevicesService) RetrofitExtensions.create(retrofit, "retrofit", RemoteDevicesService.class, "retrofit.create(RemoteDevicesService::class.java)");
    }

    public final ScheduleService provideScheduleService(Retrofit retrofit) {
        return (ScheduleService) RetrofitExtensions.create(retrofit, "retrofit", ScheduleService.class, "retrofit.create(ScheduleService::class.java)");
    }

    public final SearchService provideSearchService(Retrofit retrofit) {
        return (SearchService) RetrofitExtensions.create(retrofit, "retrofit", SearchService.class, "retrofit.create(SearchService::class.java)");
    }

    public final SettingsService provideSettingsService(Retrofit retrofit) {
        return (SettingsService) RetrofitExtensions.create(retrofit, "retrofit", SettingsService.class, "retrofit.create(SettingsService::class.java)");
    }

    public final SubscriptionService provideSubscriptionService(Retrofit retrofit) {
        return (SubscriptionService) RetrofitExtensions.create(retrofit, "retrofit", SubscriptionService.class, "retrofit.create(SubscriptionService::class.java)");
    }

    public final TrayItemsService provideTrayItemsService(Retrofit retrofit) {
        return (TrayItemsService) RetrofitExtensions.create(retrofit, "retrofit", TrayItemsService.class, "retrofit.create(TrayItemsService::class.java)");
    }

    public final TvSearchableService provideTvSearchableService(Retrofit retrofit) {
        return (TvSearchableService) RetrofitExtensions.create(retrofit, "retrofit", TvSearchableService.class, "retrofit.create(TvSearchableService::class.java)");
    }

    public final VideoPathService provideVideoPathService(Retrofit retrofit) {
        return (VideoPathService) RetrofitExtensions.create(retrofit, "retrofit", VideoPathService.class, "retrofit.create(VideoPathService::class.java)");
    }

    public final WatchTogetherService provideWatchTogetherService(Retrofit retrofit) {
        return (WatchTogetherService) RetrofitExtensions.create(retrofit, "retrofit", WatchTogetherService.class, "retrofit.create(WatchTogetherService::class.java)");
    }

    public final WhatsNewService provideWhatsNewService(Retrofit retrofit) {
        return (WhatsNewService) RetrofitExtensions.create(retrofit, "retrofit", WhatsNewService.class, "retrofit.create(WhatsNewService::class.java)");
    }

    /**
     * Binds the interface to the injected implementation by returning that same object unchanged.
     */
    public final WatchTogetherRemoteDataSource provideWatchTogetherRemoteDataSource(
            WatchTogetherRemoteDataSourceImpl watchTogetherRemoteDataSourceImpl
    ) {
        // A null implementation throws here, naming the parameter.
        Intrinsics.checkNotNullParameter(watchTogetherRemoteDataSourceImpl, "watchTogetherRemoteDataSourceImpl");
        return watchTogetherRemoteDataSourceImpl;
    }
}
