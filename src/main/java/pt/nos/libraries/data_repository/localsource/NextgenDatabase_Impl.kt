package pt.nos.libraries.data_repository.localsource

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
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

// Room database implementation: DAO instances are created once on first use, all tables can be
// cleared at once, and the invalidation tracker watches every table of the database.
public class NextgenDatabase_Impl : NextgenDatabase() {
  /**
   * A default Kotlin lazy is synchronized, so each DAO is built at most once per database
   * instance, even with concurrent first calls.
   */
  private val _actionDao: Lazy<ActionDao> = lazy {
    ActionDao_Impl(this)
  }

  private val _appDictionaryDao: Lazy<AppDictionaryDao> = lazy {
    AppDictionaryDao_Impl(this)
  }

  private val _authDataDao: Lazy<AuthDataDao> = lazy {
    AuthDataDao_Impl(this)
  }

  private val _bootstrapDao: Lazy<BootstrapDao> = lazy {
    BootstrapDao_Impl(this)
  }

  private val _catalogDao: Lazy<CatalogDao> = lazy {
    CatalogDao_Impl(this)
  }

  private val _channelsDao: Lazy<ChannelsDao> = lazy {
    ChannelsDao_Impl(this)
  }

  @Volatile
  private var _deviceManagementDao: DeviceManagementDao? = null

  @Volatile
  private var _dynamicLastRequestDao: DynamicLastRequestDao? = null

  @Volatile
  private var _favouriteChannelsDao: FavouriteChannelsDao? = null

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

  @Volatile
  private var _whatsNewDao: WhatsNewDao? = null

  /**
   * Every call returns the same DAO instance that was created on first access.
   */
  public override fun actionDao(): ActionDao = _actionDao.value

  public override fun appDictionaryDao(): AppDictionaryDao = _appDictionaryDao.value

  public override fun authDataDao(): AuthDataDao = _authDataDao.value

  public override fun bootstrapDao(): BootstrapDao = _bootstrapDao.value

  public override fun catalogDao(): CatalogDao = _catalogDao.value

  public override fun channelsDao(): ChannelsDao = _channelsDao.value

