/*
 * Hands out this database's DAO objects, each built lazily and kept for the life of the instance.
 * It also tells its superclass which type converters each DAO implementation needs, and which
 * auto-migrations and migration specs apply. Every accessor takes the same double-checked path. It
 * first reads a volatile field without a lock. Only when that field is null does it enter a block
 * synchronized on this database, which builds the implementation with this database as its
 * argument and stores it. All accessors share one monitor, so threads building different DAOs at
 * the same moment briefly wait for each other. The converter map, migration list and spec set are
 * rebuilt on every call and keep no state.
 */
package pt.nos.libraries.data_repository.localsource

import java.util.Arrays
import kotlin.jvm.internal.AutoMigration
import pt.nos.libraries.data_repository.localsource.dao.ActionDao
import pt.nos.libraries.data_repository.localsource.dao.ActionDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao
import pt.nos.libraries.data_repository.localsource.dao.AuthDataDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao
import pt.nos.libraries.data_repository.localsource.dao.CatalogDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao
import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.GuideDao
import pt.nos.libraries.data_repository.localsource.dao.GuideDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.LeanbackHomeScreenDao
import pt.nos.libraries.data_repository.localsource.dao.LeanbackHomeScreenDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.SearchDao
import pt.nos.libraries.data_repository.localsource.dao.SearchDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.SubscriptionDao
import pt.nos.libraries.data_repository.localsource.dao.SubscriptionDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao_Impl

// Each DAO accessor creates its implementation once on first use and caches it.
class NextgenDatabase_Impl : NextgenDatabase() {

    /**
     * Each cache field is volatile so that a thread reading it outside the lock sees either null
     * or a fully built implementation. Without it, the lock-free read could see a reference before
     * its constructor's writes are visible. The field starts null and no code here resets it, so
     * once filled it stays for the life of this database object.
     */
    @Volatile
    private var _deviceManagementDao: DeviceManagementDao? = null

    /**
     * Filled only inside dynamicLastRequestDao(), under the database's monitor.
     */
    @Volatile
    private var _dynamicLastRequestDao: DynamicLastRequestDao? = null

    @Volatile
    private var _favouriteChannelsDao: FavouriteChannelsDao? = null

    /**
     * Filled only by guideDao(); GuideDao also has an entry in the converter map.
     */
    @Volatile
    private var _guideDao: GuideDao? = null

    @Volatile
    private var _householdDao: HouseholdDao? = null

    @Volatile
    private var _lastRequestDao: LastRequestDao? = null

    @Volatile
    private var _leanbackHomeScreenDao: LeanbackHomeScreenDao? = null

    @Volatile
    private var _miscellaneousDao: MiscellaneousDao? = null

    @Volatile
    private var _profileDao: ProfileDao? = null

    @Volatile
    private var _ratingDialogInfoDao: RatingDialogInfoDao? = null

    @Volatile
    private var _remoteDevicesDao: RemoteDevicesDao? = null

    @Volatile
    private var _searchDao: SearchDao? = null

    @Volatile
    private var _streamingPreferenceDao: StreamingPreferenceDao? = null

    @Volatile
    private var _subscriptionDao: SubscriptionDao? = null

    @Volatile
    private var _tvSearchableDao: TvSearchableDao? = null

    @Volatile
    private var _watchTogetherDao: WatchTogetherDao? = null

    /**
     * Last of the cache fields; each has exactly one accessor below that writes it.
     */
    @Volatile
    private var _whatsNewDao: WhatsNewDao? = null

    /**
     * Returns one DeviceManagementDao_Impl bound to this database; repeated calls from any thread
     * get the same object.
     */
    override fun deviceManagementDao(): DeviceManagementDao {
        // Fast path: once the field is set, callers return here without taking the lock, which
        // keeps repeated accessor calls cheap.
        if (_deviceManagementDao != null) {
            return _deviceManagementDao!!
        }
        // The lock serializes creation. Two threads that both saw null arrive here, and whichever
        // enters first builds the instance.
        synchronized(this) {
            // The second check inside the lock makes the thread that enters second find the field
            // already set and skip construction, so only one implementation exists per database.
            // Without it, both racing threads would construct one, and the later write would
            // replace the earlier, leaving callers with different objects.
            if (_deviceManagementDao == null) {
                _deviceManagementDao = DeviceManagementDao_Impl(this)
            }
            // The field was set either just above or by an earlier holder of the lock, so this
            // non-null assertion cannot fail.
            return _deviceManagementDao!!
        }
    }

    /**
     * Same double-checked steps as deviceManagementDao(), caching a DynamicLastRequestDao_Impl
     * that receives this database.
     */
    override fun dynamicLastRequestDao(): DynamicLastRequestDao {
        if (_dynamicLastRequestDao != null) {
            return _dynamicLastRequestDao!!
        }
        synchronized(this) {
            if (_dynamicLastRequestDao == null) {
                _dynamicLastRequestDao = DynamicLastRequestDao_Impl(this)
            }
            return _dynamicLastRequestDao!!
        }
    }

