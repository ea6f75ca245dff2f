/*
 * Defines the Room database: the annotation lists every table class and the schema version, the
 * abstract class exposes one accessor per DAO for Room to implement, and the companion builds the
 * database. Building runs on the IO dispatcher while the caller waits. It sets up a Room builder
 * that drops and recreates tables on version changes that have no migration. It then lets the
 * crypto manager clear and, when it reports a need, migrate the file named by DB_NAME. Only after
 * that does it attach that manager's open-helper factory and build. All data access goes through
 * the DAO accessors of the returned instance.
 */
package pt.nos.libraries.data_repository.localsource

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import crypto.CryptoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import pt.nos.libraries.data_repository.localsource.dao.ActionDao
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao
import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao
import pt.nos.libraries.data_repository.localsource.dao.GuideDao
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao
import pt.nos.libraries.data_repository.localsource.dao.LeanbackHomeScreenDao
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao
import pt.nos.libraries.data_repository.localsource.dao.SearchDao
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao
import pt.nos.libraries.data_repository.localsource.dao.SubscriptionDao
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao

/**
 * Each class listed under entities becomes a table in this schema. Adding, removing or changing
 * any of them needs a higher version number. Because the builder uses destructive fallback and no
 * migrations are added here, a version bump drops all tables and their stored rows on the next
 * open instead of failing. exportSchema = false means Room writes no schema JSON file at compile
 * time.
 */
@Database(
    entities = [
        pt.nos.libraries.data_repository.localsource.entities.StreamingPreference::class,
        pt.nos.libraries.data_repository.localsource.entities.tvsearchable.TvSearchableItem::class,
        pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse::class,
        pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary::class,
        pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError::class,
        pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryMessageComponent::class,
        pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapRoot::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAuthInfo::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapService::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapStreaming::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapCustomSetting::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapNba::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSettingItem::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSearch::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMage::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMageProfile::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSmartBookmarks::class,
        pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionProperty::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentDisclaimers::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentPersonalSettings::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.Topic::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering::class,
        pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOfferingPersonalSettings::class,
        pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice::class,
        pt.nos.libraries.data_repository.localsource.entities.channels.Channel::class,
        pt.nos.libraries.data_repository.localsource.entities.channels.ChannelPersonalSettings::class,
        pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory::class,
        pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel::class,
        pt.nos.libraries.data_repository.localsource.entities.channels.ChannelSmall::class,
        pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent::class,
        pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule::class,
        pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice::class,
        pt.nos.libraries.data_repository.localsource.entities.household.ExtraProperty::class,
        pt.nos.libraries.data_repository.localsource.entities.login.AuthData::class,
        pt.nos.libraries.data_repository.localsource.entities.login.UserInfo::class,
        pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo::class,
        pt.nos.libraries.data_repository.localsource.entities.profile.Avatar::class,
        pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset::class,
        pt.nos.libraries.data_repository.localsource.entities.profile.CurrentProfile::class,
        pt.nos.libraries.data_repository.localsource.entities.profile.Profile::class,
        pt.nos.libraries.data_repository.localsource.entities.profile.ProfileInfo::class,
        pt.nos.libraries.data_repository.localsource.entities.ttl.LastRequest::class,
        pt.nos.libraries.data_repository.localsource.entities.ttl.DynamicLastRequest::class,
        pt.nos.libraries.data_repository.localsource.entities.Search::class,
        pt.nos.libraries.data_repository.localsource.entities.RecentSearch::class,
        pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath::class,
        pt.nos.libraries.data_repository.localsource.entities.BannerChannel::class,
        pt.nos.libraries.data_repository.localsource.entities.GuideSelectorChannel::class,
        pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo::class,
        pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse::class,
        pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData::class,
        pt.nos.libraries.data_repository.localsource.entities.ChannelsOnboardingChecker::class,
        pt.nos.libraries.data_repository.localsource.entities.GuideMenuChecker::class,
        pt.nos.libraries.data_repository.localsource.entities.Miscellaneous::class,
        pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen.LeanbackHomeScreenChannel::class,
        pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew::class,
        pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewIcon::class,
        pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewPoster::class,
        pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewReleaseNotes::class,
        pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewSlideshowNotes::class
    ],
    version = 229,
    exportSchema = false
)
/**
 * Room generates the concrete subclass at compile time, and the builder in the companion returns
 * an instance of that generated class.
 */