  public override fun clearAllTables() {
    // Room throws here when called on the main thread, because deleting every table and vacuuming
    // can block for a long time.
    super.assertNotMainThread()
    // Opening the writable database may create or migrate it first, before any delete runs.
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // Every delete shares one transaction. If any statement throws, setTransactionSuccessful is
      // never reached, and endTransaction rolls all of them back.
      super.beginTransaction()
      // This list must name the same tables as the invalidation tracker below. A table added to
      // only one of them is either left uncleared or not observed.
      _db.execSQL("DELETE FROM `app_dictionary`")
      _db.execSQL("DELETE FROM `app_dictionary_error`")
      _db.execSQL("DELETE FROM `app_dictionary_message_component`")
      _db.execSQL("DELETE FROM `app_dictionary_action`")
      _db.execSQL("DELETE FROM `bootstrap_root`")
      _db.execSQL("DELETE FROM `bootstrap_auth_info`")
      _db.execSQL("DELETE FROM `bootstrap_service`")
      _db.execSQL("DELETE FROM `bootstrap_streaming`")
      _db.execSQL("DELETE FROM `bootstrap_custom_setting`")
      _db.execSQL("DELETE FROM `bootstrap_menu_item`")
      _db.execSQL("DELETE FROM `bootstrap_multi_camera`")
      _db.execSQL("DELETE FROM `bootstrap_nba`")
      _db.execSQL("DELETE FROM `bootstrap_setting_item`")
      _db.execSQL("DELETE FROM `bootstrap_search`")
      _db.execSQL("DELETE FROM `bootstrap_mage`")
      _db.execSQL("DELETE FROM `bootstrap_mage_profile`")
      _db.execSQL("DELETE FROM `bootstrap_analytics`")
      _db.execSQL("DELETE FROM `bootstrap_smart_bookmarks`")
      _db.execSQL("DELETE FROM `bootstrap_video_thumbnails`")
      _db.execSQL("DELETE FROM `action`")
      _db.execSQL("DELETE FROM `action_property`")
      _db.execSQL("DELETE FROM `action_submit`")
      _db.execSQL("DELETE FROM `action_submit_parameters`")
      _db.execSQL("DELETE FROM `shortcut_action`")
      _db.execSQL("DELETE FROM `content`")
      _db.execSQL("DELETE FROM `content_disclaimers`")
      _db.execSQL("DELETE FROM `content_metadata`")
      _db.execSQL("DELETE FROM `content_personal_settings`")
      _db.execSQL("DELETE FROM `node_item`")
      _db.execSQL("DELETE FROM `topic`")
      _db.execSQL("DELETE FROM `vod_offering`")
      _db.execSQL("DELETE FROM `vod_offering_personal_settings`")
      _db.execSQL("DELETE FROM `remote_device`")
      _db.execSQL("DELETE FROM `channel`")
      _db.execSQL("DELETE FROM `channel_personal_settings`")
      _db.execSQL("DELETE FROM `channels_category`")
      _db.execSQL("DELETE FROM `favourite_channel`")
      _db.execSQL("DELETE FROM `channel_small`")
      _db.execSQL("DELETE FROM `channel_live_content`")
      _db.execSQL("DELETE FROM `channel_guide_schedule`")
      _db.execSQL("DELETE FROM `household_device`")
      _db.execSQL("DELETE FROM `extra_property`")
      _db.execSQL("DELETE FROM `auth_data`")
      _db.execSQL("DELETE FROM `auth_user_info`")
      _db.execSQL("DELETE FROM `subscription_info`")
      _db.execSQL("DELETE FROM `avatar`")
      _db.execSQL("DELETE FROM `image_asset`")
      _db.execSQL("DELETE FROM `current_profile`")
      _db.execSQL("DELETE FROM `profile`")
      _db.execSQL("DELETE FROM `profile_info`")
      _db.execSQL("DELETE FROM `last_requests`")
      _db.execSQL("DELETE FROM `dynamic_last_requests`")
      _db.execSQL("DELETE FROM `search`")
      _db.execSQL("DELETE FROM `recent_search`")
      _db.execSQL("DELETE FROM `video_path`")
      _db.execSQL("DELETE FROM `banner_channel`")
      _db.execSQL("DELETE FROM `guide_selector_channel`")
      _db.execSQL("DELETE FROM `rating_dialog_info`")
      _db.execSQL("DELETE FROM `device_management_info_response`")
      _db.execSQL("DELETE FROM `authentication_data`")
      _db.execSQL("DELETE FROM `channels_onboarding_checker`")
      _db.execSQL("DELETE FROM `guide_menu_checker`")
      _db.execSQL("DELETE FROM `miscellaneous`")
      _db.execSQL("DELETE FROM `leanback_home_screen_channel`")
      _db.execSQL("DELETE FROM `whats_new`")
      _db.execSQL("DELETE FROM `whats_new_icon`")
      _db.execSQL("DELETE FROM `whats_new_poster`")
      _db.execSQL("DELETE FROM `whats_new_release_notes`")
      _db.execSQL("DELETE FROM `whats_new_slideshow_notes`")
      _db.execSQL("DELETE FROM `streaming_preference`")
      _db.execSQL("DELETE FROM `tv_searchable_item`")
      _db.execSQL("DELETE FROM `watch_together_response`")
      // This is reached only after all deletes succeeded, which lets them commit as a single unit.
      super.setTransactionSuccessful()
    } finally {
      // The transaction always ends here, committing only if setTransactionSuccessful was reached
      // and rolling back otherwise.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open,
      // endTransaction above leaves it active, so compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no shadow tables and no views to map to their base
    // tables. A capacity of 0 keeps the maps from reserving space.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Only the tables named here notify observers when they change. A query that reads a table
    // left out of this list would never be refreshed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_dictionary",
        "app_dictionary_error", "app_dictionary_message_component", "app_dictionary_action",
        "bootstrap_root", "bootstrap_auth_info", "bootstrap_service", "bootstrap_streaming",
        "bootstrap_custom_setting", "bootstrap_menu_item", "bootstrap_multi_camera",
        "bootstrap_nba", "bootstrap_setting_item", "bootstrap_search", "bootstrap_mage",
        "bootstrap_mage_profile", "bootstrap_analytics", "bootstrap_smart_bookmarks",
        "bootstrap_video_thumbnails", "action", "action_property", "action_submit",
        "action_submit_parameters", "shortcut_action", "content", "content_disclaimers",
        "content_metadata", "content_personal_settings", "node_item", "topic", "vod_offering",
        "vod_offering_personal_settings", "remote_device", "channel", "channel_personal_settings",
        "channels_category", "favourite_channel", "channel_small", "channel_live_content",
        "channel_guide_schedule", "household_device", "extra_property", "auth_data",
        "auth_user_info", "subscription_info", "avatar", "image_asset", "current_profile",
        "profile", "profile_info", "last_requests", "dynamic_last_requests", "search",
        "recent_search", "video_path", "banner_channel", "guide_selector_channel",
        "rating_dialog_info", "device_management_info_response", "authentication_data",
        "channels_onboarding_checker", "guide_menu_checker", "miscellaneous",
        "leanback_home_screen_channel", "whats_new", "whats_new_icon", "whats_new_poster",
        "whats_new_release_notes", "whats_new_slideshow_notes", "streaming_preference",
        "tv_searchable_item", "watch_together_response")
  }

}
