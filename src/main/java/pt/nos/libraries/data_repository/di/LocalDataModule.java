/*
 * Builds the local database from a Context and a CryptoManager and exposes its DAOs, one method
 * per type. Each method is a thin pass-through to a NextgenDatabase accessor, guarded by Kotlin
 * null checks on its arguments. The factory classes in this package call these methods and then
 * reject a null result, so a DAO request runs from the provider, to this module, to the database
 * accessor. The module holds no state, so the database passed in alone decides which DAO object
 * comes back.
 */
package pt.nos.libraries.data_repository.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import crypto.CryptoManager;

import pt.nos.libraries.data_repository.localsource.NextgenDatabase;
import pt.nos.libraries.data_repository.localsource.dao.ActionDao;
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao;
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao;
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao;
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao;
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao;
import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao;
import pt.nos.libraries.data_repository.localsource.dao.GuideDao;
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao;
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao;
import pt.nos.libraries.data_repository.localsource.dao.LeanbackHomeScreenDao;
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao;
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao;
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao;
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao;
import pt.nos.libraries.data_repository.localsource.dao.SearchDao;
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao;
import pt.nos.libraries.data_repository.localsource.dao.SubscriptionDao;
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao;
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao;
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao;

/**
 * Because it has no fields, one instance can be shared by every factory that takes a
 * LocalDataModule without any call affecting another.
 */
public final class LocalDataModule {
    /**
     * Every DAO provider below takes the NextgenDatabase returned here. A context and the
     * CryptoManager passed as crytoManager must therefore be available before any DAO
     * can be obtained.
     */
    public final NextgenDatabase provideDatabase(Context context, CryptoManager crytoManager) {
        // Both checks run before getInstance, so getInstance is never reached with a null
        // argument; the exception names context or crytoManager, spelled exactly as the parameter
        // is.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(crytoManager, "crytoManager");
        // The database comes from the Companion's getInstance rather than a constructor, so any
        // reuse of one database across calls is decided there, not in this module.
        return NextgenDatabase.Companion.getInstance(context, crytoManager);
    }

    /**
     * Each DAO method follows one pattern. The database argument is checked for null under its name,
     * then the DAO comes straight from the matching database accessor with no further setup.
     */
    public final HouseholdDao provideHouseholdDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.householdDao();
    }

    /**
     * LocalDataModule_ProvideBootstrapDaoFactory reaches this method through its static
     * provideBootstrapDao and then checks the result for null.
     */
    public final BootstrapDao provideBootstrapDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.bootstrapDao();
    }

    /**
     * Called by LocalDataModule_ProvideAppDictionaryDaoFactory, which adds a non-null check on the
     * returned DAO.
     */
    public final AppDictionaryDao provideAppDictionaryDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.appDictionaryDao();
    }

    /**
     * LastRequestDao and the DynamicLastRequestDao below come from separate accessors, and neither
     * method calls the other, so either can be changed alone.
     */
    public final LastRequestDao provideLastRequestDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.lastRequestDao();
    }

    /**
     * Reached from LocalDataModule_ProvideDynamicLastRequestDaoFactory, which supplies the
     * database from its provider.
     */
    public final DynamicLastRequestDao provideDynamicLastRequestDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.dynamicLastRequestDao();
    }

    /**
     * This method is spelled providesActionDao, as is providesMiscellaneousDao below, while the
     * other methods use provide; any code that calls it must use this exact name.
     */
    public final ActionDao providesActionDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.actionDao();
    }

    public final MiscellaneousDao providesMiscellaneousDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.miscellaneousDao();
    }

    /**
     * Channels and favourite channels come from separate accessors.
     * LocalDataModule_ProvideChannelsDaoFactory calls this method, and
     * LocalDataModule_ProvideFavouriteChannelsDaoFactory calls the one after GuideDao.
     */
    public final ChannelsDao provideChannelsDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.channelsDao();
    }

    public final ProfileDao provideProfileDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.profileDao();
    }

    public final GuideDao provideGuideDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.guideDao();
    }

    public final FavouriteChannelsDao provideFavouriteChannelsDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.favouriteChannelsDao();
    }

    /**
     * LocalDataModule_ProvideAuthDataDaoFactory wraps this method and fails on a null return.
     */
    public final AuthDataDao provideAuthDataDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.authDataDao();
    }

    /**
     * The method is named for SubscriptionInfo, yet it calls subscriptionDao() and returns
     * SubscriptionDao, so trace it by the method name when matching it to a factory.
     */
    public final SubscriptionDao provideSubscriptionInfoDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.subscriptionDao();
    }

    /**
     * Used by LocalDataModule_ProvideDeviceManagementDaoFactory, whose static helper null-checks
     * what this method returns.
     */
    public final DeviceManagementDao provideDeviceManagementDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.deviceManagementDao();
    }

    public final SearchDao provideSearchDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.searchDao();
    }

    public final RemoteDevicesDao provideRemoteDevicesDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.remoteDevicesDao();
    }

    public final WatchTogetherDao provideWatchTogetherDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.watchTogetherDao();
    }

    public final WhatsNewDao provideWhatsNewDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.whatsNewDao();
    }

    /**
     * LocalDataModule_ProvideCatalogDaoFactory passes the value from its database provider here
     * and rejects a null CatalogDao.
     */
    public final CatalogDao provideCatalogDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.catalogDao();
    }

    public final RatingDialogInfoDao provideRatingDialogInfoDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.ratingDialogInfoDao();
    }

    public final TvSearchableDao provideTvSearchableDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.tvSearchableDao();
    }

    public final LeanbackHomeScreenDao provideLeanbackHomeScreenDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.leanbackHomeScreenDao();
    }

    /**
     * A new DAO takes the same shape as this last method: one accessor call behind the null check
     * on database, plus a factory class in this package that wraps it.
     */
    public final StreamingPreferenceDao provideStreamingPreferenceDao(NextgenDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        return database.streamingPreferenceDao();
    }
}
