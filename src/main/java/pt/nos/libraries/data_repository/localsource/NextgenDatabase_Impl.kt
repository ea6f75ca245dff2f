package pt.nos.libraries.data_repository.localsource

import androidx.room.InvalidationTracker
import pt.nos.libraries.data_repository.localsource.dao.WhatsNewDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.WatchTogetherDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.SubscriptionDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.StreamingPreferenceDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.SearchDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.RatingDialogInfoDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.ProfileDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.MiscellaneousDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.LeanbackHomeScreenDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.LastRequestDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.GuideDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.DynamicLastRequestDao_Impl
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao_Impl
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays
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


  public override fun createOpenHelper(config: DatabaseConfiguration):
            SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
                object : RoomOpenHelper.Delegate(229) {
                    // Validates the last three tables; called at the end of onValidateSchema.
                    private fun onValidateSchema2(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        val _columnsStreamingPreference: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(2)
                        _columnsStreamingPreference.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsStreamingPreference.put("hls_excluded_models", TableInfo.Column(
                            name = "hls_excluded_models",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysStreamingPreference: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesStreamingPreference: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoStreamingPreference: TableInfo = TableInfo("streaming_preference",
                            _columnsStreamingPreference, _foreignKeysStreamingPreference,
                            _indicesStreamingPreference)
                        val _existingStreamingPreference: TableInfo =
                                TableInfo.read(db, "streaming_preference")
                        if (!_infoStreamingPreference.equals(_existingStreamingPreference)) {
                            return RoomOpenHelper.ValidationResult(false, "streaming_preference(pt.nos.libraries.data_repository.localsource.entities.StreamingPreference).\n Expected:\n" +
                                    _infoStreamingPreference + "\n Found:\n" + _existingStreamingPreference)
                        }
                        val _columnsTvSearchableItem: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(9)
                        _columnsTvSearchableItem.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("search_keyword", TableInfo.Column(
                            name = "search_keyword",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_intent_data_id", TableInfo.Column(
                            name = "column_intent_data_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_text_1", TableInfo.Column(
                            name = "column_text_1",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_text_2", TableInfo.Column(
                            name = "column_text_2",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_result_card_image", TableInfo.Column(
                            name = "column_result_card_image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_production_year", TableInfo.Column(
                            name = "column_production_year",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_duration", TableInfo.Column(
                            name = "column_duration",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("sort_order", TableInfo.Column(
                            name = "sort_order",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysTvSearchableItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesTvSearchableItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoTvSearchableItem: TableInfo = TableInfo("tv_searchable_item",
                            _columnsTvSearchableItem, _foreignKeysTvSearchableItem,
                            _indicesTvSearchableItem)
                        val _existingTvSearchableItem: TableInfo =
                                TableInfo.read(db, "tv_searchable_item")
                        if (!_infoTvSearchableItem.equals(_existingTvSearchableItem)) {
                            return RoomOpenHelper.ValidationResult(false, "tv_searchable_item(pt.nos.libraries.data_repository.localsource.entities.tvsearchable.TvSearchableItem).\n Expected:\n" +
                                    _infoTvSearchableItem + "\n Found:\n" + _existingTvSearchableItem)
                        }
                        val _columnsWatchTogetherResponse: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(7)
                        _columnsWatchTogetherResponse.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("token", TableInfo.Column(
                            name = "token",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("share_link", TableInfo.Column(
                            name = "share_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("roomId", TableInfo.Column(
                            name = "roomId",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("asset_id", TableInfo.Column(
                            name = "asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("stream_type", TableInfo.Column(
                            name = "stream_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("max_participants", TableInfo.Column(
                            name = "max_participants",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWatchTogetherResponse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesWatchTogetherResponse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoWatchTogetherResponse: TableInfo =
                                TableInfo("watch_together_response", _columnsWatchTogetherResponse,
                                _foreignKeysWatchTogetherResponse, _indicesWatchTogetherResponse)
                        val _existingWatchTogetherResponse: TableInfo =
                                TableInfo.read(db, "watch_together_response")
                        if (!_infoWatchTogetherResponse.equals(_existingWatchTogetherResponse)) {
                            return RoomOpenHelper.ValidationResult(false, "watch_together_response(pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse).\n Expected:\n" +
                                    _infoWatchTogetherResponse + "\n Found:\n" + _existingWatchTogetherResponse)
                        }
                        return RoomOpenHelper.ValidationResult(true, null)
                    }

                    override fun createAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `app_dictionary` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `error_messages` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `app_dictionary_error` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_code` TEXT, `code` TEXT, `title` TEXT, `message_components` TEXT, `message` TEXT, `actions` TEXT, `help_page_url` TEXT, `qr_code_url` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `app_dictionary_message_component` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `font` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `app_dictionary_action` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `text` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_root` (`_id` INTEGER NOT NULL, `app_client_id` TEXT, `app_name` TEXT, `bootstrap_version` TEXT, `app_state_build_version` INTEGER, `app_state_store_id` TEXT, `app_state_update_required` INTEGER, `app_state_update_notification_recurrence` INTEGER, `expire_time` INTEGER, `x_core_app_version` INTEGER, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_auth_info` (`_id` INTEGER NOT NULL, `authn_client_id` TEXT, `authn_authorize_url` TEXT, `authn_token_url` TEXT, `passwordless_send_url` TEXT, `passwwordlessLoginUrl` TEXT, `authn_logout_url` TEXT, `authn_scope_openid_profile_customer_info_offline_access` TEXT, `authn_generate_code_url` TEXT, `authz_token_url` TEXT, `authz_logout_url` TEXT, `authz_scope_openid_profile_customer_info_offline_access` TEXT, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_service` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT, `timeout` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_streaming` (`_id` INTEGER NOT NULL, `drm_today_merchant` TEXT, `drm_today_license_server_url` TEXT, `dorsafen_license_server_ur` TEXT, `dorsafen_license_server_renew_ur` TEXT, `dorsafen_session_manager_ur` TEXT, `aes_key_override_url` TEXT, `aes_path_transformation_find` TEXT, `aes_path_transformation_replace` TEXT, `chromecast_application_id` TEXT, `chromecast_merchant` TEXT, `chromecast_environment` TEXT, `chromecast_liveduration` INTEGER, `player_live_residual_buffer` INTEGER, `player_trigger_buffer_good` INTEGER, `format` TEXT, `wt_url` TEXT, `wt_linear` INTEGER, `wt_no_linear` INTEGER, `wt_section_deeplink` TEXT, `dash_live_offset` INTEGER, `wt_live_offset` INTEGER, `wt_adaptive_stream` INTEGER, `wt_dynacast` INTEGER, `wt_simulcast` INTEGER, `wt_announce_interval` INTEGER, `wt_sync_tolerance` INTEGER, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_custom_setting` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_menu_item` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_name` TEXT, `title` TEXT, `type` TEXT, `theme` TEXT, `url` TEXT, `is_start_menu` INTEGER NOT NULL, `bookmarks` INTEGER, `price_tag` INTEGER, `display_title` INTEGER, `topbar_level` INTEGER NOT NULL, `skeleton_child` TEXT, `skeleton_root` TEXT, `highlight_first_rail` INTEGER NOT NULL)")
                        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bootstrap_menu_item_id_name` ON `bootstrap_menu_item` (`id_name`)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_multi_camera` (`_id` INTEGER NOT NULL, `linear` INTEGER NOT NULL, `no_linear` INTEGER NOT NULL, `delay_after_first_frame_nanos` INTEGER NOT NULL, `close_experience_after_ms` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_nba` (`_id` INTEGER NOT NULL, `linear` INTEGER NOT NULL, `no_linear` INTEGER NOT NULL, `display_nba_moment` INTEGER NOT NULL, `delay_after_first_frame_nanos` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_setting_item` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `title` TEXT, `theme` TEXT, `sub_items` TEXT, `id_type` TEXT NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_search` (`_id` INTEGER NOT NULL, `url` TEXT, `minimum_chars` INTEGER, `search_delay` INTEGER, `recent_searches` INTEGER, `bookmarks` INTEGER, `price_tag` INTEGER, `display_title` INTEGER, `no_results_title` TEXT, `no_results_message` TEXT, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_mage` (`_id` INTEGER NOT NULL, `url` TEXT, `profiles` TEXT, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_mage_profile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `profile_id` TEXT, `profile_id_large` TEXT, `name` TEXT, `format` TEXT, `width` INTEGER, `height` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_analytics` (`_id` INTEGER NOT NULL, `npaw_youbora_enabled` INTEGER, `npaw_youbora_account_code` TEXT, `player_features_delay` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_smart_bookmarks` (`_id` INTEGER NOT NULL, `linear` INTEGER, `no_linear` INTEGER, `delay_after_first_frame_ms` INTEGER, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `bootstrap_video_thumbnails` (`_id` INTEGER NOT NULL, `linear` INTEGER, `no_linear` INTEGER, `delay_after_first_frame_ms` INTEGER, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `action` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `action` TEXT, `name` TEXT, `description` TEXT, `properties` TEXT, `submitAction` TEXT, `subActions` TEXT, `SubActionLink` TEXT, `links` TEXT, `Metadata` TEXT NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `action_property` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `action_submit` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `parameters` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `action_submit_parameters` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `is_provided_by_user` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `shortcut_action` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT, `name` TEXT, `is_more_action` INTEGER NOT NULL, `is_hero_action` INTEGER NOT NULL, `is_trailer_action` INTEGER NOT NULL, `drawable_id` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` TEXT, `type` TEXT, `asset_id` TEXT, `preview_asset_id` TEXT, `end_screen_bookmark` INTEGER, `metadata` TEXT, `images` TEXT, `providers` TEXT, `offer_in_context` TEXT, `actions` TEXT, `next_actions` TEXT, `disclaimer` TEXT, `personal_settings` TEXT, `utc_date_time_start` TEXT, `utc_date_time_end` TEXT, `airing_channel` TEXT, `offerings` TEXT, `display_context` TEXT, `series_id` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `content_disclaimers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playback` TEXT, `product` TEXT, `expiration` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `content_metadata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `sub_title` TEXT, `original_title` TEXT, `season` INTEGER, `episode` INTEGER, `duration` INTEGER, `description` TEXT, `imdb_rating` TEXT, `rating` INTEGER, `rating_display` TEXT, `is_adult` TEXT, `genre_display` TEXT, `genre_display_array` TEXT, `releaseYear` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `content_personal_settings` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_locked` INTEGER, `is_subscribed` INTEGER, `is_wish_listed` INTEGER, `is_liked` INTEGER, `is_disliked` INTEGER, `is_favourite` INTEGER, `is_recording_protected` INTEGER, `is_recording_completed` INTEGER, `is_recording_failed` INTEGER, `is_recording_planned` INTEGER, `is_timewarp_enabled` INTEGER, `is_live_start_over_enabled` INTEGER, `is_npvr_enabled` INTEGER, `last_bookmark` INTEGER, `is_seen` INTEGER, `purchased_date` TEXT, `expiration_date` TEXT, `renewal_date` TEXT, `never_expires` INTEGER, `is_playback_enabled` INTEGER, `playback_disclaimer` TEXT, `disclaimers` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `node_item` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `node_item_id` TEXT, `parent_node_item_id` TEXT, `parent_node_item_name` TEXT, `request_nav_link` TEXT NOT NULL, `menu_id` TEXT, `is_root_item` INTEGER NOT NULL, `type` TEXT, `rail_type` TEXT, `title` TEXT, `sub_title` TEXT, `tile_image` TEXT, `is_locked` INTEGER, `is_adult` INTEGER, `sort_order` INTEGER NOT NULL, `content` TEXT, `topic` TEXT, `preview_all_contents` INTEGER, `detail_node_item_nav_link` TEXT, `sub_node_items_nav_link` TEXT, `sub_node_items` TEXT, `actions_link` TEXT, `actions` TEXT, `db_insertion_timestamp` INTEGER, `grid_items_link` TEXT, `bookmarks` TEXT, `node_item_metadata` TEXT, `node_item_bookmarks_metadata` TEXT, `cameras` TEXT, `rail_index_home` INTEGER NOT NULL, `deeplink` TEXT, `default_selection` INTEGER NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` TEXT, `type` TEXT, `name` TEXT, `description` TEXT, `birth_date` TEXT, `birth_place` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `vod_offering` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offering_id` TEXT, `offering_package_name` TEXT, `package_asset_id` TEXT, `movie_asset_id` TEXT, `preview_asset_id` TEXT, `quality_version` TEXT, `language_version` TEXT, `package_type` TEXT, `purchase_type` TEXT, `maximum_viewing_length` TEXT, `maximum_viewing_length_desc` TEXT, `price` REAL, `personal_offering_settings` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `vod_offering_personal_settings` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_subscribed` INTEGER, `last_bookmark` INTEGER NOT NULL, `is_seen` INTEGER, `purchased_date` TEXT, `expiration_date` TEXT, `renewal_date` TEXT, `never_Expires` INTEGER, `is_playback_allowed` INTEGER, `playback_disclaimer` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_device` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_device_id` TEXT, `remote_device_friendly_name` TEXT, `remote_device_remote_enable` INTEGER, `remote_device_product_type` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` TEXT, `asset_id` TEXT, `name` TEXT, `channel_id` TEXT, `position` INTEGER NOT NULL, `images` TEXT, `is_online` INTEGER, `rating` INTEGER, `rating_display` TEXT, `quality_version` TEXT, `personal_settings` TEXT, `dvb_locator` TEXT, `tray_items_link` TEXT, `is_watch_together_enabled` INTEGER, `streaming_actions_link` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_personal_settings` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_locked` INTEGER, `is_subscribed` INTEGER, `is_favourite` INTEGER, `is_timewarp_enabled` INTEGER, `is_live_start_over_enabled` INTEGER, `is_npvr_enabled` INTEGER, `is_playback_enabled` INTEGER, `playback_disclaimer` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channels_category` (`_id` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `name` TEXT, `channels` TEXT, `app_context` TEXT, `type` TEXT, `position` INTEGER, PRIMARY KEY(`category_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` TEXT, `profile_id` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_small` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_live_content` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` TEXT NOT NULL, `channel` TEXT NOT NULL, `content` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_guide_schedule` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_id` TEXT NOT NULL, `channel` TEXT NOT NULL, `start_of_day_date` TEXT NOT NULL, `contents` TEXT NOT NULL, `ttl` INTEGER NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `household_device` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` TEXT, `product_type` TEXT, `device_family` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `tags` TEXT, `friendly_name` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `extra_property` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `auth_data` (`_id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `auth_user_info` (`_id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `username` TEXT NOT NULL, `userCA` TEXT NOT NULL, `userSA` TEXT NOT NULL, `userDisplayName` TEXT NOT NULL, `userPictureUrl` TEXT NOT NULL, `userProfileId` TEXT NOT NULL, `clientIP` TEXT NOT NULL, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `title` TEXT, `description` TEXT, `disclaimer` TEXT, `background_image` TEXT, `promo_image` TEXT, `personal_settings` TEXT, `actions` TEXT, `moe_info` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `avatar` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatar_id` TEXT, `image` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `image_asset` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` TEXT, `type` INTEGER, `url` TEXT, `palette` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `current_profile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT, `type` INTEGER, `avatar` TEXT, `nickname` TEXT, `pin` TEXT, `birth_date` TEXT, `favourite_channels` TEXT, `is_migrated` INTEGER, `locked_channels` TEXT, `user_id` TEXT, `content_rating_limit` INTEGER, `ftu` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT, `type` INTEGER, `avatar` TEXT, `nickname` TEXT, `pin` TEXT, `birth_date` TEXT, `favourite_channels` TEXT, `is_migrated` INTEGER, `locked_channels` TEXT, `user_id` TEXT, `content_rating_limit` INTEGER, `ftu` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_account` TEXT, `active_profileId` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `last_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT NOT NULL, `entity_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
                        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_last_requests_request_entity_id` ON `last_requests` (`request`, `entity_id`)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_last_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_unique_name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
                        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dynamic_last_requests_request_unique_name` ON `dynamic_last_requests` (`request_unique_name`)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `search` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `criteria` TEXT NOT NULL, `content` TEXT, `total_results` INTEGER, `criteria_match` TEXT, `results` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT NOT NULL, `recent_search_string` TEXT NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `video_path` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `offset` REAL, `session_id` TEXT NOT NULL, `type` INTEGER, `metadata` TEXT, `license_provider` TEXT, `clm_token` TEXT, `session_control` INTEGER, `asset_id` TEXT, `streaming_format` TEXT, `session_type` TEXT, `ccur_start_time` INTEGER, `ccur_end_time` INTEGER, `thumbnails_url` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `banner_channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT NOT NULL, `channel` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `guide_selector_channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `rating_dialog_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `active` INTEGER NOT NULL, `active_days` INTEGER NOT NULL, `period_days` INTEGER NOT NULL, `reset_months` INTEGER NOT NULL, `star_threshold` REAL NOT NULL, `play_store_url` TEXT NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `device_management_info_response` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `device_id` TEXT, `model` TEXT, `das_encrypted_key` TEXT, `sign_key_id` TEXT, `sign_algo` TEXT, `encrypted_sign_key` TEXT, `device_type` TEXT NOT NULL, `device_sub_type` TEXT NOT NULL, `device_brand_id` TEXT NOT NULL, `device_model_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `user_agent` TEXT NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `authentication_data` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `auth_session` TEXT NOT NULL, `das_message` TEXT NOT NULL, `das_scheme` TEXT NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channels_onboarding_checker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT NOT NULL, `has_viewed_channels_onboarding` INTEGER NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `guide_menu_checker` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_id` TEXT NOT NULL, `has_opened_guide_menu` INTEGER NOT NULL)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `miscellaneous` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_time_opening_app` INTEGER, `first_time_open_store_menu` INTEGER NOT NULL, `last_time_profile_selection` INTEGER NOT NULL, `went_past_device_management_screen` INTEGER, `last_time_guide_schedule_check` INTEGER NOT NULL, `current_filter` TEXT NOT NULL, `previous_channel_asset_id` TEXT NOT NULL, `previous_channel_asset_id_list` TEXT, `should_hide_guide_selector` INTEGER, `is_dropping_video_frames` INTEGER, `user_chose_profile` INTEGER, `was_last_login_passwordless` INTEGER, `is_decoding_failed` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `leanback_home_screen_channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` TEXT, `display_name` TEXT, `description` TEXT, `app_link_intent_uri` TEXT, `logo_uri` TEXT, `programs_url` TEXT, `refresh_rate_browsable` INTEGER, `refresh_rate_non_browsable` INTEGER, `live_programs` INTEGER, `is_default` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `whats_new` (`release_notes_id` TEXT NOT NULL, `release_notes_title` TEXT, `release_notes_read` INTEGER NOT NULL, `release_notes` TEXT NOT NULL, `slide_show_notes` TEXT NOT NULL, PRIMARY KEY(`release_notes_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `whats_new_icon` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `url` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `whats_new_poster` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `url` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `whats_new_release_notes` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `overview` TEXT, `order` INTEGER, `icon` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `whats_new_slideshow_notes` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `order` INTEGER, `poster` TEXT, `tag` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `streaming_preference` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hls_excluded_models` TEXT)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `tv_searchable_item` (`_id` INTEGER NOT NULL, `search_keyword` TEXT, `column_intent_data_id` TEXT, `column_text_1` TEXT, `column_text_2` TEXT, `column_result_card_image` TEXT, `column_production_year` INTEGER, `column_duration` INTEGER, `sort_order` INTEGER, PRIMARY KEY(`_id`))")
                        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_together_response` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT, `share_link` TEXT, `roomId` TEXT, `asset_id` TEXT, `stream_type` TEXT, `max_participants` INTEGER)")
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5bde5f69596de8fe4dbf5fc7bf8ba0c')")
                    }

                    public override fun dropAllTables(db: SupportSQLiteDatabase) {
                        db.execSQL("DROP TABLE IF EXISTS `app_dictionary`")
                        db.execSQL("DROP TABLE IF EXISTS `app_dictionary_error`")
                        db.execSQL("DROP TABLE IF EXISTS `app_dictionary_message_component`")
                        db.execSQL("DROP TABLE IF EXISTS `app_dictionary_action`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_root`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_auth_info`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_service`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_streaming`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_custom_setting`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_menu_item`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_multi_camera`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_nba`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_setting_item`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_search`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_mage`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_mage_profile`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_analytics`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_smart_bookmarks`")
                        db.execSQL("DROP TABLE IF EXISTS `bootstrap_video_thumbnails`")
                        db.execSQL("DROP TABLE IF EXISTS `action`")
                        db.execSQL("DROP TABLE IF EXISTS `action_property`")
                        db.execSQL("DROP TABLE IF EXISTS `action_submit`")
                        db.execSQL("DROP TABLE IF EXISTS `action_submit_parameters`")
                        db.execSQL("DROP TABLE IF EXISTS `shortcut_action`")
                        db.execSQL("DROP TABLE IF EXISTS `content`")
                        db.execSQL("DROP TABLE IF EXISTS `content_disclaimers`")
                        db.execSQL("DROP TABLE IF EXISTS `content_metadata`")
                        db.execSQL("DROP TABLE IF EXISTS `content_personal_settings`")
                        db.execSQL("DROP TABLE IF EXISTS `node_item`")
                        db.execSQL("DROP TABLE IF EXISTS `topic`")
                        db.execSQL("DROP TABLE IF EXISTS `vod_offering`")
                        db.execSQL("DROP TABLE IF EXISTS `vod_offering_personal_settings`")
                        db.execSQL("DROP TABLE IF EXISTS `remote_device`")
                        db.execSQL("DROP TABLE IF EXISTS `channel`")
                        db.execSQL("DROP TABLE IF EXISTS `channel_personal_settings`")
                        db.execSQL("DROP TABLE IF EXISTS `channels_category`")
                        db.execSQL("DROP TABLE IF EXISTS `favourite_channel`")
                        db.execSQL("DROP TABLE IF EXISTS `channel_small`")
                        db.execSQL("DROP TABLE IF EXISTS `channel_live_content`")
                        db.execSQL("DROP TABLE IF EXISTS `channel_guide_schedule`")
                        db.execSQL("DROP TABLE IF EXISTS `household_device`")
                        db.execSQL("DROP TABLE IF EXISTS `extra_property`")
                        db.execSQL("DROP TABLE IF EXISTS `auth_data`")
                        db.execSQL("DROP TABLE IF EXISTS `auth_user_info`")
                        db.execSQL("DROP TABLE IF EXISTS `subscription_info`")
                        db.execSQL("DROP TABLE IF EXISTS `avatar`")
                        db.execSQL("DROP TABLE IF EXISTS `image_asset`")
                        db.execSQL("DROP TABLE IF EXISTS `current_profile`")
                        db.execSQL("DROP TABLE IF EXISTS `profile`")
                        db.execSQL("DROP TABLE IF EXISTS `profile_info`")
                        db.execSQL("DROP TABLE IF EXISTS `last_requests`")
                        db.execSQL("DROP TABLE IF EXISTS `dynamic_last_requests`")
                        db.execSQL("DROP TABLE IF EXISTS `search`")
                        db.execSQL("DROP TABLE IF EXISTS `recent_search`")
                        db.execSQL("DROP TABLE IF EXISTS `video_path`")
                        db.execSQL("DROP TABLE IF EXISTS `banner_channel`")
                        db.execSQL("DROP TABLE IF EXISTS `guide_selector_channel`")
                        db.execSQL("DROP TABLE IF EXISTS `rating_dialog_info`")
                        db.execSQL("DROP TABLE IF EXISTS `device_management_info_response`")
                        db.execSQL("DROP TABLE IF EXISTS `authentication_data`")
                        db.execSQL("DROP TABLE IF EXISTS `channels_onboarding_checker`")
                        db.execSQL("DROP TABLE IF EXISTS `guide_menu_checker`")
                        db.execSQL("DROP TABLE IF EXISTS `miscellaneous`")
                        db.execSQL("DROP TABLE IF EXISTS `leanback_home_screen_channel`")
                        db.execSQL("DROP TABLE IF EXISTS `whats_new`")
                        db.execSQL("DROP TABLE IF EXISTS `whats_new_icon`")
                        db.execSQL("DROP TABLE IF EXISTS `whats_new_poster`")
                        db.execSQL("DROP TABLE IF EXISTS `whats_new_release_notes`")
                        db.execSQL("DROP TABLE IF EXISTS `whats_new_slideshow_notes`")
                        db.execSQL("DROP TABLE IF EXISTS `streaming_preference`")
                        db.execSQL("DROP TABLE IF EXISTS `tv_searchable_item`")
                        db.execSQL("DROP TABLE IF EXISTS `watch_together_response`")
                        if (this@NextgenDatabase_Impl.mCallbacks != null && this@NextgenDatabase_Impl.mCallbacks!!.size > 0) {
                            for (_callback in this@NextgenDatabase_Impl.mCallbacks!!) {
                                _callback.onDestructiveMigration(db)
                            }
                        }
                    }

                    public override fun onCreate(db: SupportSQLiteDatabase) {
                        if (this@NextgenDatabase_Impl.mCallbacks != null && this@NextgenDatabase_Impl.mCallbacks!!.size > 0) {
                            for (_callback in this@NextgenDatabase_Impl.mCallbacks!!) {
                                _callback.onCreate(db)
                            }
                        }
                    }

                    public override fun onOpen(db: SupportSQLiteDatabase) {
                        this@NextgenDatabase_Impl.mDatabase = db
                        this@NextgenDatabase_Impl.internalInitInvalidationTracker(db)
                        if (this@NextgenDatabase_Impl.mCallbacks != null && this@NextgenDatabase_Impl.mCallbacks!!.size > 0) {
                            for (_callback in this@NextgenDatabase_Impl.mCallbacks!!) {
                                _callback.onOpen(db)
                            }
                        }
                    }

                    public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                        // Drops the FTS content sync triggers before migrating.
                        val triggers = buildList {
                            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                                while (cursor.moveToNext()) {
                                    add(cursor.getString(0))
                                }
                            }
                        }
                        for (triggerName in triggers) {
                            if (triggerName.startsWith("room_fts_content_sync_")) {
                                db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                            }
                        }
                    }

                    public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit{
                    }

                    public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        val _columnsAppDictionary: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(2)
                        _columnsAppDictionary.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionary.put("error_messages", TableInfo.Column(
                            name = "error_messages",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAppDictionary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAppDictionary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoAppDictionary: TableInfo = TableInfo("app_dictionary",
                            _columnsAppDictionary, _foreignKeysAppDictionary, _indicesAppDictionary)
                        val _existingAppDictionary: TableInfo =
                                TableInfo.read(db, "app_dictionary")
                        if (!_infoAppDictionary.equals(_existingAppDictionary)) {
                            return RoomOpenHelper.ValidationResult(false, "app_dictionary(pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary).\n Expected:\n" +
                                    _infoAppDictionary + "\n Found:\n" + _existingAppDictionary)
                        }
                        val _columnsAppDictionaryError: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(9)
                        _columnsAppDictionaryError.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("server_code", TableInfo.Column(
                            name = "server_code",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("code", TableInfo.Column(
                            name = "code",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("title", TableInfo.Column(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("message_components", TableInfo.Column(
                            name = "message_components",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("message", TableInfo.Column(
                            name = "message",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("actions", TableInfo.Column(
                            name = "actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("help_page_url", TableInfo.Column(
                            name = "help_page_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("qr_code_url", TableInfo.Column(
                            name = "qr_code_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAppDictionaryError: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAppDictionaryError: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoAppDictionaryError: TableInfo = TableInfo("app_dictionary_error",
                            _columnsAppDictionaryError, _foreignKeysAppDictionaryError,
                            _indicesAppDictionaryError)
                        val _existingAppDictionaryError: TableInfo =
                                TableInfo.read(db, "app_dictionary_error")
                        if (!_infoAppDictionaryError.equals(_existingAppDictionaryError)) {
                            return RoomOpenHelper.ValidationResult(false, "app_dictionary_error(pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError).\n Expected:\n" +
                                    _infoAppDictionaryError + "\n Found:\n" + _existingAppDictionaryError)
                        }
                        val _columnsAppDictionaryMessageComponent: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsAppDictionaryMessageComponent.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryMessageComponent.put("text", TableInfo.Column(
                            name = "text",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryMessageComponent.put("font", TableInfo.Column(
                            name = "font",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAppDictionaryMessageComponent: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAppDictionaryMessageComponent: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoAppDictionaryMessageComponent: TableInfo =
                                TableInfo("app_dictionary_message_component",
                                _columnsAppDictionaryMessageComponent,
                                _foreignKeysAppDictionaryMessageComponent,
                                _indicesAppDictionaryMessageComponent)
                        val _existingAppDictionaryMessageComponent: TableInfo =
                                TableInfo.read(db, "app_dictionary_message_component")
                        if (!_infoAppDictionaryMessageComponent.equals(_existingAppDictionaryMessageComponent)) {
                            return RoomOpenHelper.ValidationResult(false, "app_dictionary_message_component(pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryMessageComponent).\n Expected:\n" +
                                    _infoAppDictionaryMessageComponent + "\n Found:\n" + _existingAppDictionaryMessageComponent)
                        }
                        val _columnsAppDictionaryAction: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsAppDictionaryAction.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryAction.put("type", TableInfo.Column(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryAction.put("text", TableInfo.Column(
                            name = "text",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAppDictionaryAction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAppDictionaryAction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoAppDictionaryAction: TableInfo = TableInfo("app_dictionary_action",
                            _columnsAppDictionaryAction, _foreignKeysAppDictionaryAction,
                            _indicesAppDictionaryAction)
                        val _existingAppDictionaryAction: TableInfo =
                                TableInfo.read(db, "app_dictionary_action")
                        if (!_infoAppDictionaryAction.equals(_existingAppDictionaryAction)) {
                            return RoomOpenHelper.ValidationResult(false, "app_dictionary_action(pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction).\n Expected:\n" +
                                    _infoAppDictionaryAction + "\n Found:\n" + _existingAppDictionaryAction)
                        }
                        val _columnsBootstrapRoot: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(10)
                        _columnsBootstrapRoot.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_client_id", TableInfo.Column(
                            name = "app_client_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_name", TableInfo.Column(
                            name = "app_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("bootstrap_version", TableInfo.Column(
                            name = "bootstrap_version",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_state_build_version", TableInfo.Column(
                            name = "app_state_build_version",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_state_store_id", TableInfo.Column(
                            name = "app_state_store_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_state_update_required", TableInfo.Column(
                            name = "app_state_update_required",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_state_update_notification_recurrence",
                                TableInfo.Column(
                            name = "app_state_update_notification_recurrence",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("expire_time", TableInfo.Column(
                            name = "expire_time",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("x_core_app_version", TableInfo.Column(
                            name = "x_core_app_version",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapRoot: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapRoot: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapRoot: TableInfo = TableInfo("bootstrap_root",
                            _columnsBootstrapRoot, _foreignKeysBootstrapRoot, _indicesBootstrapRoot)
                        val _existingBootstrapRoot: TableInfo = TableInfo.read(db, "bootstrap_root")
                        if (!_infoBootstrapRoot.equals(_existingBootstrapRoot)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_root(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapRoot).\n Expected:\n" +
                                    _infoBootstrapRoot + "\n Found:\n" + _existingBootstrapRoot)
                        }
                        val _columnsBootstrapAuthInfo: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(12)
                        _columnsBootstrapAuthInfo.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_client_id", TableInfo.Column(
                            name = "authn_client_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_authorize_url", TableInfo.Column(
                            name = "authn_authorize_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_token_url", TableInfo.Column(
                            name = "authn_token_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("passwordless_send_url", TableInfo.Column(
                            name = "passwordless_send_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("passwwordlessLoginUrl", TableInfo.Column(
                            name = "passwwordlessLoginUrl",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_logout_url", TableInfo.Column(
                            name = "authn_logout_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_scope_openid_profile_customer_info_offline_access",
                                TableInfo.Column(
                            name = "authn_scope_openid_profile_customer_info_offline_access",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_generate_code_url", TableInfo.Column(
                            name = "authn_generate_code_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authz_token_url", TableInfo.Column(
                            name = "authz_token_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authz_logout_url", TableInfo.Column(
                            name = "authz_logout_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authz_scope_openid_profile_customer_info_offline_access",
                                TableInfo.Column(
                            name = "authz_scope_openid_profile_customer_info_offline_access",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapAuthInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapAuthInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapAuthInfo: TableInfo = TableInfo("bootstrap_auth_info",
                            _columnsBootstrapAuthInfo, _foreignKeysBootstrapAuthInfo,
                            _indicesBootstrapAuthInfo)
                        val _existingBootstrapAuthInfo: TableInfo =
                                TableInfo.read(db, "bootstrap_auth_info")
                        if (!_infoBootstrapAuthInfo.equals(_existingBootstrapAuthInfo)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_auth_info(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAuthInfo).\n Expected:\n" +
                                    _infoBootstrapAuthInfo + "\n Found:\n" + _existingBootstrapAuthInfo)
                        }
                        val _columnsBootstrapService: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsBootstrapService.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapService.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapService.put("url", TableInfo.Column(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapService.put("timeout", TableInfo.Column(
                            name = "timeout",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapService: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapService: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapService: TableInfo = TableInfo("bootstrap_service",
                            _columnsBootstrapService, _foreignKeysBootstrapService,
                            _indicesBootstrapService)
                        val _existingBootstrapService: TableInfo =
                                TableInfo.read(db, "bootstrap_service")
                        if (!_infoBootstrapService.equals(_existingBootstrapService)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_service(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapService).\n Expected:\n" +
                                    _infoBootstrapService + "\n Found:\n" + _existingBootstrapService)
                        }
                        val _columnsBootstrapStreaming: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(27)
                        _columnsBootstrapStreaming.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("drm_today_merchant", TableInfo.Column(
                            name = "drm_today_merchant",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("drm_today_license_server_url", TableInfo.Column(
                            name = "drm_today_license_server_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("dorsafen_license_server_ur", TableInfo.Column(
                            name = "dorsafen_license_server_ur",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("dorsafen_license_server_renew_ur",
                                TableInfo.Column(
                            name = "dorsafen_license_server_renew_ur",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("dorsafen_session_manager_ur", TableInfo.Column(
                            name = "dorsafen_session_manager_ur",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("aes_key_override_url", TableInfo.Column(
                            name = "aes_key_override_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("aes_path_transformation_find",
                                TableInfo.Column(
                            name = "aes_path_transformation_find",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("aes_path_transformation_replace",
                                TableInfo.Column(
                            name = "aes_path_transformation_replace",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("chromecast_application_id", TableInfo.Column(
                            name = "chromecast_application_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("chromecast_merchant", TableInfo.Column(
                            name = "chromecast_merchant",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("chromecast_environment", TableInfo.Column(
                            name = "chromecast_environment",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("chromecast_liveduration", TableInfo.Column(
                            name = "chromecast_liveduration",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("player_live_residual_buffer", TableInfo.Column(
                            name = "player_live_residual_buffer",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("player_trigger_buffer_good", TableInfo.Column(
                            name = "player_trigger_buffer_good",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("format", TableInfo.Column(
                            name = "format",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_url", TableInfo.Column(
                            name = "wt_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_linear", TableInfo.Column(
                            name = "wt_linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_no_linear", TableInfo.Column(
                            name = "wt_no_linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_section_deeplink", TableInfo.Column(
                            name = "wt_section_deeplink",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("dash_live_offset", TableInfo.Column(
                            name = "dash_live_offset",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_live_offset", TableInfo.Column(
                            name = "wt_live_offset",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_adaptive_stream", TableInfo.Column(
                            name = "wt_adaptive_stream",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_dynacast", TableInfo.Column(
                            name = "wt_dynacast",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_simulcast", TableInfo.Column(
                            name = "wt_simulcast",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_announce_interval", TableInfo.Column(
                            name = "wt_announce_interval",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_sync_tolerance", TableInfo.Column(
                            name = "wt_sync_tolerance",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapStreaming: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapStreaming: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapStreaming: TableInfo = TableInfo("bootstrap_streaming",
                            _columnsBootstrapStreaming, _foreignKeysBootstrapStreaming,
                            _indicesBootstrapStreaming)
                        val _existingBootstrapStreaming: TableInfo =
                                TableInfo.read(db, "bootstrap_streaming")
                        if (!_infoBootstrapStreaming.equals(_existingBootstrapStreaming)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_streaming(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapStreaming).\n Expected:\n" +
                                    _infoBootstrapStreaming + "\n Found:\n" + _existingBootstrapStreaming)
                        }
                        val _columnsBootstrapCustomSetting: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsBootstrapCustomSetting.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapCustomSetting.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapCustomSetting.put("value", TableInfo.Column(
                            name = "value",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapCustomSetting: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapCustomSetting: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoBootstrapCustomSetting: TableInfo =
                                TableInfo("bootstrap_custom_setting",
                                _columnsBootstrapCustomSetting, _foreignKeysBootstrapCustomSetting,
                                _indicesBootstrapCustomSetting)
                        val _existingBootstrapCustomSetting: TableInfo =
                                TableInfo.read(db, "bootstrap_custom_setting")
                        if (!_infoBootstrapCustomSetting.equals(_existingBootstrapCustomSetting)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_custom_setting(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapCustomSetting).\n Expected:\n" +
                                    _infoBootstrapCustomSetting + "\n Found:\n" + _existingBootstrapCustomSetting)
                        }
                        val _columnsBootstrapMenuItem: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(14)
                        _columnsBootstrapMenuItem.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("id_name", TableInfo.Column(
                            name = "id_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("title", TableInfo.Column(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("type", TableInfo.Column(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("theme", TableInfo.Column(
                            name = "theme",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("url", TableInfo.Column(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("is_start_menu", TableInfo.Column(
                            name = "is_start_menu",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("bookmarks", TableInfo.Column(
                            name = "bookmarks",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("price_tag", TableInfo.Column(
                            name = "price_tag",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("display_title", TableInfo.Column(
                            name = "display_title",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("topbar_level", TableInfo.Column(
                            name = "topbar_level",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("skeleton_child", TableInfo.Column(
                            name = "skeleton_child",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("skeleton_root", TableInfo.Column(
                            name = "skeleton_root",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("highlight_first_rail", TableInfo.Column(
                            name = "highlight_first_rail",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapMenuItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapMenuItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                        _indicesBootstrapMenuItem.add(TableInfo.Index("index_bootstrap_menu_item_id_name", true, listOf("id_name"), listOf("ASC")))
                        val _infoBootstrapMenuItem: TableInfo = TableInfo("bootstrap_menu_item",
                            _columnsBootstrapMenuItem, _foreignKeysBootstrapMenuItem,
                            _indicesBootstrapMenuItem)
                        val _existingBootstrapMenuItem: TableInfo = TableInfo.read(db,
                                "bootstrap_menu_item")
                        if (!_infoBootstrapMenuItem.equals(_existingBootstrapMenuItem)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_menu_item(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem).\n Expected:\n" +
                                    _infoBootstrapMenuItem + "\n Found:\n" + _existingBootstrapMenuItem)
                        }
                        val _columnsBootstrapMultiCamera: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(5)
                        _columnsBootstrapMultiCamera.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMultiCamera.put("linear", TableInfo.Column(
                            name = "linear",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMultiCamera.put("no_linear", TableInfo.Column(
                            name = "no_linear",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMultiCamera.put("delay_after_first_frame_nanos",
                                TableInfo.Column(
                            name = "delay_after_first_frame_nanos",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMultiCamera.put("close_experience_after_ms", TableInfo.Column(
                            name = "close_experience_after_ms",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapMultiCamera: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapMultiCamera: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoBootstrapMultiCamera: TableInfo =
                                TableInfo("bootstrap_multi_camera", _columnsBootstrapMultiCamera,
                                _foreignKeysBootstrapMultiCamera, _indicesBootstrapMultiCamera)
                        val _existingBootstrapMultiCamera: TableInfo =
                                TableInfo.read(db, "bootstrap_multi_camera")
                        if (!_infoBootstrapMultiCamera.equals(_existingBootstrapMultiCamera)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_multi_camera(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera).\n Expected:\n" +
                                    _infoBootstrapMultiCamera + "\n Found:\n" + _existingBootstrapMultiCamera)
                        }
                        val _columnsBootstrapNba: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(5)
                        _columnsBootstrapNba.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapNba.put("linear", TableInfo.Column(
                            name = "linear",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapNba.put("no_linear", TableInfo.Column(
                            name = "no_linear",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapNba.put("display_nba_moment", TableInfo.Column(
                            name = "display_nba_moment",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapNba.put("delay_after_first_frame_nanos", TableInfo.Column(
                            name = "delay_after_first_frame_nanos",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapNba: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapNba: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapNba: TableInfo = TableInfo("bootstrap_nba",
                            _columnsBootstrapNba, _foreignKeysBootstrapNba, _indicesBootstrapNba)
                        val _existingBootstrapNba: TableInfo = TableInfo.read(db, "bootstrap_nba")
                        if (!_infoBootstrapNba.equals(_existingBootstrapNba)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_nba(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapNba).\n Expected:\n" +
                                    _infoBootstrapNba + "\n Found:\n" + _existingBootstrapNba)
                        }
                        val _columnsBootstrapSettingItem: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(6)
                        _columnsBootstrapSettingItem.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("id", TableInfo.Column(
                            name = "id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("title", TableInfo.Column(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("theme", TableInfo.Column(
                            name = "theme",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("sub_items", TableInfo.Column(
                            name = "sub_items",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("id_type", TableInfo.Column(
                            name = "id_type",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapSettingItem: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapSettingItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapSettingItem: TableInfo =
                                TableInfo("bootstrap_setting_item", _columnsBootstrapSettingItem,
                                _foreignKeysBootstrapSettingItem, _indicesBootstrapSettingItem)
                        val _existingBootstrapSettingItem: TableInfo =
                                TableInfo.read(db, "bootstrap_setting_item")
                        if (!_infoBootstrapSettingItem.equals(_existingBootstrapSettingItem)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_setting_item(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSettingItem).\n Expected:\n" +
                                    _infoBootstrapSettingItem + "\n Found:\n" + _existingBootstrapSettingItem)
                        }
                        val _columnsBootstrapSearch: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(10)
                        _columnsBootstrapSearch.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("url", TableInfo.Column(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("minimum_chars", TableInfo.Column(
                            name = "minimum_chars",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("search_delay", TableInfo.Column(
                            name = "search_delay",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("recent_searches", TableInfo.Column(
                            name = "recent_searches",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("bookmarks", TableInfo.Column(
                            name = "bookmarks",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("price_tag", TableInfo.Column(
                            name = "price_tag",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("display_title", TableInfo.Column(
                            name = "display_title",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("no_results_title", TableInfo.Column(
                            name = "no_results_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("no_results_message", TableInfo.Column(
                            name = "no_results_message",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapSearch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapSearch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapSearch: TableInfo = TableInfo("bootstrap_search",
                            _columnsBootstrapSearch, _foreignKeysBootstrapSearch,
                            _indicesBootstrapSearch)
                        val _existingBootstrapSearch: TableInfo = TableInfo.read(db, "bootstrap_search")
                        if (!_infoBootstrapSearch.equals(_existingBootstrapSearch)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_search(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSearch).\n Expected:\n" +
                                    _infoBootstrapSearch + "\n Found:\n" + _existingBootstrapSearch)
                        }
                        val _columnsBootstrapMage: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsBootstrapMage.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMage.put("url", TableInfo.Column(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMage.put("profiles", TableInfo.Column(
                            name = "profiles",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapMage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapMage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapMage: TableInfo = TableInfo("bootstrap_mage",
                            _columnsBootstrapMage, _foreignKeysBootstrapMage, _indicesBootstrapMage)
                        val _existingBootstrapMage: TableInfo = TableInfo.read(db, "bootstrap_mage")
                        if (!_infoBootstrapMage.equals(_existingBootstrapMage)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_mage(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMage).\n Expected:\n" +
                                    _infoBootstrapMage + "\n Found:\n" + _existingBootstrapMage)
                        }
                        val _columnsBootstrapMageProfile: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(8)
                        _columnsBootstrapMageProfile.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("type", TableInfo.Column(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("profile_id", TableInfo.Column(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("profile_id_large", TableInfo.Column(
                            name = "profile_id_large",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("format", TableInfo.Column(
                            name = "format",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("width", TableInfo.Column(
                            name = "width",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("height", TableInfo.Column(
                            name = "height",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapMageProfile: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapMageProfile: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBootstrapMageProfile: TableInfo = TableInfo("bootstrap_mage_profile",
                            _columnsBootstrapMageProfile, _foreignKeysBootstrapMageProfile,
                            _indicesBootstrapMageProfile)
                        val _existingBootstrapMageProfile: TableInfo =
                                TableInfo.read(db, "bootstrap_mage_profile")
                        if (!_infoBootstrapMageProfile.equals(_existingBootstrapMageProfile)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_mage_profile(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMageProfile).\n Expected:\n" +
                                    _infoBootstrapMageProfile + "\n Found:\n" + _existingBootstrapMageProfile)
                        }
                        val _columnsBootstrapAnalytics: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsBootstrapAnalytics.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAnalytics.put("npaw_youbora_enabled", TableInfo.Column(
                            name = "npaw_youbora_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAnalytics.put("npaw_youbora_account_code", TableInfo.Column(
                            name = "npaw_youbora_account_code",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAnalytics.put("player_features_delay", TableInfo.Column(
                            name = "player_features_delay",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapAnalytics: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapAnalytics: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoBootstrapAnalytics: TableInfo = TableInfo("bootstrap_analytics",
                            _columnsBootstrapAnalytics, _foreignKeysBootstrapAnalytics,
                            _indicesBootstrapAnalytics)
                        val _existingBootstrapAnalytics: TableInfo =
                                TableInfo.read(db, "bootstrap_analytics")
                        if (!_infoBootstrapAnalytics.equals(_existingBootstrapAnalytics)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_analytics(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics).\n Expected:\n" +
                                    _infoBootstrapAnalytics + "\n Found:\n" + _existingBootstrapAnalytics)
                        }
                        val _columnsBootstrapSmartBookmarks: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsBootstrapSmartBookmarks.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSmartBookmarks.put("linear", TableInfo.Column(
                            name = "linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSmartBookmarks.put("no_linear", TableInfo.Column(
                            name = "no_linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSmartBookmarks.put("delay_after_first_frame_ms", TableInfo.Column(
                            name = "delay_after_first_frame_ms",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapSmartBookmarks: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapSmartBookmarks: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoBootstrapSmartBookmarks: TableInfo =
                                TableInfo("bootstrap_smart_bookmarks",
                                _columnsBootstrapSmartBookmarks, _foreignKeysBootstrapSmartBookmarks,
                                _indicesBootstrapSmartBookmarks)
                        val _existingBootstrapSmartBookmarks: TableInfo =
                                TableInfo.read(db, "bootstrap_smart_bookmarks")
                        if (!_infoBootstrapSmartBookmarks.equals(_existingBootstrapSmartBookmarks)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_smart_bookmarks(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSmartBookmarks).\n Expected:\n" +
                                    _infoBootstrapSmartBookmarks + "\n Found:\n" + _existingBootstrapSmartBookmarks)
                        }
                        val _columnsBootstrapVideoThumbnails: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsBootstrapVideoThumbnails.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapVideoThumbnails.put("linear", TableInfo.Column(
                            name = "linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapVideoThumbnails.put("no_linear", TableInfo.Column(
                            name = "no_linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapVideoThumbnails.put("delay_after_first_frame_ms", TableInfo.Column(
                            name = "delay_after_first_frame_ms",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapVideoThumbnails: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBootstrapVideoThumbnails: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoBootstrapVideoThumbnails: TableInfo =
                                TableInfo("bootstrap_video_thumbnails",
                                _columnsBootstrapVideoThumbnails,
                                _foreignKeysBootstrapVideoThumbnails,
                                _indicesBootstrapVideoThumbnails)
                        val _existingBootstrapVideoThumbnails: TableInfo =
                                TableInfo.read(db, "bootstrap_video_thumbnails")
                        if (!_infoBootstrapVideoThumbnails.equals(_existingBootstrapVideoThumbnails)) {
                            return RoomOpenHelper.ValidationResult(false, "bootstrap_video_thumbnails(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails).\n Expected:\n" +
                                    _infoBootstrapVideoThumbnails + "\n Found:\n" + _existingBootstrapVideoThumbnails)
                        }
                        val _columnsAction: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(11)
                        _columnsAction.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("type", TableInfo.Column(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("action", TableInfo.Column(
                            name = "action",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("description", TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("properties", TableInfo.Column(
                            name = "properties",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("submitAction", TableInfo.Column(
                            name = "submitAction",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("subActions", TableInfo.Column(
                            name = "subActions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("SubActionLink", TableInfo.Column(
                            name = "SubActionLink",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("links", TableInfo.Column(
                            name = "links",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("Metadata", TableInfo.Column(
                            name = "Metadata",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoAction: TableInfo = TableInfo("action", _columnsAction,
                            _foreignKeysAction, _indicesAction)
                        val _existingAction: TableInfo = TableInfo.read(db, "action")
                        if (!_infoAction.equals(_existingAction)) {
                            return RoomOpenHelper.ValidationResult(false, "action(pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action).\n Expected:\n" +
                                    _infoAction + "\n Found:\n" + _existingAction)
                        }
                        val _columnsActionProperty: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsActionProperty.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionProperty.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionProperty.put("value", TableInfo.Column(
                            name = "value",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysActionProperty: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesActionProperty: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoActionProperty: TableInfo = TableInfo("action_property",
                            _columnsActionProperty, _foreignKeysActionProperty,
                            _indicesActionProperty)
                        val _existingActionProperty: TableInfo = TableInfo.read(db, "action_property")
                        if (!_infoActionProperty.equals(_existingActionProperty)) {
                            return RoomOpenHelper.ValidationResult(false, "action_property(pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionProperty).\n Expected:\n" +
                                    _infoActionProperty + "\n Found:\n" + _existingActionProperty)
                        }
                        val _columnsActionSubmit: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsActionSubmit.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmit.put("path", TableInfo.Column(
                            name = "path",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmit.put("parameters", TableInfo.Column(
                            name = "parameters",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysActionSubmit: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesActionSubmit: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoActionSubmit: TableInfo = TableInfo("action_submit",
                            _columnsActionSubmit, _foreignKeysActionSubmit, _indicesActionSubmit)
                        val _existingActionSubmit: TableInfo = TableInfo.read(db, "action_submit")
                        if (!_infoActionSubmit.equals(_existingActionSubmit)) {
                            return RoomOpenHelper.ValidationResult(false, "action_submit(pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit).\n Expected:\n" +
                                    _infoActionSubmit + "\n Found:\n" + _existingActionSubmit)
                        }
                        val _columnsActionSubmitParameters: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsActionSubmitParameters.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmitParameters.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmitParameters.put("value", TableInfo.Column(
                            name = "value",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmitParameters.put("is_provided_by_user", TableInfo.Column(
                            name = "is_provided_by_user",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysActionSubmitParameters: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesActionSubmitParameters: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoActionSubmitParameters: TableInfo =
                                TableInfo("action_submit_parameters", _columnsActionSubmitParameters,
                                _foreignKeysActionSubmitParameters, _indicesActionSubmitParameters)
                        val _existingActionSubmitParameters: TableInfo =
                                TableInfo.read(db, "action_submit_parameters")
                        if (!_infoActionSubmitParameters.equals(_existingActionSubmitParameters)) {
                            return RoomOpenHelper.ValidationResult(false, "action_submit_parameters(pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters).\n Expected:\n" +
                                    _infoActionSubmitParameters + "\n Found:\n" + _existingActionSubmitParameters)
                        }
                        val _columnsShortcutAction: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(7)
                        _columnsShortcutAction.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("action", TableInfo.Column(
                            name = "action",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("is_more_action", TableInfo.Column(
                            name = "is_more_action",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("is_hero_action", TableInfo.Column(
                            name = "is_hero_action",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("is_trailer_action", TableInfo.Column(
                            name = "is_trailer_action",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("drawable_id", TableInfo.Column(
                            name = "drawable_id",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysShortcutAction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesShortcutAction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoShortcutAction: TableInfo = TableInfo("shortcut_action",
                            _columnsShortcutAction, _foreignKeysShortcutAction,
                            _indicesShortcutAction)
                        val _existingShortcutAction: TableInfo = TableInfo.read(db, "shortcut_action")
                        if (!_infoShortcutAction.equals(_existingShortcutAction)) {
                            return RoomOpenHelper.ValidationResult(false, "shortcut_action(pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction).\n Expected:\n" +
                                    _infoShortcutAction + "\n Found:\n" + _existingShortcutAction)
                        }
                        val _columnsContent: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(20)
                        _columnsContent.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("content_id", TableInfo.Column(
                            name = "content_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("type", TableInfo.Column(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("asset_id", TableInfo.Column(
                            name = "asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("preview_asset_id", TableInfo.Column(
                            name = "preview_asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("end_screen_bookmark", TableInfo.Column(
                            name = "end_screen_bookmark",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("metadata", TableInfo.Column(
                            name = "metadata",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("images", TableInfo.Column(
                            name = "images",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("providers", TableInfo.Column(
                            name = "providers",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("offer_in_context", TableInfo.Column(
                            name = "offer_in_context",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("actions", TableInfo.Column(
                            name = "actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("next_actions", TableInfo.Column(
                            name = "next_actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("disclaimer", TableInfo.Column(
                            name = "disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("personal_settings", TableInfo.Column(
                            name = "personal_settings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("utc_date_time_start", TableInfo.Column(
                            name = "utc_date_time_start",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("utc_date_time_end", TableInfo.Column(
                            name = "utc_date_time_end",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("airing_channel", TableInfo.Column(
                            name = "airing_channel",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("offerings", TableInfo.Column(
                            name = "offerings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("display_context", TableInfo.Column(
                            name = "display_context",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("series_id", TableInfo.Column(
                            name = "series_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysContent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesContent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoContent: TableInfo = TableInfo("content", _columnsContent,
                            _foreignKeysContent, _indicesContent)
                        val _existingContent: TableInfo = TableInfo.read(db, "content")
                        if (!_infoContent.equals(_existingContent)) {
                            return RoomOpenHelper.ValidationResult(false, "content(pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content).\n Expected:\n" +
                                    _infoContent + "\n Found:\n" + _existingContent)
                        }
                        val _columnsContentDisclaimers: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsContentDisclaimers.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentDisclaimers.put("playback", TableInfo.Column(
                            name = "playback",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentDisclaimers.put("product", TableInfo.Column(
                            name = "product",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentDisclaimers.put("expiration", TableInfo.Column(
                            name = "expiration",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysContentDisclaimers: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesContentDisclaimers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoContentDisclaimers: TableInfo = TableInfo("content_disclaimers",
                            _columnsContentDisclaimers, _foreignKeysContentDisclaimers,
                            _indicesContentDisclaimers)
                        val _existingContentDisclaimers: TableInfo =
                                TableInfo.read(db, "content_disclaimers")
                        if (!_infoContentDisclaimers.equals(_existingContentDisclaimers)) {
                            return RoomOpenHelper.ValidationResult(false, "content_disclaimers(pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentDisclaimers).\n Expected:\n" +
                                    _infoContentDisclaimers + "\n Found:\n" + _existingContentDisclaimers)
                        }
                        val _columnsContentMetadata: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(15)
                        _columnsContentMetadata.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("title", TableInfo.Column(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("sub_title", TableInfo.Column(
                            name = "sub_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("original_title", TableInfo.Column(
                            name = "original_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("season", TableInfo.Column(
                            name = "season",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("episode", TableInfo.Column(
                            name = "episode",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("duration", TableInfo.Column(
                            name = "duration",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("description", TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("imdb_rating", TableInfo.Column(
                            name = "imdb_rating",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("rating", TableInfo.Column(
                            name = "rating",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("rating_display", TableInfo.Column(
                            name = "rating_display",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("is_adult", TableInfo.Column(
                            name = "is_adult",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("genre_display", TableInfo.Column(
                            name = "genre_display",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("genre_display_array", TableInfo.Column(
                            name = "genre_display_array",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("releaseYear", TableInfo.Column(
                            name = "releaseYear",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysContentMetadata: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesContentMetadata: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoContentMetadata: TableInfo = TableInfo("content_metadata",
                            _columnsContentMetadata, _foreignKeysContentMetadata,
                            _indicesContentMetadata)
                        val _existingContentMetadata: TableInfo = TableInfo.read(db, "content_metadata")
                        if (!_infoContentMetadata.equals(_existingContentMetadata)) {
                            return RoomOpenHelper.ValidationResult(false, "content_metadata(pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata).\n Expected:\n" +
                                    _infoContentMetadata + "\n Found:\n" + _existingContentMetadata)
                        }
                        val _columnsContentPersonalSettings: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(23)
                        _columnsContentPersonalSettings.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_locked", TableInfo.Column(
                            name = "is_locked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_subscribed", TableInfo.Column(
                            name = "is_subscribed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_wish_listed", TableInfo.Column(
                            name = "is_wish_listed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_liked", TableInfo.Column(
                            name = "is_liked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_disliked", TableInfo.Column(
                            name = "is_disliked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_favourite", TableInfo.Column(
                            name = "is_favourite",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_recording_protected",
                                TableInfo.Column(
                            name = "is_recording_protected",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_recording_completed",
                                TableInfo.Column(
                            name = "is_recording_completed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_recording_failed", TableInfo.Column(
                            name = "is_recording_failed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_recording_planned", TableInfo.Column(
                            name = "is_recording_planned",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_timewarp_enabled", TableInfo.Column(
                            name = "is_timewarp_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_live_start_over_enabled",
                                TableInfo.Column(
                            name = "is_live_start_over_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_npvr_enabled", TableInfo.Column(
                            name = "is_npvr_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("last_bookmark", TableInfo.Column(
                            name = "last_bookmark",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_seen", TableInfo.Column(
                            name = "is_seen",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("purchased_date", TableInfo.Column(
                            name = "purchased_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("expiration_date", TableInfo.Column(
                            name = "expiration_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("renewal_date", TableInfo.Column(
                            name = "renewal_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("never_expires", TableInfo.Column(
                            name = "never_expires",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_playback_enabled", TableInfo.Column(
                            name = "is_playback_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("playback_disclaimer", TableInfo.Column(
                            name = "playback_disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("disclaimers", TableInfo.Column(
                            name = "disclaimers",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysContentPersonalSettings: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesContentPersonalSettings: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoContentPersonalSettings: TableInfo =
                                TableInfo("content_personal_settings", _columnsContentPersonalSettings,
                                _foreignKeysContentPersonalSettings, _indicesContentPersonalSettings)
                        val _existingContentPersonalSettings: TableInfo =
                                TableInfo.read(db, "content_personal_settings")
                        if (!_infoContentPersonalSettings.equals(_existingContentPersonalSettings)) {
                            return RoomOpenHelper.ValidationResult(false, "content_personal_settings(pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentPersonalSettings).\n Expected:\n" +
                                    _infoContentPersonalSettings + "\n Found:\n" + _existingContentPersonalSettings)
                        }
                        val _columnsNodeItem: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(32)
                        _columnsNodeItem.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("node_item_id", TableInfo.Column(
                            name = "node_item_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("parent_node_item_id", TableInfo.Column(
                            name = "parent_node_item_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("parent_node_item_name", TableInfo.Column(
                            name = "parent_node_item_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("request_nav_link", TableInfo.Column(
                            name = "request_nav_link",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("menu_id", TableInfo.Column(
                            name = "menu_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("is_root_item", TableInfo.Column(
                            name = "is_root_item",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("type", TableInfo.Column(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("rail_type", TableInfo.Column(
                            name = "rail_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("title", TableInfo.Column(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("sub_title", TableInfo.Column(
                            name = "sub_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("tile_image", TableInfo.Column(
                            name = "tile_image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("is_locked", TableInfo.Column(
                            name = "is_locked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("is_adult", TableInfo.Column(
                            name = "is_adult",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("sort_order", TableInfo.Column(
                            name = "sort_order",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("content", TableInfo.Column(
                            name = "content",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("topic", TableInfo.Column(
                            name = "topic",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("preview_all_contents", TableInfo.Column(
                            name = "preview_all_contents",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("detail_node_item_nav_link", TableInfo.Column(
                            name = "detail_node_item_nav_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("sub_node_items_nav_link", TableInfo.Column(
                            name = "sub_node_items_nav_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("sub_node_items", TableInfo.Column(
                            name = "sub_node_items",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("actions_link", TableInfo.Column(
                            name = "actions_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("actions", TableInfo.Column(
                            name = "actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("db_insertion_timestamp", TableInfo.Column(
                            name = "db_insertion_timestamp",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("grid_items_link", TableInfo.Column(
                            name = "grid_items_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("bookmarks", TableInfo.Column(
                            name = "bookmarks",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("node_item_metadata", TableInfo.Column(
                            name = "node_item_metadata",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("node_item_bookmarks_metadata", TableInfo.Column(
                            name = "node_item_bookmarks_metadata",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("cameras", TableInfo.Column(
                            name = "cameras",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("rail_index_home", TableInfo.Column(
                            name = "rail_index_home",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("deeplink", TableInfo.Column(
                            name = "deeplink",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("default_selection", TableInfo.Column(
                            name = "default_selection",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysNodeItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesNodeItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoNodeItem: TableInfo = TableInfo("node_item", _columnsNodeItem,
                            _foreignKeysNodeItem, _indicesNodeItem)
                        val _existingNodeItem: TableInfo = TableInfo.read(db, "node_item")
                        if (!_infoNodeItem.equals(_existingNodeItem)) {
                            return RoomOpenHelper.ValidationResult(false, "node_item(pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem).\n Expected:\n" +
                                    _infoNodeItem + "\n Found:\n" + _existingNodeItem)
                        }
                        val _columnsTopic: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(7)
                        _columnsTopic.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("topic_id", TableInfo.Column(
                            name = "topic_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("type", TableInfo.Column(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("description", TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("birth_date", TableInfo.Column(
                            name = "birth_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("birth_place", TableInfo.Column(
                            name = "birth_place",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysTopic: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesTopic: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoTopic: TableInfo = TableInfo("topic", _columnsTopic,
                            _foreignKeysTopic, _indicesTopic)
                        val _existingTopic: TableInfo = TableInfo.read(db, "topic")
                        if (!_infoTopic.equals(_existingTopic)) {
                            return RoomOpenHelper.ValidationResult(false, "topic(pt.nos.libraries.data_repository.localsource.entities.catalog.Topic).\n Expected:\n" +
                                    _infoTopic + "\n Found:\n" + _existingTopic)
                        }
                        val _columnsVodOffering: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(14)
                        _columnsVodOffering.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("offering_id", TableInfo.Column(
                            name = "offering_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("offering_package_name", TableInfo.Column(
                            name = "offering_package_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("package_asset_id", TableInfo.Column(
                            name = "package_asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("movie_asset_id", TableInfo.Column(
                            name = "movie_asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("preview_asset_id", TableInfo.Column(
                            name = "preview_asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("quality_version", TableInfo.Column(
                            name = "quality_version",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("language_version", TableInfo.Column(
                            name = "language_version",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("package_type", TableInfo.Column(
                            name = "package_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("purchase_type", TableInfo.Column(
                            name = "purchase_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("maximum_viewing_length", TableInfo.Column(
                            name = "maximum_viewing_length",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("maximum_viewing_length_desc", TableInfo.Column(
                            name = "maximum_viewing_length_desc",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("price", TableInfo.Column(
                            name = "price",
                            type = "REAL",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("personal_offering_settings", TableInfo.Column(
                            name = "personal_offering_settings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysVodOffering: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesVodOffering: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoVodOffering: TableInfo = TableInfo("vod_offering",
                            _columnsVodOffering, _foreignKeysVodOffering, _indicesVodOffering)
                        val _existingVodOffering: TableInfo = TableInfo.read(db, "vod_offering")
                        if (!_infoVodOffering.equals(_existingVodOffering)) {
                            return RoomOpenHelper.ValidationResult(false, "vod_offering(pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering).\n Expected:\n" +
                                    _infoVodOffering + "\n Found:\n" + _existingVodOffering)
                        }
                        val _columnsVodOfferingPersonalSettings: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(10)
                        _columnsVodOfferingPersonalSettings.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("is_subscribed", TableInfo.Column(
                            name = "is_subscribed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("last_bookmark", TableInfo.Column(
                            name = "last_bookmark",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("is_seen", TableInfo.Column(
                            name = "is_seen",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("purchased_date", TableInfo.Column(
                            name = "purchased_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("expiration_date", TableInfo.Column(
                            name = "expiration_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("renewal_date", TableInfo.Column(
                            name = "renewal_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("never_Expires", TableInfo.Column(
                            name = "never_Expires",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("is_playback_allowed", TableInfo.Column(
                            name = "is_playback_allowed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("playback_disclaimer", TableInfo.Column(
                            name = "playback_disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysVodOfferingPersonalSettings: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesVodOfferingPersonalSettings: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoVodOfferingPersonalSettings: TableInfo =
                                TableInfo("vod_offering_personal_settings",
                                _columnsVodOfferingPersonalSettings,
                                _foreignKeysVodOfferingPersonalSettings,
                                _indicesVodOfferingPersonalSettings)
                        val _existingVodOfferingPersonalSettings: TableInfo =
                                TableInfo.read(db, "vod_offering_personal_settings")
                        if (!_infoVodOfferingPersonalSettings.equals(_existingVodOfferingPersonalSettings)) {
                            return RoomOpenHelper.ValidationResult(false, "vod_offering_personal_settings(pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOfferingPersonalSettings).\n Expected:\n" +
                                    _infoVodOfferingPersonalSettings + "\n Found:\n" + _existingVodOfferingPersonalSettings)
                        }
                        val _columnsRemoteDevice: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(5)
                        _columnsRemoteDevice.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRemoteDevice.put("remote_device_id", TableInfo.Column(
                            name = "remote_device_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRemoteDevice.put("remote_device_friendly_name", TableInfo.Column(
                            name = "remote_device_friendly_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRemoteDevice.put("remote_device_remote_enable", TableInfo.Column(
                            name = "remote_device_remote_enable",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRemoteDevice.put("remote_device_product_type", TableInfo.Column(
                            name = "remote_device_product_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysRemoteDevice: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesRemoteDevice: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoRemoteDevice: TableInfo = TableInfo("remote_device",
                            _columnsRemoteDevice, _foreignKeysRemoteDevice, _indicesRemoteDevice)
                        val _existingRemoteDevice: TableInfo = TableInfo.read(db, "remote_device")
                        if (!_infoRemoteDevice.equals(_existingRemoteDevice)) {
                            return RoomOpenHelper.ValidationResult(false, "remote_device(pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice).\n Expected:\n" +
                                    _infoRemoteDevice + "\n Found:\n" + _existingRemoteDevice)
                        }
                        val _columnsChannel: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(16)
                        _columnsChannel.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("service_id", TableInfo.Column(
                            name = "service_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("asset_id", TableInfo.Column(
                            name = "asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("channel_id", TableInfo.Column(
                            name = "channel_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("position", TableInfo.Column(
                            name = "position",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("images", TableInfo.Column(
                            name = "images",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("is_online", TableInfo.Column(
                            name = "is_online",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("rating", TableInfo.Column(
                            name = "rating",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("rating_display", TableInfo.Column(
                            name = "rating_display",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("quality_version", TableInfo.Column(
                            name = "quality_version",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("personal_settings", TableInfo.Column(
                            name = "personal_settings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("dvb_locator", TableInfo.Column(
                            name = "dvb_locator",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("tray_items_link", TableInfo.Column(
                            name = "tray_items_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("is_watch_together_enabled", TableInfo.Column(
                            name = "is_watch_together_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("streaming_actions_link", TableInfo.Column(
                            name = "streaming_actions_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesChannel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoChannel: TableInfo = TableInfo("channel", _columnsChannel,
                            _foreignKeysChannel, _indicesChannel)
                        val _existingChannel: TableInfo = TableInfo.read(db, "channel")
                        if (!_infoChannel.equals(_existingChannel)) {
                            return RoomOpenHelper.ValidationResult(false, "channel(pt.nos.libraries.data_repository.localsource.entities.channels.Channel).\n Expected:\n" +
                                    _infoChannel + "\n Found:\n" + _existingChannel)
                        }
                        val _columnsChannelPersonalSettings: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(9)
                        _columnsChannelPersonalSettings.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_locked", TableInfo.Column(
                            name = "is_locked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_subscribed", TableInfo.Column(
                            name = "is_subscribed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_favourite", TableInfo.Column(
                            name = "is_favourite",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_timewarp_enabled", TableInfo.Column(
                            name = "is_timewarp_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_live_start_over_enabled",
                                TableInfo.Column(
                            name = "is_live_start_over_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_npvr_enabled", TableInfo.Column(
                            name = "is_npvr_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_playback_enabled", TableInfo.Column(
                            name = "is_playback_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("playback_disclaimer", TableInfo.Column(
                            name = "playback_disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelPersonalSettings: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesChannelPersonalSettings: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoChannelPersonalSettings: TableInfo =
                                TableInfo("channel_personal_settings",
                                _columnsChannelPersonalSettings, _foreignKeysChannelPersonalSettings,
                                _indicesChannelPersonalSettings)
                        val _existingChannelPersonalSettings: TableInfo =
                                TableInfo.read(db, "channel_personal_settings")
                        if (!_infoChannelPersonalSettings.equals(_existingChannelPersonalSettings)) {
                            return RoomOpenHelper.ValidationResult(false, "channel_personal_settings(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelPersonalSettings).\n Expected:\n" +
                                    _infoChannelPersonalSettings + "\n Found:\n" + _existingChannelPersonalSettings)
                        }
                        val _columnsChannelsCategory: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(7)
                        _columnsChannelsCategory.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("category_id", TableInfo.Column(
                            name = "category_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("channels", TableInfo.Column(
                            name = "channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("app_context", TableInfo.Column(
                            name = "app_context",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("type", TableInfo.Column(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("position", TableInfo.Column(
                            name = "position",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelsCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesChannelsCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoChannelsCategory: TableInfo = TableInfo("channels_category",
                            _columnsChannelsCategory, _foreignKeysChannelsCategory,
                            _indicesChannelsCategory)
                        val _existingChannelsCategory: TableInfo = TableInfo.read(db, "channels_category")
                        if (!_infoChannelsCategory.equals(_existingChannelsCategory)) {
                            return RoomOpenHelper.ValidationResult(false, "channels_category(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory).\n Expected:\n" +
                                    _infoChannelsCategory + "\n Found:\n" + _existingChannelsCategory)
                        }
                        val _columnsFavouriteChannel: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsFavouriteChannel.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsFavouriteChannel.put("service_id", TableInfo.Column(
                            name = "service_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsFavouriteChannel.put("profile_id", TableInfo.Column(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysFavouriteChannel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesFavouriteChannel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoFavouriteChannel: TableInfo = TableInfo("favourite_channel",
                            _columnsFavouriteChannel, _foreignKeysFavouriteChannel,
                            _indicesFavouriteChannel)
                        val _existingFavouriteChannel: TableInfo = TableInfo.read(db, "favourite_channel")
                        if (!_infoFavouriteChannel.equals(_existingFavouriteChannel)) {
                            return RoomOpenHelper.ValidationResult(false, "favourite_channel(pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel).\n Expected:\n" +
                                    _infoFavouriteChannel + "\n Found:\n" + _existingFavouriteChannel)
                        }
                        val _columnsChannelSmall: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(2)
                        _columnsChannelSmall.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelSmall.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelSmall: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesChannelSmall: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoChannelSmall: TableInfo = TableInfo("channel_small",
                            _columnsChannelSmall, _foreignKeysChannelSmall, _indicesChannelSmall)
                        val _existingChannelSmall: TableInfo = TableInfo.read(db, "channel_small")
                        if (!_infoChannelSmall.equals(_existingChannelSmall)) {
                            return RoomOpenHelper.ValidationResult(false, "channel_small(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelSmall).\n Expected:\n" +
                                    _infoChannelSmall + "\n Found:\n" + _existingChannelSmall)
                        }
                        val _columnsChannelLiveContent: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsChannelLiveContent.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelLiveContent.put("service_id", TableInfo.Column(
                            name = "service_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelLiveContent.put("channel", TableInfo.Column(
                            name = "channel",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelLiveContent.put("content", TableInfo.Column(
                            name = "content",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelLiveContent: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesChannelLiveContent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoChannelLiveContent: TableInfo = TableInfo("channel_live_content",
                            _columnsChannelLiveContent, _foreignKeysChannelLiveContent,
                            _indicesChannelLiveContent)
                        val _existingChannelLiveContent: TableInfo =
                                TableInfo.read(db, "channel_live_content")
                        if (!_infoChannelLiveContent.equals(_existingChannelLiveContent)) {
                            return RoomOpenHelper.ValidationResult(false, "channel_live_content(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent).\n Expected:\n" +
                                    _infoChannelLiveContent + "\n Found:\n" + _existingChannelLiveContent)
                        }
                        val _columnsChannelGuideSchedule: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(6)
                        _columnsChannelGuideSchedule.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("service_id", TableInfo.Column(
                            name = "service_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("channel", TableInfo.Column(
                            name = "channel",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("start_of_day_date", TableInfo.Column(
                            name = "start_of_day_date",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("contents", TableInfo.Column(
                            name = "contents",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("ttl", TableInfo.Column(
                            name = "ttl",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelGuideSchedule: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesChannelGuideSchedule: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoChannelGuideSchedule: TableInfo =
                                TableInfo("channel_guide_schedule", _columnsChannelGuideSchedule,
                                _foreignKeysChannelGuideSchedule, _indicesChannelGuideSchedule)
                        val _existingChannelGuideSchedule: TableInfo =
                                TableInfo.read(db, "channel_guide_schedule")
                        if (!_infoChannelGuideSchedule.equals(_existingChannelGuideSchedule)) {
                            return RoomOpenHelper.ValidationResult(false, "channel_guide_schedule(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule).\n Expected:\n" +
                                    _infoChannelGuideSchedule + "\n Found:\n" + _existingChannelGuideSchedule)
                        }
                        val _columnsHouseholdDevice: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(8)
                        _columnsHouseholdDevice.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("device_id", TableInfo.Column(
                            name = "device_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("product_type", TableInfo.Column(
                            name = "product_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("device_family", TableInfo.Column(
                            name = "device_family",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("brand", TableInfo.Column(
                            name = "brand",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("model", TableInfo.Column(
                            name = "model",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("tags", TableInfo.Column(
                            name = "tags",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("friendly_name", TableInfo.Column(
                            name = "friendly_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysHouseholdDevice: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesHouseholdDevice: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoHouseholdDevice: TableInfo = TableInfo("household_device",
                            _columnsHouseholdDevice, _foreignKeysHouseholdDevice,
                            _indicesHouseholdDevice)
                        val _existingHouseholdDevice: TableInfo =
                                TableInfo.read(db, "household_device")
                        if (!_infoHouseholdDevice.equals(_existingHouseholdDevice)) {
                            return RoomOpenHelper.ValidationResult(false, "household_device(pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice).\n Expected:\n" +
                                    _infoHouseholdDevice + "\n Found:\n" + _existingHouseholdDevice)
                        }
                        val _columnsExtraProperty: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsExtraProperty.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsExtraProperty.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsExtraProperty.put("value", TableInfo.Column(
                            name = "value",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysExtraProperty: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesExtraProperty: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoExtraProperty: TableInfo = TableInfo("extra_property",
                            _columnsExtraProperty, _foreignKeysExtraProperty, _indicesExtraProperty)
                        val _existingExtraProperty: TableInfo = TableInfo.read(db, "extra_property")
                        if (!_infoExtraProperty.equals(_existingExtraProperty)) {
                            return RoomOpenHelper.ValidationResult(false, "extra_property(pt.nos.libraries.data_repository.localsource.entities.household.ExtraProperty).\n Expected:\n" +
                                    _infoExtraProperty + "\n Found:\n" + _existingExtraProperty)
                        }
                        val _columnsAuthData: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsAuthData.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthData.put("accessToken", TableInfo.Column(
                            name = "accessToken",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthData.put("refreshToken", TableInfo.Column(
                            name = "refreshToken",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAuthData: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAuthData: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoAuthData: TableInfo = TableInfo("auth_data", _columnsAuthData,
                            _foreignKeysAuthData, _indicesAuthData)
                        val _existingAuthData: TableInfo = TableInfo.read(db, "auth_data")
                        if (!_infoAuthData.equals(_existingAuthData)) {
                            return RoomOpenHelper.ValidationResult(false, "auth_data(pt.nos.libraries.data_repository.localsource.entities.login.AuthData).\n Expected:\n" +
                                    _infoAuthData + "\n Found:\n" + _existingAuthData)
                        }
                        val _columnsAuthUserInfo: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(9)
                        _columnsAuthUserInfo.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("uid", TableInfo.Column(
                            name = "uid",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("username", TableInfo.Column(
                            name = "username",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userCA", TableInfo.Column(
                            name = "userCA",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userSA", TableInfo.Column(
                            name = "userSA",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userDisplayName", TableInfo.Column(
                            name = "userDisplayName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userPictureUrl", TableInfo.Column(
                            name = "userPictureUrl",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userProfileId", TableInfo.Column(
                            name = "userProfileId",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("clientIP", TableInfo.Column(
                            name = "clientIP",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAuthUserInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAuthUserInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoAuthUserInfo: TableInfo = TableInfo("auth_user_info",
                            _columnsAuthUserInfo, _foreignKeysAuthUserInfo, _indicesAuthUserInfo)
                        val _existingAuthUserInfo: TableInfo = TableInfo.read(db, "auth_user_info")
                        if (!_infoAuthUserInfo.equals(_existingAuthUserInfo)) {
                            return RoomOpenHelper.ValidationResult(false, "auth_user_info(pt.nos.libraries.data_repository.localsource.entities.login.UserInfo).\n Expected:\n" +
                                    _infoAuthUserInfo + "\n Found:\n" + _existingAuthUserInfo)
                        }
                        val _columnsSubscriptionInfo: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(10)
                        _columnsSubscriptionInfo.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("name", TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("title", TableInfo.Column(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("description", TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("disclaimer", TableInfo.Column(
                            name = "disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("background_image", TableInfo.Column(
                            name = "background_image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("promo_image", TableInfo.Column(
                            name = "promo_image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("personal_settings", TableInfo.Column(
                            name = "personal_settings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("actions", TableInfo.Column(
                            name = "actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("moe_info", TableInfo.Column(
                            name = "moe_info",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysSubscriptionInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesSubscriptionInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoSubscriptionInfo: TableInfo = TableInfo("subscription_info",
                            _columnsSubscriptionInfo, _foreignKeysSubscriptionInfo,
                            _indicesSubscriptionInfo)
                        val _existingSubscriptionInfo: TableInfo =
                                TableInfo.read(db, "subscription_info")
                        if (!_infoSubscriptionInfo.equals(_existingSubscriptionInfo)) {
                            return RoomOpenHelper.ValidationResult(false, "subscription_info(pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo).\n Expected:\n" +
                                    _infoSubscriptionInfo + "\n Found:\n" + _existingSubscriptionInfo)
                        }
                        val _columnsAvatar: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsAvatar.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAvatar.put("avatar_id", TableInfo.Column(
                            name = "avatar_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAvatar.put("image", TableInfo.Column(
                            name = "image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAvatar: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAvatar: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoAvatar: TableInfo = TableInfo("avatar", _columnsAvatar,
                            _foreignKeysAvatar, _indicesAvatar)
                        val _existingAvatar: TableInfo = TableInfo.read(db, "avatar")
                        if (!_infoAvatar.equals(_existingAvatar)) {
                            return RoomOpenHelper.ValidationResult(false, "avatar(pt.nos.libraries.data_repository.localsource.entities.profile.Avatar).\n Expected:\n" +
                                    _infoAvatar + "\n Found:\n" + _existingAvatar)
                        }
                        val _columnsImageAsset: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(5)
                        _columnsImageAsset.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsImageAsset.put("image_id", TableInfo.Column(
                            name = "image_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsImageAsset.put("type", TableInfo.Column(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsImageAsset.put("url", TableInfo.Column(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsImageAsset.put("palette", TableInfo.Column(
                            name = "palette",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysImageAsset: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesImageAsset: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoImageAsset: TableInfo = TableInfo("image_asset", _columnsImageAsset,
                            _foreignKeysImageAsset, _indicesImageAsset)
                        val _existingImageAsset: TableInfo = TableInfo.read(db, "image_asset")
                        if (!_infoImageAsset.equals(_existingImageAsset)) {
                            return RoomOpenHelper.ValidationResult(false, "image_asset(pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset).\n Expected:\n" +
                                    _infoImageAsset + "\n Found:\n" + _existingImageAsset)
                        }
                        val _columnsCurrentProfile: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(13)
                        _columnsCurrentProfile.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("profile_id", TableInfo.Column(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("type", TableInfo.Column(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("avatar", TableInfo.Column(
                            name = "avatar",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("nickname", TableInfo.Column(
                            name = "nickname",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("pin", TableInfo.Column(
                            name = "pin",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("birth_date", TableInfo.Column(
                            name = "birth_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("favourite_channels", TableInfo.Column(
                            name = "favourite_channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("is_migrated", TableInfo.Column(
                            name = "is_migrated",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("locked_channels", TableInfo.Column(
                            name = "locked_channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("user_id", TableInfo.Column(
                            name = "user_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("content_rating_limit", TableInfo.Column(
                            name = "content_rating_limit",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("ftu", TableInfo.Column(
                            name = "ftu",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysCurrentProfile: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesCurrentProfile: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoCurrentProfile: TableInfo = TableInfo("current_profile",
                            _columnsCurrentProfile, _foreignKeysCurrentProfile, _indicesCurrentProfile)
                        val _existingCurrentProfile: TableInfo = TableInfo.read(db, "current_profile")
                        if (!_infoCurrentProfile.equals(_existingCurrentProfile)) {
                            return RoomOpenHelper.ValidationResult(false, "current_profile(pt.nos.libraries.data_repository.localsource.entities.profile.CurrentProfile).\n Expected:\n" +
                                    _infoCurrentProfile + "\n Found:\n" + _existingCurrentProfile)
                        }
                        val _columnsProfile: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(13)
                        _columnsProfile.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("profile_id", TableInfo.Column(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("type", TableInfo.Column(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("avatar", TableInfo.Column(
                            name = "avatar",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("nickname", TableInfo.Column(
                            name = "nickname",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("pin", TableInfo.Column(
                            name = "pin",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("birth_date", TableInfo.Column(
                            name = "birth_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("favourite_channels", TableInfo.Column(
                            name = "favourite_channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("is_migrated", TableInfo.Column(
                            name = "is_migrated",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("locked_channels", TableInfo.Column(
                            name = "locked_channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("user_id", TableInfo.Column(
                            name = "user_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("content_rating_limit", TableInfo.Column(
                            name = "content_rating_limit",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("ftu", TableInfo.Column(
                            name = "ftu",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysProfile: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesProfile: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoProfile: TableInfo = TableInfo("profile", _columnsProfile,
                            _foreignKeysProfile, _indicesProfile)
                        val _existingProfile: TableInfo = TableInfo.read(db, "profile")
                        if (!_infoProfile.equals(_existingProfile)) {
                            return RoomOpenHelper.ValidationResult(false, "profile(pt.nos.libraries.data_repository.localsource.entities.profile.Profile).\n Expected:\n" +
                                    _infoProfile + "\n Found:\n" + _existingProfile)
                        }
                        val _columnsProfileInfo: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsProfileInfo.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfileInfo.put("service_account", TableInfo.Column(
                            name = "service_account",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfileInfo.put("active_profileId", TableInfo.Column(
                            name = "active_profileId",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysProfileInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesProfileInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoProfileInfo: TableInfo = TableInfo("profile_info", _columnsProfileInfo,
                            _foreignKeysProfileInfo, _indicesProfileInfo)
                        val _existingProfileInfo: TableInfo = TableInfo.read(db, "profile_info")
                        if (!_infoProfileInfo.equals(_existingProfileInfo)) {
                            return RoomOpenHelper.ValidationResult(false, "profile_info(pt.nos.libraries.data_repository.localsource.entities.profile.ProfileInfo).\n Expected:\n" +
                                    _infoProfileInfo + "\n Found:\n" + _existingProfileInfo)
                        }
                        val _columnsLastRequests: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsLastRequests.put("id", TableInfo.Column(
                            name = "id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLastRequests.put("request", TableInfo.Column(
                            name = "request",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLastRequests.put("entity_id", TableInfo.Column(
                            name = "entity_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLastRequests.put("timestamp", TableInfo.Column(
                            name = "timestamp",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysLastRequests: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesLastRequests: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                        _indicesLastRequests.add(TableInfo.Index("index_last_requests_request_entity_id", true, listOf("request", "entity_id"), listOf("ASC", "ASC")))
                        val _infoLastRequests: TableInfo = TableInfo("last_requests",
                            _columnsLastRequests, _foreignKeysLastRequests, _indicesLastRequests)
                        val _existingLastRequests: TableInfo = TableInfo.read(db, "last_requests")
                        if (!_infoLastRequests.equals(_existingLastRequests)) {
                            return RoomOpenHelper.ValidationResult(false, "last_requests(pt.nos.libraries.data_repository.localsource.entities.ttl.LastRequest).\n Expected:\n" +
                                    _infoLastRequests + "\n Found:\n" + _existingLastRequests)
                        }
                        val _columnsDynamicLastRequests: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsDynamicLastRequests.put("id", TableInfo.Column(
                            name = "id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDynamicLastRequests.put("request_unique_name", TableInfo.Column(
                            name = "request_unique_name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDynamicLastRequests.put("timestamp", TableInfo.Column(
                            name = "timestamp",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysDynamicLastRequests: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesDynamicLastRequests: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                        _indicesDynamicLastRequests.add(TableInfo.Index("index_dynamic_last_requests_request_unique_name", true, listOf("request_unique_name"), listOf("ASC")))
                        val _infoDynamicLastRequests: TableInfo =
                                TableInfo("dynamic_last_requests", _columnsDynamicLastRequests,
                                _foreignKeysDynamicLastRequests, _indicesDynamicLastRequests)
                        val _existingDynamicLastRequests: TableInfo =
                                TableInfo.read(db, "dynamic_last_requests")
                        if (!_infoDynamicLastRequests.equals(_existingDynamicLastRequests)) {
                            return RoomOpenHelper.ValidationResult(false, "dynamic_last_requests(pt.nos.libraries.data_repository.localsource.entities.ttl.DynamicLastRequest).\n Expected:\n" +
                                    _infoDynamicLastRequests + "\n Found:\n" + _existingDynamicLastRequests)
                        }
                        val _columnsSearch: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(7)
                        _columnsSearch.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("keyword", TableInfo.Column(
                            name = "keyword",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("criteria", TableInfo.Column(
                            name = "criteria",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("content", TableInfo.Column(
                            name = "content",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("total_results", TableInfo.Column(
                            name = "total_results",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("criteria_match", TableInfo.Column(
                            name = "criteria_match",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("results", TableInfo.Column(
                            name = "results",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysSearch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesSearch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoSearch: TableInfo = TableInfo("search", _columnsSearch,
                            _foreignKeysSearch, _indicesSearch)
                        val _existingSearch: TableInfo = TableInfo.read(db, "search")
                        if (!_infoSearch.equals(_existingSearch)) {
                            return RoomOpenHelper.ValidationResult(false, "search(pt.nos.libraries.data_repository.localsource.entities.Search).\n Expected:\n" +
                                    _infoSearch + "\n Found:\n" + _existingSearch)
                        }
                        val _columnsRecentSearch: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsRecentSearch.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRecentSearch.put("profile_id", TableInfo.Column(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRecentSearch.put("recent_search_string", TableInfo.Column(
                            name = "recent_search_string",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysRecentSearch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesRecentSearch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoRecentSearch: TableInfo = TableInfo("recent_search",
                            _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch)
                        val _existingRecentSearch: TableInfo = TableInfo.read(db, "recent_search")
                        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
                            return RoomOpenHelper.ValidationResult(false, "recent_search(pt.nos.libraries.data_repository.localsource.entities.RecentSearch).\n Expected:\n" +
                                    _infoRecentSearch + "\n Found:\n" + _existingRecentSearch)
                        }
                        val _columnsVideoPath: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(15)
                        _columnsVideoPath.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("path", TableInfo.Column(
                            name = "path",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("offset", TableInfo.Column(
                            name = "offset",
                            type = "REAL",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("session_id", TableInfo.Column(
                            name = "session_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("type", TableInfo.Column(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("metadata", TableInfo.Column(
                            name = "metadata",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("license_provider", TableInfo.Column(
                            name = "license_provider",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("clm_token", TableInfo.Column(
                            name = "clm_token",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("session_control", TableInfo.Column(
                            name = "session_control",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("asset_id", TableInfo.Column(
                            name = "asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("streaming_format", TableInfo.Column(
                            name = "streaming_format",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("session_type", TableInfo.Column(
                            name = "session_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("ccur_start_time", TableInfo.Column(
                            name = "ccur_start_time",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("ccur_end_time", TableInfo.Column(
                            name = "ccur_end_time",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("thumbnails_url", TableInfo.Column(
                            name = "thumbnails_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysVideoPath: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesVideoPath: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoVideoPath: TableInfo = TableInfo("video_path", _columnsVideoPath,
                            _foreignKeysVideoPath, _indicesVideoPath)
                        val _existingVideoPath: TableInfo = TableInfo.read(db, "video_path")
                        if (!_infoVideoPath.equals(_existingVideoPath)) {
                            return RoomOpenHelper.ValidationResult(false, "video_path(pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath).\n Expected:\n" +
                                    _infoVideoPath + "\n Found:\n" + _existingVideoPath)
                        }
                        val _columnsBannerChannel: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsBannerChannel.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBannerChannel.put("profile_id", TableInfo.Column(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBannerChannel.put("channel", TableInfo.Column(
                            name = "channel",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBannerChannel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesBannerChannel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoBannerChannel: TableInfo = TableInfo("banner_channel",
                            _columnsBannerChannel, _foreignKeysBannerChannel, _indicesBannerChannel)
                        val _existingBannerChannel: TableInfo = TableInfo.read(db, "banner_channel")
                        if (!_infoBannerChannel.equals(_existingBannerChannel)) {
                            return RoomOpenHelper.ValidationResult(false, "banner_channel(pt.nos.libraries.data_repository.localsource.entities.BannerChannel).\n Expected:\n" +
                                    _infoBannerChannel + "\n Found:\n" + _existingBannerChannel)
                        }
                        val _columnsGuideSelectorChannel: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(2)
                        _columnsGuideSelectorChannel.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsGuideSelectorChannel.put("channel", TableInfo.Column(
                            name = "channel",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysGuideSelectorChannel: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesGuideSelectorChannel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoGuideSelectorChannel: TableInfo =
                                TableInfo("guide_selector_channel", _columnsGuideSelectorChannel,
                                _foreignKeysGuideSelectorChannel, _indicesGuideSelectorChannel)
                        val _existingGuideSelectorChannel: TableInfo =
                                TableInfo.read(db, "guide_selector_channel")
                        if (!_infoGuideSelectorChannel.equals(_existingGuideSelectorChannel)) {
                            return RoomOpenHelper.ValidationResult(false, "guide_selector_channel(pt.nos.libraries.data_repository.localsource.entities.GuideSelectorChannel).\n Expected:\n" +
                                    _infoGuideSelectorChannel + "\n Found:\n" + _existingGuideSelectorChannel)
                        }
                        val _columnsRatingDialogInfo: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(7)
                        _columnsRatingDialogInfo.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("active", TableInfo.Column(
                            name = "active",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("active_days", TableInfo.Column(
                            name = "active_days",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("period_days", TableInfo.Column(
                            name = "period_days",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("reset_months", TableInfo.Column(
                            name = "reset_months",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("star_threshold", TableInfo.Column(
                            name = "star_threshold",
                            type = "REAL",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("play_store_url", TableInfo.Column(
                            name = "play_store_url",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysRatingDialogInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesRatingDialogInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoRatingDialogInfo: TableInfo = TableInfo("rating_dialog_info",
                            _columnsRatingDialogInfo, _foreignKeysRatingDialogInfo,
                            _indicesRatingDialogInfo)
                        val _existingRatingDialogInfo: TableInfo =
                                TableInfo.read(db, "rating_dialog_info")
                        if (!_infoRatingDialogInfo.equals(_existingRatingDialogInfo)) {
                            return RoomOpenHelper.ValidationResult(false, "rating_dialog_info(pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo).\n Expected:\n" +
                                    _infoRatingDialogInfo + "\n Found:\n" + _existingRatingDialogInfo)
                        }
                        val _columnsDeviceManagementInfoResponse: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(13)
                        _columnsDeviceManagementInfoResponse.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_id", TableInfo.Column(
                            name = "device_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("model", TableInfo.Column(
                            name = "model",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("das_encrypted_key", TableInfo.Column(
                            name = "das_encrypted_key",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("sign_key_id", TableInfo.Column(
                            name = "sign_key_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("sign_algo", TableInfo.Column(
                            name = "sign_algo",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("encrypted_sign_key", TableInfo.Column(
                            name = "encrypted_sign_key",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_type", TableInfo.Column(
                            name = "device_type",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_sub_type", TableInfo.Column(
                            name = "device_sub_type",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_brand_id", TableInfo.Column(
                            name = "device_brand_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_model_id", TableInfo.Column(
                            name = "device_model_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_name", TableInfo.Column(
                            name = "device_name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("user_agent", TableInfo.Column(
                            name = "user_agent",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysDeviceManagementInfoResponse: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesDeviceManagementInfoResponse: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoDeviceManagementInfoResponse: TableInfo =
                                TableInfo("device_management_info_response",
                                _columnsDeviceManagementInfoResponse,
                                _foreignKeysDeviceManagementInfoResponse,
                                _indicesDeviceManagementInfoResponse)
                        val _existingDeviceManagementInfoResponse: TableInfo =
                                TableInfo.read(db, "device_management_info_response")
                        if (!_infoDeviceManagementInfoResponse.equals(_existingDeviceManagementInfoResponse)) {
                            return RoomOpenHelper.ValidationResult(false, "device_management_info_response(pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse).\n Expected:\n" +
                                    _infoDeviceManagementInfoResponse + "\n Found:\n" + _existingDeviceManagementInfoResponse)
                        }
                        val _columnsAuthenticationData: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(4)
                        _columnsAuthenticationData.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthenticationData.put("auth_session", TableInfo.Column(
                            name = "auth_session",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthenticationData.put("das_message", TableInfo.Column(
                            name = "das_message",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthenticationData.put("das_scheme", TableInfo.Column(
                            name = "das_scheme",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAuthenticationData: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesAuthenticationData: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoAuthenticationData: TableInfo = TableInfo("authentication_data",
                            _columnsAuthenticationData, _foreignKeysAuthenticationData,
                            _indicesAuthenticationData)
                        val _existingAuthenticationData: TableInfo =
                                TableInfo.read(db, "authentication_data")
                        if (!_infoAuthenticationData.equals(_existingAuthenticationData)) {
                            return RoomOpenHelper.ValidationResult(false, "authentication_data(pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData).\n Expected:\n" +
                                    _infoAuthenticationData + "\n Found:\n" + _existingAuthenticationData)
                        }
                        val _columnsChannelsOnboardingChecker: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsChannelsOnboardingChecker.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsOnboardingChecker.put("profile_id", TableInfo.Column(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsOnboardingChecker.put("has_viewed_channels_onboarding",
                                TableInfo.Column(
                            name = "has_viewed_channels_onboarding",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelsOnboardingChecker: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesChannelsOnboardingChecker: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoChannelsOnboardingChecker: TableInfo =
                                TableInfo("channels_onboarding_checker",
                                _columnsChannelsOnboardingChecker,
                                _foreignKeysChannelsOnboardingChecker,
                                _indicesChannelsOnboardingChecker)
                        val _existingChannelsOnboardingChecker: TableInfo =
                                TableInfo.read(db, "channels_onboarding_checker")
                        if (!_infoChannelsOnboardingChecker.equals(_existingChannelsOnboardingChecker)) {
                            return RoomOpenHelper.ValidationResult(false, "channels_onboarding_checker(pt.nos.libraries.data_repository.localsource.entities.ChannelsOnboardingChecker).\n Expected:\n" +
                                    _infoChannelsOnboardingChecker + "\n Found:\n" + _existingChannelsOnboardingChecker)
                        }
                        val _columnsGuideMenuChecker: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsGuideMenuChecker.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsGuideMenuChecker.put("profile_id", TableInfo.Column(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsGuideMenuChecker.put("has_opened_guide_menu", TableInfo.Column(
                            name = "has_opened_guide_menu",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysGuideMenuChecker: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesGuideMenuChecker: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoGuideMenuChecker: TableInfo = TableInfo("guide_menu_checker",
                            _columnsGuideMenuChecker, _foreignKeysGuideMenuChecker,
                            _indicesGuideMenuChecker)
                        val _existingGuideMenuChecker: TableInfo =
                                TableInfo.read(db, "guide_menu_checker")
                        if (!_infoGuideMenuChecker.equals(_existingGuideMenuChecker)) {
                            return RoomOpenHelper.ValidationResult(false, "guide_menu_checker(pt.nos.libraries.data_repository.localsource.entities.GuideMenuChecker).\n Expected:\n" +
                                    _infoGuideMenuChecker + "\n Found:\n" + _existingGuideMenuChecker)
                        }
                        val _columnsMiscellaneous: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(14)
                        _columnsMiscellaneous.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("first_time_opening_app", TableInfo.Column(
                            name = "first_time_opening_app",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("first_time_open_store_menu", TableInfo.Column(
                            name = "first_time_open_store_menu",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("last_time_profile_selection", TableInfo.Column(
                            name = "last_time_profile_selection",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("went_past_device_management_screen",
                                TableInfo.Column(
                            name = "went_past_device_management_screen",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("last_time_guide_schedule_check", TableInfo.Column(
                            name = "last_time_guide_schedule_check",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("current_filter", TableInfo.Column(
                            name = "current_filter",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("previous_channel_asset_id", TableInfo.Column(
                            name = "previous_channel_asset_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("previous_channel_asset_id_list", TableInfo.Column(
                            name = "previous_channel_asset_id_list",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("should_hide_guide_selector", TableInfo.Column(
                            name = "should_hide_guide_selector",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("is_dropping_video_frames", TableInfo.Column(
                            name = "is_dropping_video_frames",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("user_chose_profile", TableInfo.Column(
                            name = "user_chose_profile",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("was_last_login_passwordless", TableInfo.Column(
                            name = "was_last_login_passwordless",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("is_decoding_failed", TableInfo.Column(
                            name = "is_decoding_failed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysMiscellaneous: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesMiscellaneous: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoMiscellaneous: TableInfo = TableInfo("miscellaneous",
                            _columnsMiscellaneous, _foreignKeysMiscellaneous, _indicesMiscellaneous)
                        val _existingMiscellaneous: TableInfo = TableInfo.read(db, "miscellaneous")
                        if (!_infoMiscellaneous.equals(_existingMiscellaneous)) {
                            return RoomOpenHelper.ValidationResult(false, "miscellaneous(pt.nos.libraries.data_repository.localsource.entities.Miscellaneous).\n Expected:\n" +
                                    _infoMiscellaneous + "\n Found:\n" + _existingMiscellaneous)
                        }
                        val _columnsLeanbackHomeScreenChannel: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(11)
                        _columnsLeanbackHomeScreenChannel.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("channel_id", TableInfo.Column(
                            name = "channel_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("display_name", TableInfo.Column(
                            name = "display_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("description", TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("app_link_intent_uri", TableInfo.Column(
                            name = "app_link_intent_uri",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("logo_uri", TableInfo.Column(
                            name = "logo_uri",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("programs_url", TableInfo.Column(
                            name = "programs_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("refresh_rate_browsable",
                                TableInfo.Column(
                            name = "refresh_rate_browsable",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("refresh_rate_non_browsable",
                                TableInfo.Column(
                            name = "refresh_rate_non_browsable",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("live_programs", TableInfo.Column(
                            name = "live_programs",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("is_default", TableInfo.Column(
                            name = "is_default",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysLeanbackHomeScreenChannel: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesLeanbackHomeScreenChannel: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoLeanbackHomeScreenChannel: TableInfo =
                                TableInfo("leanback_home_screen_channel",
                                _columnsLeanbackHomeScreenChannel,
                                _foreignKeysLeanbackHomeScreenChannel,
                                _indicesLeanbackHomeScreenChannel)
                        val _existingLeanbackHomeScreenChannel: TableInfo =
                                TableInfo.read(db, "leanback_home_screen_channel")
                        if (!_infoLeanbackHomeScreenChannel.equals(_existingLeanbackHomeScreenChannel)) {
                            return RoomOpenHelper.ValidationResult(false, "leanback_home_screen_channel(pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen.LeanbackHomeScreenChannel).\n Expected:\n" +
                                    _infoLeanbackHomeScreenChannel + "\n Found:\n" + _existingLeanbackHomeScreenChannel)
                        }
                        val _columnsWhatsNew: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(5)
                        _columnsWhatsNew.put("release_notes_id", TableInfo.Column(
                            name = "release_notes_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNew.put("release_notes_title", TableInfo.Column(
                            name = "release_notes_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNew.put("release_notes_read", TableInfo.Column(
                            name = "release_notes_read",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNew.put("release_notes", TableInfo.Column(
                            name = "release_notes",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNew.put("slide_show_notes", TableInfo.Column(
                            name = "slide_show_notes",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNew: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesWhatsNew: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoWhatsNew: TableInfo = TableInfo("whats_new", _columnsWhatsNew,
                            _foreignKeysWhatsNew, _indicesWhatsNew)
                        val _existingWhatsNew: TableInfo = TableInfo.read(db, "whats_new")
                        if (!_infoWhatsNew.equals(_existingWhatsNew)) {
                            return RoomOpenHelper.ValidationResult(false, "whats_new(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew).\n Expected:\n" +
                                    _infoWhatsNew + "\n Found:\n" + _existingWhatsNew)
                        }
                        val _columnsWhatsNewIcon: HashMap<String, TableInfo.Column> = HashMap<String,
                                TableInfo.Column>(3)
                        _columnsWhatsNewIcon.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewIcon.put("type", TableInfo.Column(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewIcon.put("url", TableInfo.Column(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNewIcon: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesWhatsNewIcon: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoWhatsNewIcon: TableInfo = TableInfo("whats_new_icon",
                            _columnsWhatsNewIcon, _foreignKeysWhatsNewIcon, _indicesWhatsNewIcon)
                        val _existingWhatsNewIcon: TableInfo = TableInfo.read(db, "whats_new_icon")
                        if (!_infoWhatsNewIcon.equals(_existingWhatsNewIcon)) {
                            return RoomOpenHelper.ValidationResult(false, "whats_new_icon(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewIcon).\n Expected:\n" +
                                    _infoWhatsNewIcon + "\n Found:\n" + _existingWhatsNewIcon)
                        }
                        val _columnsWhatsNewPoster: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(3)
                        _columnsWhatsNewPoster.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewPoster.put("type", TableInfo.Column(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewPoster.put("url", TableInfo.Column(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNewPoster: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                        val _indicesWhatsNewPoster: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                        val _infoWhatsNewPoster: TableInfo = TableInfo("whats_new_poster",
                            _columnsWhatsNewPoster, _foreignKeysWhatsNewPoster,
                            _indicesWhatsNewPoster)
                        val _existingWhatsNewPoster: TableInfo = TableInfo.read(db, "whats_new_poster")
                        if (!_infoWhatsNewPoster.equals(_existingWhatsNewPoster)) {
                            return RoomOpenHelper.ValidationResult(false, "whats_new_poster(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewPoster).\n Expected:\n" +
                                    _infoWhatsNewPoster + "\n Found:\n" + _existingWhatsNewPoster)
                        }
                        val _columnsWhatsNewReleaseNotes: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(5)
                        _columnsWhatsNewReleaseNotes.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewReleaseNotes.put("title", TableInfo.Column(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewReleaseNotes.put("overview", TableInfo.Column(
                            name = "overview",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewReleaseNotes.put("order", TableInfo.Column(
                            name = "order",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewReleaseNotes.put("icon", TableInfo.Column(
                            name = "icon",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNewReleaseNotes: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesWhatsNewReleaseNotes: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoWhatsNewReleaseNotes: TableInfo = TableInfo("whats_new_release_notes",
                            _columnsWhatsNewReleaseNotes, _foreignKeysWhatsNewReleaseNotes,
                            _indicesWhatsNewReleaseNotes)
                        val _existingWhatsNewReleaseNotes: TableInfo =
                                TableInfo.read(db, "whats_new_release_notes")
                        if (!_infoWhatsNewReleaseNotes.equals(_existingWhatsNewReleaseNotes)) {
                            return RoomOpenHelper.ValidationResult(false, "whats_new_release_notes(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewReleaseNotes).\n Expected:\n" +
                                    _infoWhatsNewReleaseNotes + "\n Found:\n" + _existingWhatsNewReleaseNotes)
                        }
                        val _columnsWhatsNewSlideshowNotes: HashMap<String, TableInfo.Column> =
                                HashMap<String, TableInfo.Column>(6)
                        _columnsWhatsNewSlideshowNotes.put("_id", TableInfo.Column(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("title", TableInfo.Column(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("description", TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("order", TableInfo.Column(
                            name = "order",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("poster", TableInfo.Column(
                            name = "poster",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("tag", TableInfo.Column(
                            name = "tag",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNewSlideshowNotes: HashSet<TableInfo.ForeignKey> =
                                HashSet<TableInfo.ForeignKey>(0)
                        val _indicesWhatsNewSlideshowNotes: HashSet<TableInfo.Index> =
                                HashSet<TableInfo.Index>(0)
                        val _infoWhatsNewSlideshowNotes: TableInfo =
                                TableInfo("whats_new_slideshow_notes", _columnsWhatsNewSlideshowNotes,
                                _foreignKeysWhatsNewSlideshowNotes, _indicesWhatsNewSlideshowNotes)
                        val _existingWhatsNewSlideshowNotes: TableInfo =
                                TableInfo.read(db, "whats_new_slideshow_notes")
                        if (!_infoWhatsNewSlideshowNotes.equals(_existingWhatsNewSlideshowNotes)) {
                            return RoomOpenHelper.ValidationResult(false, "whats_new_slideshow_notes(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewSlideshowNotes).\n Expected:\n" +
                                    _infoWhatsNewSlideshowNotes + "\n Found:\n" + _existingWhatsNewSlideshowNotes)
                        }
                        val _result2: RoomOpenHelper.ValidationResult = this.onValidateSchema2(db)
                        if (!_result2.isValid) {
                            return _result2
                        }
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                }, "d5bde5f69596de8fe4dbf5fc7bf8ba0c", "d5bde5f69596de8fe4dbf5fc7bf8ba0c")
        val _sqliteConfig: DatabaseConfiguration = config
        val _helperConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(_sqliteConfig.context)
                        .name(_sqliteConfig.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper =
                _sqliteConfig.sqliteOpenHelperFactory.create(_helperConfig)
        return _helper
    }

    /**
     * All accessors follow this double-checked pattern. The first call creates the implementation
     * and later calls return that same instance for the life of this database object.
     */
    override fun deviceManagementDao(): DeviceManagementDao {
        // This unlocked read is the fast path taken on every call after the first. It costs one
        // volatile read and no lock.
        if (_deviceManagementDao != null) {
            return _deviceManagementDao!!
        }
        // Every accessor locks on this database object, so the first creation of any DAO briefly
        // blocks the first creation of every other. Any other code that synchronizes on this
        // instance contends with these accessors too.
        synchronized(this) {
            // Two threads can both pass the unlocked check while the field is still null.
            // Repeating the check under the lock means only the first of them constructs an
            // instance and the second reuses it.
            if (_deviceManagementDao == null) {
                // The implementation keeps a reference to this database, so it lives exactly as
                // long as this object does.
                _deviceManagementDao = DeviceManagementDao_Impl(this)
            }
            // The field only ever goes from null to non-null in this class, so this read cannot
            // see null after the assignment above.
            return _deviceManagementDao!!
        }
    }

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
     * No automatic migrations are declared, so the supplied map is never read. Each call returns a
     * new empty list.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return Arrays.asList(*arrayOf<Migration>())
    }

    /**
     * The keys are DAO interfaces and the values are the converter classes each implementation
     * reports it needs. The map covers more DAOs than have cached accessors here, so it is the
     * place to check when a DAO is added or removed. A DAO left out would have no converter
     * requirements recorded.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // A fresh map is built on every call, so callers may change it without affecting later
        // calls.
        val map = HashMap<Class<*>, List<Class<*>>>()
        // Entry order does not matter because a HashMap keeps none. Each interface appears once,
        // so no entry overwrites another.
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
        return map
    }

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
     * This stays empty to match the empty list from getAutoMigrations, since there are no
     * automatic migrations that would need a spec. A new set is returned on each call.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

}