    /**
     * Same pattern; the FavouriteChannelsDao_Impl built here is the one whose converters are
     * reported in getRequiredTypeConverters().
     */
    override fun favouriteChannelsDao(): FavouriteChannelsDao {
        if (_favouriteChannelsDao != null) {
            return _favouriteChannelsDao!!
        }
        synchronized(this) {
            if (_favouriteChannelsDao == null) {
                _favouriteChannelsDao = FavouriteChannelsDao_Impl(this)
            }
            return _favouriteChannelsDao!!
        }
    }

    /**
     * Returns an empty list for every input. The map argument is never read, so no auto-migration
     * is offered whatever specs are passed in.
     */
    override fun getAutoMigrations(map: Map<Class<Any>, Any>): List<AutoMigration> {
        // Arrays.asList over an empty array gives a fixed-size list, so a caller that tries to add
        // to the result gets UnsupportedOperationException.
        return Arrays.asList(*arrayOf<AutoMigration>())
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports through its
     * static getRequiredConverters(). The 23 interfaces listed include AppDictionaryDao,
     * BootstrapDao, ChannelsDao, CatalogDao, AuthDataDao and ActionDao, which have no accessor or
     * cache field in this class.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // A new HashMap per call, so a caller that changes the result does not affect later calls.
        // Iteration order does not follow the order of the puts below.
        val map = HashMap<Class<*>, List<Class<*>>>()
        // Keys are the interface classes, not the _Impl classes, and every key is distinct, so no
        // put overwrites an earlier one. An entry is added even when an implementation reports an
        // empty list.
        map[AppDictionaryDao::class.java] = AppDictionaryDao_Impl.getRequiredConverters()
        map[BootstrapDao::class.java] = BootstrapDao_Impl.getRequiredConverters()
        map[ChannelsDao::class.java] = ChannelsDao_Impl.getRequiredConverters()
        map[FavouriteChannelsDao::class.java] = FavouriteChannelsDao_Impl.getRequiredConverters()
        map[GuideDao::class.java] = GuideDao_Impl.getRequiredConverters()
        map[CatalogDao::class.java] = CatalogDao_Impl.getRequiredConverters()
        map[HouseholdDao::class.java] = HouseholdDao_Impl.getRequiredConverters()
        map[AuthDataDao::class.java] = AuthDataDao_Impl.getRequiredConverters()
        map[LastRequestDao::class.java] = LastRequestDao_Impl.getRequiredConverters()
        map[DynamicLastRequestDao::class.java] = DynamicLastRequestDao_Impl.getRequiredConverters()
        map[ProfileDao::class.java] = ProfileDao_Impl.getRequiredConverters()
        map[SearchDao::class.java] = SearchDao_Impl.getRequiredConverters()
        map[MiscellaneousDao::class.java] = MiscellaneousDao_Impl.getRequiredConverters()
        map[ActionDao::class.java] = ActionDao_Impl.getRequiredConverters()
        map[RemoteDevicesDao::class.java] = RemoteDevicesDao_Impl.getRequiredConverters()
        map[SubscriptionDao::class.java] = SubscriptionDao_Impl.getRequiredConverters()
        map[RatingDialogInfoDao::class.java] = RatingDialogInfoDao_Impl.getRequiredConverters()
        map[DeviceManagementDao::class.java] = DeviceManagementDao_Impl.getRequiredConverters()
        map[LeanbackHomeScreenDao::class.java] = LeanbackHomeScreenDao_Impl.getRequiredConverters()
        map[WhatsNewDao::class.java] = WhatsNewDao_Impl.getRequiredConverters()
        map[TvSearchableDao::class.java] = TvSearchableDao_Impl.getRequiredConverters()
        map[StreamingPreferenceDao::class.java] = StreamingPreferenceDao_Impl.getRequiredConverters()
        map[WatchTogetherDao::class.java] = WatchTogetherDao_Impl.getRequiredConverters()
        // The map always holds exactly the 23 entries put above.
        return map
    }

    /**
     * Double-checked creation of the GuideDao_Impl, sharing this database's monitor with every
     * other accessor.
     */
    override fun guideDao(): GuideDao {
        if (_guideDao != null) {
            return _guideDao!!
        }
        synchronized(this) {
            if (_guideDao == null) {
                _guideDao = GuideDao_Impl(this)
            }
            return _guideDao!!
        }
    }

    /**
     * Same pattern for HouseholdDao; after the first call the stored object is returned without
     * locking.
     */
    override fun householdDao(): HouseholdDao {
        if (_householdDao != null) {
            return _householdDao!!
        }
        synchronized(this) {
            if (_householdDao == null) {
                _householdDao = HouseholdDao_Impl(this)
            }
            return _householdDao!!
        }
    }

    /**
     * Same pattern for LastRequestDao, kept separate from the dynamic variant cached in
     * _dynamicLastRequestDao.
     */
    override fun lastRequestDao(): LastRequestDao {
        if (_lastRequestDao != null) {
            return _lastRequestDao!!
        }
        synchronized(this) {
            if (_lastRequestDao == null) {
                _lastRequestDao = LastRequestDao_Impl(this)
            }
            return _lastRequestDao!!
        }
    }