abstract class NextgenDatabase : RoomDatabase() {
    // Room implements each abstract accessor, and the DAO it returns runs its queries against this
    // database instance. Adding a DAO means adding an accessor here, and any table that DAO uses
    // must be in the entities list above.
    abstract fun appDictionaryDao(): AppDictionaryDao

    abstract fun lastRequestDao(): LastRequestDao

    abstract fun householdDao(): HouseholdDao

    abstract fun profileDao(): ProfileDao

    abstract fun guideDao(): GuideDao

    abstract fun favouriteChannelsDao(): FavouriteChannelsDao

    abstract fun actionDao(): ActionDao

    abstract fun authDataDao(): AuthDataDao

    abstract fun channelsDao(): ChannelsDao

    abstract fun bootstrapDao(): BootstrapDao

    abstract fun streamingPreferenceDao(): StreamingPreferenceDao

    abstract fun catalogDao(): CatalogDao

    abstract fun searchDao(): SearchDao

    abstract fun subscriptionDao(): SubscriptionDao

    abstract fun tvSearchableDao(): TvSearchableDao

    abstract fun leanbackHomeScreenDao(): LeanbackHomeScreenDao

    abstract fun ratingDialogInfoDao(): RatingDialogInfoDao

    abstract fun whatsNewDao(): WhatsNewDao

    abstract fun miscellaneousDao(): MiscellaneousDao

    abstract fun remoteDevicesDao(): RemoteDevicesDao

    abstract fun watchTogetherDao(): WatchTogetherDao

    abstract fun dynamicLastRequestDao(): DynamicLastRequestDao

    abstract fun deviceManagementDao(): DeviceManagementDao

    // Holds the only construction path shown for the database and the file name it is stored
    // under.
    companion object {

        /**
         * Builds the Room database, opened through the helper factory supplied by the crypto manager.
         *
         * @param context
         * @param cryptoManager
         * @return a new NextgenDatabase instance
         */
        fun getInstance(context: Context, cryptoManager: CryptoManager): NextgenDatabase = runBlocking(Dispatchers.IO) {
            // The runBlocking(Dispatchers.IO) wrapper around this body moves the crypto work to an
            // IO thread but still blocks the calling thread until build returns, so calling
            // getInstance on the main thread stalls it for that time. The application context is
            // passed so the database, which can outlive any screen, keeps no reference to an
            // Activity. Room opens the file lazily, so this builder only records configuration.
            val builder = Room.databaseBuilder(
                context.applicationContext,
                NextgenDatabase::class.java,
                DB_NAME
            )
                .fallbackToDestructiveMigration()
            // clear runs unconditionally on every call and ahead of shouldMigrateDatabase, so both
            // the migration decision and the factory lookup below happen after it.
            cryptoManager.clear()
            // The migration runs only when the crypto manager reports it is needed. It finishes
            // before the helper factory is attached and build is called, so within this call Room
            // cannot open the file named by DB_NAME while it is being migrated.
            if (cryptoManager.shouldMigrateDatabase()) {
                cryptoManager.migrateDatabase(DB_NAME)
            }
            // openHelperFactory replaces Room's default SQLite open helper with the one the crypto
            // manager supplies for the same DB_NAME, so every DAO read and write goes through that
            // helper. Each call builds a fresh database object, and nothing in this companion
            // stores it, so repeated calls produce separate instances over the same file.
            builder
                .openHelperFactory(cryptoManager.getDatabaseSupportFactory(DB_NAME))
                .build()
        }

        /**
         * The one file name shared by the builder, the migration and the helper factory. Changing
         * it makes all three move to a new file together, and any file under the old name is no
         * longer opened by this code.
         */
        private const val DB_NAME = "nostv.db"
    }
}