    /**
     * Same pattern for LeanbackHomeScreenDao.
     */
    override fun leanbackHomeScreenDao(): LeanbackHomeScreenDao {
        if (_leanbackHomeScreenDao != null) {
            return _leanbackHomeScreenDao!!
        }
        synchronized(this) {
            if (_leanbackHomeScreenDao == null) {
                _leanbackHomeScreenDao = LeanbackHomeScreenDao_Impl(this)
            }
            return _leanbackHomeScreenDao!!
        }
    }

    /**
     * Same pattern for MiscellaneousDao.
     */
    override fun miscellaneousDao(): MiscellaneousDao {
        if (_miscellaneousDao != null) {
            return _miscellaneousDao!!
        }
        synchronized(this) {
            if (_miscellaneousDao == null) {
                _miscellaneousDao = MiscellaneousDao_Impl(this)
            }
            return _miscellaneousDao!!
        }
    }

    /**
     * Same pattern for ProfileDao; every caller shares one ProfileDao_Impl per database instance.
     */
    override fun profileDao(): ProfileDao {
        if (_profileDao != null) {
            return _profileDao!!
        }
        synchronized(this) {
            if (_profileDao == null) {
                _profileDao = ProfileDao_Impl(this)
            }
            return _profileDao!!
        }
    }

    /**
     * Same pattern for RatingDialogInfoDao.
     */
    override fun ratingDialogInfoDao(): RatingDialogInfoDao {
        if (_ratingDialogInfoDao != null) {
            return _ratingDialogInfoDao!!
        }
        synchronized(this) {
            if (_ratingDialogInfoDao == null) {
                _ratingDialogInfoDao = RatingDialogInfoDao_Impl(this)
            }
            return _ratingDialogInfoDao!!
        }
    }

    /**
     * Same pattern for RemoteDevicesDao.
     */
    override fun remoteDevicesDao(): RemoteDevicesDao {
        if (_remoteDevicesDao != null) {
            return _remoteDevicesDao!!
        }
        synchronized(this) {
            if (_remoteDevicesDao == null) {
                _remoteDevicesDao = RemoteDevicesDao_Impl(this)
            }
            return _remoteDevicesDao!!
        }
    }

    /**
     * Same pattern for SearchDao.
     */
    override fun searchDao(): SearchDao {
        if (_searchDao != null) {
            return _searchDao!!
        }
        synchronized(this) {
            if (_searchDao == null) {
                _searchDao = SearchDao_Impl(this)
            }
            return _searchDao!!
        }
    }

    /**
     * Same pattern for StreamingPreferenceDao.
     */
    override fun streamingPreferenceDao(): StreamingPreferenceDao {
        if (_streamingPreferenceDao != null) {
            return _streamingPreferenceDao!!
        }
        synchronized(this) {
            if (_streamingPreferenceDao == null) {
                _streamingPreferenceDao = StreamingPreferenceDao_Impl(this)
            }
            return _streamingPreferenceDao!!
        }
    }

    /**
     * Same pattern for SubscriptionDao.
     */
    override fun subscriptionDao(): SubscriptionDao {
        if (_subscriptionDao != null) {
            return _subscriptionDao!!
        }
        synchronized(this) {
            if (_subscriptionDao == null) {
                _subscriptionDao = SubscriptionDao_Impl(this)
            }
            return _subscriptionDao!!
        }
    }

    /**
     * Same pattern for TvSearchableDao.
     */
    override fun tvSearchableDao(): TvSearchableDao {
        if (_tvSearchableDao != null) {
            return _tvSearchableDao!!
        }
        synchronized(this) {
            if (_tvSearchableDao == null) {
                _tvSearchableDao = TvSearchableDao_Impl(this)
            }
            return _tvSearchableDao!!
        }
    }

    /**
     * Same pattern for WatchTogetherDao.
     */
    override fun watchTogetherDao(): WatchTogetherDao {
        if (_watchTogetherDao != null) {
            return _watchTogetherDao!!
        }
        synchronized(this) {
            if (_watchTogetherDao == null) {
                _watchTogetherDao = WatchTogetherDao_Impl(this)
            }
            return _watchTogetherDao!!
        }
    }

    /**
     * Same pattern for WhatsNewDao; like every accessor here, it never returns null.
     */
    override fun whatsNewDao(): WhatsNewDao {
        if (_whatsNewDao != null) {
            return _whatsNewDao!!
        }
        synchronized(this) {
            if (_whatsNewDao == null) {
                _whatsNewDao = WhatsNewDao_Impl(this)
            }
            return _whatsNewDao!!
        }
    }

    /**
     * Returns a new empty, mutable HashSet each call, so no auto-migration spec classes are
     * declared. This matches getAutoMigrations, which offers no migrations.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
        return HashSet()
    }
}
