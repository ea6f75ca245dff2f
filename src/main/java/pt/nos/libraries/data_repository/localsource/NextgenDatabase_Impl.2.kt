package pt.nos.libraries.data_repository.localsource

import androidx.room.InvalidationTracker
import androidx.room.a0_2
import androidx.room.b0_2
import androidx.room.e_2
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.z_2
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlin.reflect.KClass
import s2.a_2
import s2.d_2

public class NextgenDatabase_Impl : NextgenDatabase() {
    private val _appDictionaryDao: Lazy<AppDictionaryDao> = lazy {
        AppDictionaryDao_Impl(this)
    }

    private val _appDictionaryErrorDao: Lazy<AppDictionaryErrorDao> = lazy {
        AppDictionaryErrorDao_Impl(this)
    }

    private val _appDictionaryMessageComponentDao: Lazy<AppDictionaryMessageComponentDao> =
        lazy {
            AppDictionaryMessageComponentDao_Impl(this)
        }

    private val _appDictionaryActionDao: Lazy<AppDictionaryActionDao> = lazy {
        AppDictionaryActionDao_Impl(this)
    }

    private val _bootstrapDao: Lazy<BootstrapDao> = lazy {
        BootstrapDao_Impl(this)
    }

    private val _bootstrapMenuItemDao: Lazy<BootstrapMenuItemDao> = lazy {
        BootstrapMenuItemDao_Impl(this)
    }

    private val _bootstrapSettingItemDao: Lazy<BootstrapSettingItemDao> = lazy {
        BootstrapSettingItemDao_Impl(this)
    }

    private val _bootstrapMageDao: Lazy<BootstrapMageDao> = lazy {
        BootstrapMageDao_Impl(this)
    }

    private val _bootstrapAnalyticsDao: Lazy<BootstrapAnalyticsDao> = lazy {
        BootstrapAnalyticsDao_Impl(this)
    }

    private val _actionDao: Lazy<ActionDao> = lazy {
        ActionDao_Impl(this)
    }

    private val _shortcutActionDao: Lazy<ShortcutActionDao> = lazy {
        ShortcutActionDao_Impl(this)
    }

    private val _contentDao: Lazy<ContentDao> = lazy {
        ContentDao_Impl(this)
    }

    private val _nodeItemDao: Lazy<NodeItemDao> = lazy {
        NodeItemDao_Impl(this)
    }

    private val _topicDao: Lazy<TopicDao> = lazy {
        TopicDao_Impl(this)
    }

    private val _vodOfferingDao: Lazy<VodOfferingDao> = lazy {
        VodOfferingDao_Impl(this)
    }

    private val _remoteDeviceDao: Lazy<RemoteDeviceDao> = lazy {
        RemoteDeviceDao_Impl(this)
    }

    private val _channelDao: Lazy<ChannelDao> = lazy {
        ChannelDao_Impl(this)
    }

    private val _channelsCategoryDao: Lazy<ChannelsCategoryDao> = lazy {
        ChannelsCategoryDao_Impl(this)
    }

    private val _favouriteChannelDao: Lazy<FavouriteChannelDao> = lazy {
        FavouriteChannelDao_Impl(this)
    }

    private val _channelLiveContentDao: Lazy<ChannelLiveContentDao> = lazy {
        ChannelLiveContentDao_Impl(this)
    }

    private val _channelGuideScheduleDao: Lazy<ChannelGuideScheduleDao> = lazy {
        ChannelGuideScheduleDao_Impl(this)
    }

    private val _extraPropertyDao: Lazy<ExtraPropertyDao> = lazy {
        ExtraPropertyDao_Impl(this)
    }

    private val _authDataDao: Lazy<AuthDataDao> = lazy {
        AuthDataDao_Impl(this)
    }

    private val _subscriptionInfoDao: Lazy<SubscriptionInfoDao> = lazy {
        SubscriptionInfoDao_Impl(this)
    }

    private val _avatarDao: Lazy<AvatarDao> = lazy {
        AvatarDao_Impl(this)
    }

    private val _imageAssetDao: Lazy<ImageAssetDao> = lazy {
        ImageAssetDao_Impl(this)
    }

    private val _currentProfileDao: Lazy<CurrentProfileDao> = lazy {
        CurrentProfileDao_Impl(this)
    }

    private val _profileDao: Lazy<ProfileDao> = lazy {
        ProfileDao_Impl(this)
    }

    private val _profileInfoDao: Lazy<ProfileInfoDao> = lazy {
        ProfileInfoDao_Impl(this)
    }

    private val _lastRequestsDao: Lazy<LastRequestsDao> = lazy {
        LastRequestsDao_Impl(this)
    }

    private val _dynamicLastRequestsDao: Lazy<DynamicLastRequestsDao> = lazy {
        DynamicLastRequestsDao_Impl(this)
    }

    private val _searchDao: Lazy<SearchDao> = lazy {
        SearchDao_Impl(this)
    }

    private val _videoPathDao: Lazy<VideoPathDao> = lazy {
        VideoPathDao_Impl(this)
    }

    private val _bannerChannelDao: Lazy<BannerChannelDao> = lazy {
        BannerChannelDao_Impl(this)
    }

    private val _guideSelectorChannelDao: Lazy<GuideSelectorChannelDao> = lazy {
        GuideSelectorChannelDao_Impl(this)
    }

    private val _ratingDialogInfoDao: Lazy<RatingDialogInfoDao> = lazy {
        RatingDialogInfoDao_Impl(this)
    }

    private val _tvSearchableItemDao: Lazy<TvSearchableItemDao> = lazy {
        TvSearchableItemDao_Impl(this)
    }

    private val _watchTogetherResponseDao: Lazy<WatchTogetherResponseDao> = lazy {
        WatchTogetherResponseDao_Impl(this)
    }

    public override fun createOpenHelper(config: e_2):
            SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = b0_2(config,
                object : z_2(229) {
                    // Validates the last three tables; called at the end of onValidateSchema.
                    private fun onValidateSchema2(db: SupportSQLiteDatabase): a0_2 {
                        val _columnsStreamingPreference: HashMap<String, a_2> =
                                HashMap<String, a_2>(2)
                        _columnsStreamingPreference.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsStreamingPreference.put("hls_excluded_models", a_2(
                            name = "hls_excluded_models",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysStreamingPreference: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesStreamingPreference: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoStreamingPreference: s2.e_2 = s2.e_2("streaming_preference",
                            _columnsStreamingPreference, _foreignKeysStreamingPreference,
                            _indicesStreamingPreference)
                        val _existingStreamingPreference: s2.e_2 =
                                s2.e_2.a(db, "streaming_preference")
                        if (!_infoStreamingPreference.equals(_existingStreamingPreference)) {
                            return a0_2("streaming_preference(pt.nos.libraries.data_repository.localsource.entities.StreamingPreference).\n Expected:\n" +
                                    _infoStreamingPreference + "\n Found:\n" + _existingStreamingPreference, false)
                        }
                        val _columnsTvSearchableItem: HashMap<String, a_2> =
                                HashMap<String, a_2>(9)
                        _columnsTvSearchableItem.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("search_keyword", a_2(
                            name = "search_keyword",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_intent_data_id", a_2(
                            name = "column_intent_data_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_text_1", a_2(
                            name = "column_text_1",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_text_2", a_2(
                            name = "column_text_2",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_result_card_image", a_2(
                            name = "column_result_card_image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_production_year", a_2(
                            name = "column_production_year",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("column_duration", a_2(
                            name = "column_duration",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTvSearchableItem.put("sort_order", a_2(
                            name = "sort_order",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysTvSearchableItem: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesTvSearchableItem: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoTvSearchableItem: s2.e_2 = s2.e_2("tv_searchable_item",
                            _columnsTvSearchableItem, _foreignKeysTvSearchableItem,
                            _indicesTvSearchableItem)
                        val _existingTvSearchableItem: s2.e_2 =
                                s2.e_2.a(db, "tv_searchable_item")
                        if (!_infoTvSearchableItem.equals(_existingTvSearchableItem)) {
                            return a0_2("tv_searchable_item(pt.nos.libraries.data_repository.localsource.entities.tvsearchable.TvSearchableItem).\n Expected:\n" +
                                    _infoTvSearchableItem + "\n Found:\n" + _existingTvSearchableItem, false)
                        }
                        val _columnsWatchTogetherResponse: HashMap<String, a_2> =
                                HashMap<String, a_2>(7)
                        _columnsWatchTogetherResponse.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("token", a_2(
                            name = "token",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("share_link", a_2(
                            name = "share_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("roomId", a_2(
                            name = "roomId",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("asset_id", a_2(
                            name = "asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("stream_type", a_2(
                            name = "stream_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWatchTogetherResponse.put("max_participants", a_2(
                            name = "max_participants",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWatchTogetherResponse: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesWatchTogetherResponse: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoWatchTogetherResponse: s2.e_2 =
                                s2.e_2("watch_together_response", _columnsWatchTogetherResponse,
                                _foreignKeysWatchTogetherResponse, _indicesWatchTogetherResponse)
                        val _existingWatchTogetherResponse: s2.e_2 =
                                s2.e_2.a(db, "watch_together_response")
                        if (!_infoWatchTogetherResponse.equals(_existingWatchTogetherResponse)) {
                            return a0_2("watch_together_response(pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse).\n Expected:\n" +
                                    _infoWatchTogetherResponse + "\n Found:\n" + _existingWatchTogetherResponse, false)
                        }
                        return a0_2(null, true)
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
                            android.support.v4.media.DataClassHelpers.castToNothing(this@NextgenDatabase_Impl.mCallbacks!![0])
                            throw NullPointerException()
                        }
                    }

                    public override fun onCreate(db: SupportSQLiteDatabase) {
                        if (this@NextgenDatabase_Impl.mCallbacks != null && this@NextgenDatabase_Impl.mCallbacks!!.size > 0) {
                            android.support.v4.media.DataClassHelpers.castToNothing(this@NextgenDatabase_Impl.mCallbacks!![0])
                            throw NullPointerException()
                        }
                    }

                    public override fun onOpen(db: SupportSQLiteDatabase) {
                        this@NextgenDatabase_Impl.mDatabase = db
                        this@NextgenDatabase_Impl.internalInitInvalidationTracker(db)
                        if (this@NextgenDatabase_Impl.mCallbacks != null && this@NextgenDatabase_Impl.mCallbacks!!.size > 0) {
                            android.support.v4.media.DataClassHelpers.castToNothing(this@NextgenDatabase_Impl.mCallbacks!![0])
                            throw NullPointerException()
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

                    public override fun onValidateSchema(db: SupportSQLiteDatabase):
                            a0_2 {
                        val _columnsAppDictionary: HashMap<String, a_2> = HashMap<String,
                                a_2>(2)
                        _columnsAppDictionary.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionary.put("error_messages", a_2(
                            name = "error_messages",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAppDictionary: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesAppDictionary: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoAppDictionary: s2.e_2 = s2.e_2("app_dictionary",
                            _columnsAppDictionary, _foreignKeysAppDictionary, _indicesAppDictionary)
                        val _existingAppDictionary: s2.e_2 =
                                s2.e_2.a(db, "app_dictionary")
                        if (!_infoAppDictionary.equals(_existingAppDictionary)) {
                            return a0_2("app_dictionary(pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary).\n Expected:\n" +
                                    _infoAppDictionary + "\n Found:\n" + _existingAppDictionary, false)
                        }
                        val _columnsAppDictionaryError: HashMap<String, a_2> =
                                HashMap<String, a_2>(9)
                        _columnsAppDictionaryError.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("server_code", a_2(
                            name = "server_code",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("code", a_2(
                            name = "code",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("title", a_2(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("message_components", a_2(
                            name = "message_components",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("message", a_2(
                            name = "message",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("actions", a_2(
                            name = "actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("help_page_url", a_2(
                            name = "help_page_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryError.put("qr_code_url", a_2(
                            name = "qr_code_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAppDictionaryError: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesAppDictionaryError: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoAppDictionaryError: s2.e_2 = s2.e_2("app_dictionary_error",
                            _columnsAppDictionaryError, _foreignKeysAppDictionaryError,
                            _indicesAppDictionaryError)
                        val _existingAppDictionaryError: s2.e_2 =
                                s2.e_2.a(db, "app_dictionary_error")
                        if (!_infoAppDictionaryError.equals(_existingAppDictionaryError)) {
                            return a0_2("app_dictionary_error(pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError).\n Expected:\n" +
                                    _infoAppDictionaryError + "\n Found:\n" + _existingAppDictionaryError, false)
                        }
                        val _columnsAppDictionaryMessageComponent: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsAppDictionaryMessageComponent.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryMessageComponent.put("text", a_2(
                            name = "text",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryMessageComponent.put("font", a_2(
                            name = "font",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAppDictionaryMessageComponent: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesAppDictionaryMessageComponent: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoAppDictionaryMessageComponent: s2.e_2 =
                                s2.e_2("app_dictionary_message_component",
                                _columnsAppDictionaryMessageComponent,
                                _foreignKeysAppDictionaryMessageComponent,
                                _indicesAppDictionaryMessageComponent)
                        val _existingAppDictionaryMessageComponent: s2.e_2 =
                                s2.e_2.a(db, "app_dictionary_message_component")
                        if (!_infoAppDictionaryMessageComponent.equals(_existingAppDictionaryMessageComponent)) {
                            return a0_2("app_dictionary_message_component(pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryMessageComponent).\n Expected:\n" +
                                    _infoAppDictionaryMessageComponent + "\n Found:\n" + _existingAppDictionaryMessageComponent, false)
                        }
                        val _columnsAppDictionaryAction: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsAppDictionaryAction.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryAction.put("type", a_2(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAppDictionaryAction.put("text", a_2(
                            name = "text",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAppDictionaryAction: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesAppDictionaryAction: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoAppDictionaryAction: s2.e_2 = s2.e_2("app_dictionary_action",
                            _columnsAppDictionaryAction, _foreignKeysAppDictionaryAction,
                            _indicesAppDictionaryAction)
                        val _existingAppDictionaryAction: s2.e_2 =
                                s2.e_2.a(db, "app_dictionary_action")
                        if (!_infoAppDictionaryAction.equals(_existingAppDictionaryAction)) {
                            return a0_2("app_dictionary_action(pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryAction).\n Expected:\n" +
                                    _infoAppDictionaryAction + "\n Found:\n" + _existingAppDictionaryAction, false)
                        }
                        val _columnsBootstrapRoot: HashMap<String, a_2> =
                                HashMap<String, a_2>(10)
                        _columnsBootstrapRoot.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_client_id", a_2(
                            name = "app_client_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_name", a_2(
                            name = "app_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("bootstrap_version", a_2(
                            name = "bootstrap_version",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_state_build_version", a_2(
                            name = "app_state_build_version",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_state_store_id", a_2(
                            name = "app_state_store_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_state_update_required", a_2(
                            name = "app_state_update_required",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("app_state_update_notification_recurrence",
                                a_2(
                            name = "app_state_update_notification_recurrence",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("expire_time", a_2(
                            name = "expire_time",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapRoot.put("x_core_app_version", a_2(
                            name = "x_core_app_version",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapRoot: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesBootstrapRoot: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapRoot: s2.e_2 = s2.e_2("bootstrap_root",
                            _columnsBootstrapRoot, _foreignKeysBootstrapRoot, _indicesBootstrapRoot)
                        val _existingBootstrapRoot: s2.e_2 = s2.e_2.a(db, "bootstrap_root")
                        if (!_infoBootstrapRoot.equals(_existingBootstrapRoot)) {
                            return a0_2("bootstrap_root(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapRoot).\n Expected:\n" +
                                    _infoBootstrapRoot + "\n Found:\n" + _existingBootstrapRoot, false)
                        }
                        val _columnsBootstrapAuthInfo: HashMap<String, a_2> =
                                HashMap<String, a_2>(12)
                        _columnsBootstrapAuthInfo.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_client_id", a_2(
                            name = "authn_client_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_authorize_url", a_2(
                            name = "authn_authorize_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_token_url", a_2(
                            name = "authn_token_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("passwordless_send_url", a_2(
                            name = "passwordless_send_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("passwwordlessLoginUrl", a_2(
                            name = "passwwordlessLoginUrl",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_logout_url", a_2(
                            name = "authn_logout_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_scope_openid_profile_customer_info_offline_access",
                                a_2(
                            name = "authn_scope_openid_profile_customer_info_offline_access",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authn_generate_code_url", a_2(
                            name = "authn_generate_code_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authz_token_url", a_2(
                            name = "authz_token_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authz_logout_url", a_2(
                            name = "authz_logout_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAuthInfo.put("authz_scope_openid_profile_customer_info_offline_access",
                                a_2(
                            name = "authz_scope_openid_profile_customer_info_offline_access",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapAuthInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesBootstrapAuthInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapAuthInfo: s2.e_2 = s2.e_2("bootstrap_auth_info",
                            _columnsBootstrapAuthInfo, _foreignKeysBootstrapAuthInfo,
                            _indicesBootstrapAuthInfo)
                        val _existingBootstrapAuthInfo: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_auth_info")
                        if (!_infoBootstrapAuthInfo.equals(_existingBootstrapAuthInfo)) {
                            return a0_2("bootstrap_auth_info(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAuthInfo).\n Expected:\n" +
                                    _infoBootstrapAuthInfo + "\n Found:\n" + _existingBootstrapAuthInfo, false)
                        }
                        val _columnsBootstrapService: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsBootstrapService.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapService.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapService.put("url", a_2(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapService.put("timeout", a_2(
                            name = "timeout",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapService: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesBootstrapService: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapService: s2.e_2 = s2.e_2("bootstrap_service",
                            _columnsBootstrapService, _foreignKeysBootstrapService,
                            _indicesBootstrapService)
                        val _existingBootstrapService: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_service")
                        if (!_infoBootstrapService.equals(_existingBootstrapService)) {
                            return a0_2("bootstrap_service(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapService).\n Expected:\n" +
                                    _infoBootstrapService + "\n Found:\n" + _existingBootstrapService, false)
                        }
                        val _columnsBootstrapStreaming: HashMap<String, a_2> =
                                HashMap<String, a_2>(27)
                        _columnsBootstrapStreaming.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("drm_today_merchant", a_2(
                            name = "drm_today_merchant",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("drm_today_license_server_url", a_2(
                            name = "drm_today_license_server_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("dorsafen_license_server_ur", a_2(
                            name = "dorsafen_license_server_ur",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("dorsafen_license_server_renew_ur",
                                a_2(
                            name = "dorsafen_license_server_renew_ur",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("dorsafen_session_manager_ur", a_2(
                            name = "dorsafen_session_manager_ur",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("aes_key_override_url", a_2(
                            name = "aes_key_override_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("aes_path_transformation_find",
                                a_2(
                            name = "aes_path_transformation_find",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("aes_path_transformation_replace",
                                a_2(
                            name = "aes_path_transformation_replace",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("chromecast_application_id", a_2(
                            name = "chromecast_application_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("chromecast_merchant", a_2(
                            name = "chromecast_merchant",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("chromecast_environment", a_2(
                            name = "chromecast_environment",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("chromecast_liveduration", a_2(
                            name = "chromecast_liveduration",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("player_live_residual_buffer", a_2(
                            name = "player_live_residual_buffer",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("player_trigger_buffer_good", a_2(
                            name = "player_trigger_buffer_good",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("format", a_2(
                            name = "format",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_url", a_2(
                            name = "wt_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_linear", a_2(
                            name = "wt_linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_no_linear", a_2(
                            name = "wt_no_linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_section_deeplink", a_2(
                            name = "wt_section_deeplink",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("dash_live_offset", a_2(
                            name = "dash_live_offset",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_live_offset", a_2(
                            name = "wt_live_offset",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_adaptive_stream", a_2(
                            name = "wt_adaptive_stream",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_dynacast", a_2(
                            name = "wt_dynacast",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_simulcast", a_2(
                            name = "wt_simulcast",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_announce_interval", a_2(
                            name = "wt_announce_interval",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapStreaming.put("wt_sync_tolerance", a_2(
                            name = "wt_sync_tolerance",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapStreaming: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesBootstrapStreaming: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapStreaming: s2.e_2 = s2.e_2("bootstrap_streaming",
                            _columnsBootstrapStreaming, _foreignKeysBootstrapStreaming,
                            _indicesBootstrapStreaming)
                        val _existingBootstrapStreaming: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_streaming")
                        if (!_infoBootstrapStreaming.equals(_existingBootstrapStreaming)) {
                            return a0_2("bootstrap_streaming(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapStreaming).\n Expected:\n" +
                                    _infoBootstrapStreaming + "\n Found:\n" + _existingBootstrapStreaming, false)
                        }
                        val _columnsBootstrapCustomSetting: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsBootstrapCustomSetting.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapCustomSetting.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapCustomSetting.put("value", a_2(
                            name = "value",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapCustomSetting: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesBootstrapCustomSetting: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoBootstrapCustomSetting: s2.e_2 =
                                s2.e_2("bootstrap_custom_setting",
                                _columnsBootstrapCustomSetting, _foreignKeysBootstrapCustomSetting,
                                _indicesBootstrapCustomSetting)
                        val _existingBootstrapCustomSetting: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_custom_setting")
                        if (!_infoBootstrapCustomSetting.equals(_existingBootstrapCustomSetting)) {
                            return a0_2("bootstrap_custom_setting(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapCustomSetting).\n Expected:\n" +
                                    _infoBootstrapCustomSetting + "\n Found:\n" + _existingBootstrapCustomSetting, false)
                        }
                        val _columnsBootstrapMenuItem: HashMap<String, a_2> =
                                HashMap<String, a_2>(14)
                        _columnsBootstrapMenuItem.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("id_name", a_2(
                            name = "id_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("title", a_2(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("type", a_2(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("theme", a_2(
                            name = "theme",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("url", a_2(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("is_start_menu", a_2(
                            name = "is_start_menu",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("bookmarks", a_2(
                            name = "bookmarks",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("price_tag", a_2(
                            name = "price_tag",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("display_title", a_2(
                            name = "display_title",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("topbar_level", a_2(
                            name = "topbar_level",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("skeleton_child", a_2(
                            name = "skeleton_child",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("skeleton_root", a_2(
                            name = "skeleton_root",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMenuItem.put("highlight_first_rail", a_2(
                            name = "highlight_first_rail",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapMenuItem: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesBootstrapMenuItem: HashSet<d_2> = HashSet<d_2>(1)
                        _indicesBootstrapMenuItem.add(d_2(listOf("id_name"), listOf("ASC"),
                                "index_bootstrap_menu_item_id_name", true))
                        val _infoBootstrapMenuItem: s2.e_2 = s2.e_2("bootstrap_menu_item",
                            _columnsBootstrapMenuItem, _foreignKeysBootstrapMenuItem,
                            _indicesBootstrapMenuItem)
                        val _existingBootstrapMenuItem: s2.e_2 = s2.e_2.a(db,
                                "bootstrap_menu_item")
                        if (!_infoBootstrapMenuItem.equals(_existingBootstrapMenuItem)) {
                            return a0_2("bootstrap_menu_item(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem).\n Expected:\n" +
                                    _infoBootstrapMenuItem + "\n Found:\n" + _existingBootstrapMenuItem, false)
                        }
                        val _columnsBootstrapMultiCamera: HashMap<String, a_2> =
                                HashMap<String, a_2>(5)
                        _columnsBootstrapMultiCamera.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMultiCamera.put("linear", a_2(
                            name = "linear",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMultiCamera.put("no_linear", a_2(
                            name = "no_linear",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMultiCamera.put("delay_after_first_frame_nanos",
                                a_2(
                            name = "delay_after_first_frame_nanos",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMultiCamera.put("close_experience_after_ms", a_2(
                            name = "close_experience_after_ms",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapMultiCamera: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesBootstrapMultiCamera: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoBootstrapMultiCamera: s2.e_2 =
                                s2.e_2("bootstrap_multi_camera", _columnsBootstrapMultiCamera,
                                _foreignKeysBootstrapMultiCamera, _indicesBootstrapMultiCamera)
                        val _existingBootstrapMultiCamera: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_multi_camera")
                        if (!_infoBootstrapMultiCamera.equals(_existingBootstrapMultiCamera)) {
                            return a0_2("bootstrap_multi_camera(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera).\n Expected:\n" +
                                    _infoBootstrapMultiCamera + "\n Found:\n" + _existingBootstrapMultiCamera, false)
                        }
                        val _columnsBootstrapNba: HashMap<String, a_2> = HashMap<String,
                                a_2>(5)
                        _columnsBootstrapNba.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapNba.put("linear", a_2(
                            name = "linear",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapNba.put("no_linear", a_2(
                            name = "no_linear",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapNba.put("display_nba_moment", a_2(
                            name = "display_nba_moment",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapNba.put("delay_after_first_frame_nanos", a_2(
                            name = "delay_after_first_frame_nanos",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapNba: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesBootstrapNba: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapNba: s2.e_2 = s2.e_2("bootstrap_nba",
                            _columnsBootstrapNba, _foreignKeysBootstrapNba, _indicesBootstrapNba)
                        val _existingBootstrapNba: s2.e_2 = s2.e_2.a(db, "bootstrap_nba")
                        if (!_infoBootstrapNba.equals(_existingBootstrapNba)) {
                            return a0_2("bootstrap_nba(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapNba).\n Expected:\n" +
                                    _infoBootstrapNba + "\n Found:\n" + _existingBootstrapNba, false)
                        }
                        val _columnsBootstrapSettingItem: HashMap<String, a_2> =
                                HashMap<String, a_2>(6)
                        _columnsBootstrapSettingItem.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("id", a_2(
                            name = "id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("title", a_2(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("theme", a_2(
                            name = "theme",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("sub_items", a_2(
                            name = "sub_items",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSettingItem.put("id_type", a_2(
                            name = "id_type",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapSettingItem: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesBootstrapSettingItem: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapSettingItem: s2.e_2 =
                                s2.e_2("bootstrap_setting_item", _columnsBootstrapSettingItem,
                                _foreignKeysBootstrapSettingItem, _indicesBootstrapSettingItem)
                        val _existingBootstrapSettingItem: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_setting_item")
                        if (!_infoBootstrapSettingItem.equals(_existingBootstrapSettingItem)) {
                            return a0_2("bootstrap_setting_item(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSettingItem).\n Expected:\n" +
                                    _infoBootstrapSettingItem + "\n Found:\n" + _existingBootstrapSettingItem, false)
                        }
                        val _columnsBootstrapSearch: HashMap<String, a_2> = HashMap<String,
                                a_2>(10)
                        _columnsBootstrapSearch.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("url", a_2(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("minimum_chars", a_2(
                            name = "minimum_chars",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("search_delay", a_2(
                            name = "search_delay",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("recent_searches", a_2(
                            name = "recent_searches",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("bookmarks", a_2(
                            name = "bookmarks",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("price_tag", a_2(
                            name = "price_tag",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("display_title", a_2(
                            name = "display_title",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("no_results_title", a_2(
                            name = "no_results_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSearch.put("no_results_message", a_2(
                            name = "no_results_message",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapSearch: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesBootstrapSearch: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapSearch: s2.e_2 = s2.e_2("bootstrap_search",
                            _columnsBootstrapSearch, _foreignKeysBootstrapSearch,
                            _indicesBootstrapSearch)
                        val _existingBootstrapSearch: s2.e_2 = s2.e_2.a(db, "bootstrap_search")
                        if (!_infoBootstrapSearch.equals(_existingBootstrapSearch)) {
                            return a0_2("bootstrap_search(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSearch).\n Expected:\n" +
                                    _infoBootstrapSearch + "\n Found:\n" + _existingBootstrapSearch, false)
                        }
                        val _columnsBootstrapMage: HashMap<String, a_2> = HashMap<String,
                                a_2>(3)
                        _columnsBootstrapMage.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMage.put("url", a_2(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMage.put("profiles", a_2(
                            name = "profiles",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapMage: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesBootstrapMage: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapMage: s2.e_2 = s2.e_2("bootstrap_mage",
                            _columnsBootstrapMage, _foreignKeysBootstrapMage, _indicesBootstrapMage)
                        val _existingBootstrapMage: s2.e_2 = s2.e_2.a(db, "bootstrap_mage")
                        if (!_infoBootstrapMage.equals(_existingBootstrapMage)) {
                            return a0_2("bootstrap_mage(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMage).\n Expected:\n" +
                                    _infoBootstrapMage + "\n Found:\n" + _existingBootstrapMage, false)
                        }
                        val _columnsBootstrapMageProfile: HashMap<String, a_2> =
                                HashMap<String, a_2>(8)
                        _columnsBootstrapMageProfile.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("type", a_2(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("profile_id", a_2(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("profile_id_large", a_2(
                            name = "profile_id_large",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("format", a_2(
                            name = "format",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("width", a_2(
                            name = "width",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapMageProfile.put("height", a_2(
                            name = "height",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapMageProfile: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesBootstrapMageProfile: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBootstrapMageProfile: s2.e_2 = s2.e_2("bootstrap_mage_profile",
                            _columnsBootstrapMageProfile, _foreignKeysBootstrapMageProfile,
                            _indicesBootstrapMageProfile)
                        val _existingBootstrapMageProfile: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_mage_profile")
                        if (!_infoBootstrapMageProfile.equals(_existingBootstrapMageProfile)) {
                            return a0_2("bootstrap_mage_profile(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMageProfile).\n Expected:\n" +
                                    _infoBootstrapMageProfile + "\n Found:\n" + _existingBootstrapMageProfile, false)
                        }
                        val _columnsBootstrapAnalytics: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsBootstrapAnalytics.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAnalytics.put("npaw_youbora_enabled", a_2(
                            name = "npaw_youbora_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAnalytics.put("npaw_youbora_account_code", a_2(
                            name = "npaw_youbora_account_code",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapAnalytics.put("player_features_delay", a_2(
                            name = "player_features_delay",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapAnalytics: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesBootstrapAnalytics: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoBootstrapAnalytics: s2.e_2 = s2.e_2("bootstrap_analytics",
                            _columnsBootstrapAnalytics, _foreignKeysBootstrapAnalytics,
                            _indicesBootstrapAnalytics)
                        val _existingBootstrapAnalytics: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_analytics")
                        if (!_infoBootstrapAnalytics.equals(_existingBootstrapAnalytics)) {
                            return a0_2("bootstrap_analytics(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics).\n Expected:\n" +
                                    _infoBootstrapAnalytics + "\n Found:\n" + _existingBootstrapAnalytics, false)
                        }
                        val _columnsBootstrapSmartBookmarks: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsBootstrapSmartBookmarks.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSmartBookmarks.put("linear", a_2(
                            name = "linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSmartBookmarks.put("no_linear", a_2(
                            name = "no_linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapSmartBookmarks.put("delay_after_first_frame_ms", a_2(
                            name = "delay_after_first_frame_ms",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapSmartBookmarks: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesBootstrapSmartBookmarks: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoBootstrapSmartBookmarks: s2.e_2 =
                                s2.e_2("bootstrap_smart_bookmarks",
                                _columnsBootstrapSmartBookmarks, _foreignKeysBootstrapSmartBookmarks,
                                _indicesBootstrapSmartBookmarks)
                        val _existingBootstrapSmartBookmarks: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_smart_bookmarks")
                        if (!_infoBootstrapSmartBookmarks.equals(_existingBootstrapSmartBookmarks)) {
                            return a0_2("bootstrap_smart_bookmarks(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSmartBookmarks).\n Expected:\n" +
                                    _infoBootstrapSmartBookmarks + "\n Found:\n" + _existingBootstrapSmartBookmarks, false)
                        }
                        val _columnsBootstrapVideoThumbnails: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsBootstrapVideoThumbnails.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapVideoThumbnails.put("linear", a_2(
                            name = "linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapVideoThumbnails.put("no_linear", a_2(
                            name = "no_linear",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBootstrapVideoThumbnails.put("delay_after_first_frame_ms", a_2(
                            name = "delay_after_first_frame_ms",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBootstrapVideoThumbnails: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesBootstrapVideoThumbnails: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoBootstrapVideoThumbnails: s2.e_2 =
                                s2.e_2("bootstrap_video_thumbnails",
                                _columnsBootstrapVideoThumbnails,
                                _foreignKeysBootstrapVideoThumbnails,
                                _indicesBootstrapVideoThumbnails)
                        val _existingBootstrapVideoThumbnails: s2.e_2 =
                                s2.e_2.a(db, "bootstrap_video_thumbnails")
                        if (!_infoBootstrapVideoThumbnails.equals(_existingBootstrapVideoThumbnails)) {
                            return a0_2("bootstrap_video_thumbnails(pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails).\n Expected:\n" +
                                    _infoBootstrapVideoThumbnails + "\n Found:\n" + _existingBootstrapVideoThumbnails, false)
                        }
                        val _columnsAction: HashMap<String, a_2> = HashMap<String,
                                a_2>(11)
                        _columnsAction.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("type", a_2(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("action", a_2(
                            name = "action",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("description", a_2(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("properties", a_2(
                            name = "properties",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("submitAction", a_2(
                            name = "submitAction",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("subActions", a_2(
                            name = "subActions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("SubActionLink", a_2(
                            name = "SubActionLink",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("links", a_2(
                            name = "links",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAction.put("Metadata", a_2(
                            name = "Metadata",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAction: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesAction: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoAction: s2.e_2 = s2.e_2("action", _columnsAction,
                            _foreignKeysAction, _indicesAction)
                        val _existingAction: s2.e_2 = s2.e_2.a(db, "action")
                        if (!_infoAction.equals(_existingAction)) {
                            return a0_2("action(pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action).\n Expected:\n" +
                                    _infoAction + "\n Found:\n" + _existingAction, false)
                        }
                        val _columnsActionProperty: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsActionProperty.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionProperty.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionProperty.put("value", a_2(
                            name = "value",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysActionProperty: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesActionProperty: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoActionProperty: s2.e_2 = s2.e_2("action_property",
                            _columnsActionProperty, _foreignKeysActionProperty,
                            _indicesActionProperty)
                        val _existingActionProperty: s2.e_2 = s2.e_2.a(db, "action_property")
                        if (!_infoActionProperty.equals(_existingActionProperty)) {
                            return a0_2("action_property(pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionProperty).\n Expected:\n" +
                                    _infoActionProperty + "\n Found:\n" + _existingActionProperty, false)
                        }
                        val _columnsActionSubmit: HashMap<String, a_2> = HashMap<String,
                                a_2>(3)
                        _columnsActionSubmit.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmit.put("path", a_2(
                            name = "path",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmit.put("parameters", a_2(
                            name = "parameters",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysActionSubmit: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesActionSubmit: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoActionSubmit: s2.e_2 = s2.e_2("action_submit",
                            _columnsActionSubmit, _foreignKeysActionSubmit, _indicesActionSubmit)
                        val _existingActionSubmit: s2.e_2 = s2.e_2.a(db, "action_submit")
                        if (!_infoActionSubmit.equals(_existingActionSubmit)) {
                            return a0_2("action_submit(pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit).\n Expected:\n" +
                                    _infoActionSubmit + "\n Found:\n" + _existingActionSubmit, false)
                        }
                        val _columnsActionSubmitParameters: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsActionSubmitParameters.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmitParameters.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmitParameters.put("value", a_2(
                            name = "value",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsActionSubmitParameters.put("is_provided_by_user", a_2(
                            name = "is_provided_by_user",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysActionSubmitParameters: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesActionSubmitParameters: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoActionSubmitParameters: s2.e_2 =
                                s2.e_2("action_submit_parameters", _columnsActionSubmitParameters,
                                _foreignKeysActionSubmitParameters, _indicesActionSubmitParameters)
                        val _existingActionSubmitParameters: s2.e_2 =
                                s2.e_2.a(db, "action_submit_parameters")
                        if (!_infoActionSubmitParameters.equals(_existingActionSubmitParameters)) {
                            return a0_2("action_submit_parameters(pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters).\n Expected:\n" +
                                    _infoActionSubmitParameters + "\n Found:\n" + _existingActionSubmitParameters, false)
                        }
                        val _columnsShortcutAction: HashMap<String, a_2> =
                                HashMap<String, a_2>(7)
                        _columnsShortcutAction.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("action", a_2(
                            name = "action",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("is_more_action", a_2(
                            name = "is_more_action",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("is_hero_action", a_2(
                            name = "is_hero_action",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("is_trailer_action", a_2(
                            name = "is_trailer_action",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsShortcutAction.put("drawable_id", a_2(
                            name = "drawable_id",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysShortcutAction: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesShortcutAction: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoShortcutAction: s2.e_2 = s2.e_2("shortcut_action",
                            _columnsShortcutAction, _foreignKeysShortcutAction,
                            _indicesShortcutAction)
                        val _existingShortcutAction: s2.e_2 = s2.e_2.a(db, "shortcut_action")
                        if (!_infoShortcutAction.equals(_existingShortcutAction)) {
                            return a0_2("shortcut_action(pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction).\n Expected:\n" +
                                    _infoShortcutAction + "\n Found:\n" + _existingShortcutAction, false)
                        }
                        val _columnsContent: HashMap<String, a_2> = HashMap<String,
                                a_2>(20)
                        _columnsContent.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("content_id", a_2(
                            name = "content_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("type", a_2(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("asset_id", a_2(
                            name = "asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("preview_asset_id", a_2(
                            name = "preview_asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("end_screen_bookmark", a_2(
                            name = "end_screen_bookmark",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("metadata", a_2(
                            name = "metadata",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("images", a_2(
                            name = "images",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("providers", a_2(
                            name = "providers",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("offer_in_context", a_2(
                            name = "offer_in_context",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("actions", a_2(
                            name = "actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("next_actions", a_2(
                            name = "next_actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("disclaimer", a_2(
                            name = "disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("personal_settings", a_2(
                            name = "personal_settings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("utc_date_time_start", a_2(
                            name = "utc_date_time_start",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("utc_date_time_end", a_2(
                            name = "utc_date_time_end",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("airing_channel", a_2(
                            name = "airing_channel",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("offerings", a_2(
                            name = "offerings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("display_context", a_2(
                            name = "display_context",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContent.put("series_id", a_2(
                            name = "series_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysContent: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesContent: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoContent: s2.e_2 = s2.e_2("content", _columnsContent,
                            _foreignKeysContent, _indicesContent)
                        val _existingContent: s2.e_2 = s2.e_2.a(db, "content")
                        if (!_infoContent.equals(_existingContent)) {
                            return a0_2("content(pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content).\n Expected:\n" +
                                    _infoContent + "\n Found:\n" + _existingContent, false)
                        }
                        val _columnsContentDisclaimers: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsContentDisclaimers.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentDisclaimers.put("playback", a_2(
                            name = "playback",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentDisclaimers.put("product", a_2(
                            name = "product",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentDisclaimers.put("expiration", a_2(
                            name = "expiration",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysContentDisclaimers: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesContentDisclaimers: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoContentDisclaimers: s2.e_2 = s2.e_2("content_disclaimers",
                            _columnsContentDisclaimers, _foreignKeysContentDisclaimers,
                            _indicesContentDisclaimers)
                        val _existingContentDisclaimers: s2.e_2 =
                                s2.e_2.a(db, "content_disclaimers")
                        if (!_infoContentDisclaimers.equals(_existingContentDisclaimers)) {
                            return a0_2("content_disclaimers(pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentDisclaimers).\n Expected:\n" +
                                    _infoContentDisclaimers + "\n Found:\n" + _existingContentDisclaimers, false)
                        }
                        val _columnsContentMetadata: HashMap<String, a_2> =
                                HashMap<String, a_2>(15)
                        _columnsContentMetadata.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("title", a_2(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("sub_title", a_2(
                            name = "sub_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("original_title", a_2(
                            name = "original_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("season", a_2(
                            name = "season",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("episode", a_2(
                            name = "episode",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("duration", a_2(
                            name = "duration",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("description", a_2(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("imdb_rating", a_2(
                            name = "imdb_rating",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("rating", a_2(
                            name = "rating",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("rating_display", a_2(
                            name = "rating_display",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("is_adult", a_2(
                            name = "is_adult",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("genre_display", a_2(
                            name = "genre_display",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("genre_display_array", a_2(
                            name = "genre_display_array",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentMetadata.put("releaseYear", a_2(
                            name = "releaseYear",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysContentMetadata: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesContentMetadata: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoContentMetadata: s2.e_2 = s2.e_2("content_metadata",
                            _columnsContentMetadata, _foreignKeysContentMetadata,
                            _indicesContentMetadata)
                        val _existingContentMetadata: s2.e_2 = s2.e_2.a(db, "content_metadata")
                        if (!_infoContentMetadata.equals(_existingContentMetadata)) {
                            return a0_2("content_metadata(pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata).\n Expected:\n" +
                                    _infoContentMetadata + "\n Found:\n" + _existingContentMetadata, false)
                        }
                        val _columnsContentPersonalSettings: HashMap<String, a_2> =
                                HashMap<String, a_2>(23)
                        _columnsContentPersonalSettings.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_locked", a_2(
                            name = "is_locked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_subscribed", a_2(
                            name = "is_subscribed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_wish_listed", a_2(
                            name = "is_wish_listed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_liked", a_2(
                            name = "is_liked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_disliked", a_2(
                            name = "is_disliked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_favourite", a_2(
                            name = "is_favourite",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_recording_protected",
                                a_2(
                            name = "is_recording_protected",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_recording_completed",
                                a_2(
                            name = "is_recording_completed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_recording_failed", a_2(
                            name = "is_recording_failed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_recording_planned", a_2(
                            name = "is_recording_planned",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_timewarp_enabled", a_2(
                            name = "is_timewarp_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_live_start_over_enabled",
                                a_2(
                            name = "is_live_start_over_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_npvr_enabled", a_2(
                            name = "is_npvr_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("last_bookmark", a_2(
                            name = "last_bookmark",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_seen", a_2(
                            name = "is_seen",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("purchased_date", a_2(
                            name = "purchased_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("expiration_date", a_2(
                            name = "expiration_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("renewal_date", a_2(
                            name = "renewal_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("never_expires", a_2(
                            name = "never_expires",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("is_playback_enabled", a_2(
                            name = "is_playback_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("playback_disclaimer", a_2(
                            name = "playback_disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsContentPersonalSettings.put("disclaimers", a_2(
                            name = "disclaimers",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysContentPersonalSettings: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesContentPersonalSettings: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoContentPersonalSettings: s2.e_2 =
                                s2.e_2("content_personal_settings", _columnsContentPersonalSettings,
                                _foreignKeysContentPersonalSettings, _indicesContentPersonalSettings)
                        val _existingContentPersonalSettings: s2.e_2 =
                                s2.e_2.a(db, "content_personal_settings")
                        if (!_infoContentPersonalSettings.equals(_existingContentPersonalSettings)) {
                            return a0_2("content_personal_settings(pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentPersonalSettings).\n Expected:\n" +
                                    _infoContentPersonalSettings + "\n Found:\n" + _existingContentPersonalSettings, false)
                        }
                        val _columnsNodeItem: HashMap<String, a_2> = HashMap<String,
                                a_2>(32)
                        _columnsNodeItem.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("node_item_id", a_2(
                            name = "node_item_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("parent_node_item_id", a_2(
                            name = "parent_node_item_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("parent_node_item_name", a_2(
                            name = "parent_node_item_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("request_nav_link", a_2(
                            name = "request_nav_link",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("menu_id", a_2(
                            name = "menu_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("is_root_item", a_2(
                            name = "is_root_item",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("type", a_2(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("rail_type", a_2(
                            name = "rail_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("title", a_2(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("sub_title", a_2(
                            name = "sub_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("tile_image", a_2(
                            name = "tile_image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("is_locked", a_2(
                            name = "is_locked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("is_adult", a_2(
                            name = "is_adult",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("sort_order", a_2(
                            name = "sort_order",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("content", a_2(
                            name = "content",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("topic", a_2(
                            name = "topic",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("preview_all_contents", a_2(
                            name = "preview_all_contents",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("detail_node_item_nav_link", a_2(
                            name = "detail_node_item_nav_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("sub_node_items_nav_link", a_2(
                            name = "sub_node_items_nav_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("sub_node_items", a_2(
                            name = "sub_node_items",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("actions_link", a_2(
                            name = "actions_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("actions", a_2(
                            name = "actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("db_insertion_timestamp", a_2(
                            name = "db_insertion_timestamp",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("grid_items_link", a_2(
                            name = "grid_items_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("bookmarks", a_2(
                            name = "bookmarks",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("node_item_metadata", a_2(
                            name = "node_item_metadata",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("node_item_bookmarks_metadata", a_2(
                            name = "node_item_bookmarks_metadata",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("cameras", a_2(
                            name = "cameras",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("rail_index_home", a_2(
                            name = "rail_index_home",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("deeplink", a_2(
                            name = "deeplink",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsNodeItem.put("default_selection", a_2(
                            name = "default_selection",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysNodeItem: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesNodeItem: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoNodeItem: s2.e_2 = s2.e_2("node_item", _columnsNodeItem,
                            _foreignKeysNodeItem, _indicesNodeItem)
                        val _existingNodeItem: s2.e_2 = s2.e_2.a(db, "node_item")
                        if (!_infoNodeItem.equals(_existingNodeItem)) {
                            return a0_2("node_item(pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem).\n Expected:\n" +
                                    _infoNodeItem + "\n Found:\n" + _existingNodeItem, false)
                        }
                        val _columnsTopic: HashMap<String, a_2> = HashMap<String,
                                a_2>(7)
                        _columnsTopic.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("topic_id", a_2(
                            name = "topic_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("type", a_2(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("description", a_2(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("birth_date", a_2(
                            name = "birth_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsTopic.put("birth_place", a_2(
                            name = "birth_place",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysTopic: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesTopic: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoTopic: s2.e_2 = s2.e_2("topic", _columnsTopic,
                            _foreignKeysTopic, _indicesTopic)
                        val _existingTopic: s2.e_2 = s2.e_2.a(db, "topic")
                        if (!_infoTopic.equals(_existingTopic)) {
                            return a0_2("topic(pt.nos.libraries.data_repository.localsource.entities.catalog.Topic).\n Expected:\n" +
                                    _infoTopic + "\n Found:\n" + _existingTopic, false)
                        }
                        val _columnsVodOffering: HashMap<String, a_2> = HashMap<String,
                                a_2>(14)
                        _columnsVodOffering.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("offering_id", a_2(
                            name = "offering_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("offering_package_name", a_2(
                            name = "offering_package_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("package_asset_id", a_2(
                            name = "package_asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("movie_asset_id", a_2(
                            name = "movie_asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("preview_asset_id", a_2(
                            name = "preview_asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("quality_version", a_2(
                            name = "quality_version",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("language_version", a_2(
                            name = "language_version",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("package_type", a_2(
                            name = "package_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("purchase_type", a_2(
                            name = "purchase_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("maximum_viewing_length", a_2(
                            name = "maximum_viewing_length",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("maximum_viewing_length_desc", a_2(
                            name = "maximum_viewing_length_desc",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("price", a_2(
                            name = "price",
                            type = "REAL",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOffering.put("personal_offering_settings", a_2(
                            name = "personal_offering_settings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysVodOffering: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesVodOffering: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoVodOffering: s2.e_2 = s2.e_2("vod_offering",
                            _columnsVodOffering, _foreignKeysVodOffering, _indicesVodOffering)
                        val _existingVodOffering: s2.e_2 = s2.e_2.a(db, "vod_offering")
                        if (!_infoVodOffering.equals(_existingVodOffering)) {
                            return a0_2("vod_offering(pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering).\n Expected:\n" +
                                    _infoVodOffering + "\n Found:\n" + _existingVodOffering, false)
                        }
                        val _columnsVodOfferingPersonalSettings: HashMap<String, a_2> =
                                HashMap<String, a_2>(10)
                        _columnsVodOfferingPersonalSettings.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("is_subscribed", a_2(
                            name = "is_subscribed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("last_bookmark", a_2(
                            name = "last_bookmark",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("is_seen", a_2(
                            name = "is_seen",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("purchased_date", a_2(
                            name = "purchased_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("expiration_date", a_2(
                            name = "expiration_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("renewal_date", a_2(
                            name = "renewal_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("never_Expires", a_2(
                            name = "never_Expires",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("is_playback_allowed", a_2(
                            name = "is_playback_allowed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVodOfferingPersonalSettings.put("playback_disclaimer", a_2(
                            name = "playback_disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysVodOfferingPersonalSettings: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesVodOfferingPersonalSettings: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoVodOfferingPersonalSettings: s2.e_2 =
                                s2.e_2("vod_offering_personal_settings",
                                _columnsVodOfferingPersonalSettings,
                                _foreignKeysVodOfferingPersonalSettings,
                                _indicesVodOfferingPersonalSettings)
                        val _existingVodOfferingPersonalSettings: s2.e_2 =
                                s2.e_2.a(db, "vod_offering_personal_settings")
                        if (!_infoVodOfferingPersonalSettings.equals(_existingVodOfferingPersonalSettings)) {
                            return a0_2("vod_offering_personal_settings(pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOfferingPersonalSettings).\n Expected:\n" +
                                    _infoVodOfferingPersonalSettings + "\n Found:\n" + _existingVodOfferingPersonalSettings, false)
                        }
                        val _columnsRemoteDevice: HashMap<String, a_2> = HashMap<String,
                                a_2>(5)
                        _columnsRemoteDevice.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRemoteDevice.put("remote_device_id", a_2(
                            name = "remote_device_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRemoteDevice.put("remote_device_friendly_name", a_2(
                            name = "remote_device_friendly_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRemoteDevice.put("remote_device_remote_enable", a_2(
                            name = "remote_device_remote_enable",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRemoteDevice.put("remote_device_product_type", a_2(
                            name = "remote_device_product_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysRemoteDevice: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesRemoteDevice: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoRemoteDevice: s2.e_2 = s2.e_2("remote_device",
                            _columnsRemoteDevice, _foreignKeysRemoteDevice, _indicesRemoteDevice)
                        val _existingRemoteDevice: s2.e_2 = s2.e_2.a(db, "remote_device")
                        if (!_infoRemoteDevice.equals(_existingRemoteDevice)) {
                            return a0_2("remote_device(pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice).\n Expected:\n" +
                                    _infoRemoteDevice + "\n Found:\n" + _existingRemoteDevice, false)
                        }
                        val _columnsChannel: HashMap<String, a_2> = HashMap<String,
                                a_2>(16)
                        _columnsChannel.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("service_id", a_2(
                            name = "service_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("asset_id", a_2(
                            name = "asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("channel_id", a_2(
                            name = "channel_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("position", a_2(
                            name = "position",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("images", a_2(
                            name = "images",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("is_online", a_2(
                            name = "is_online",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("rating", a_2(
                            name = "rating",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("rating_display", a_2(
                            name = "rating_display",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("quality_version", a_2(
                            name = "quality_version",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("personal_settings", a_2(
                            name = "personal_settings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("dvb_locator", a_2(
                            name = "dvb_locator",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("tray_items_link", a_2(
                            name = "tray_items_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("is_watch_together_enabled", a_2(
                            name = "is_watch_together_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannel.put("streaming_actions_link", a_2(
                            name = "streaming_actions_link",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannel: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesChannel: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoChannel: s2.e_2 = s2.e_2("channel", _columnsChannel,
                            _foreignKeysChannel, _indicesChannel)
                        val _existingChannel: s2.e_2 = s2.e_2.a(db, "channel")
                        if (!_infoChannel.equals(_existingChannel)) {
                            return a0_2("channel(pt.nos.libraries.data_repository.localsource.entities.channels.Channel).\n Expected:\n" +
                                    _infoChannel + "\n Found:\n" + _existingChannel, false)
                        }
                        val _columnsChannelPersonalSettings: HashMap<String, a_2> =
                                HashMap<String, a_2>(9)
                        _columnsChannelPersonalSettings.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_locked", a_2(
                            name = "is_locked",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_subscribed", a_2(
                            name = "is_subscribed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_favourite", a_2(
                            name = "is_favourite",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_timewarp_enabled", a_2(
                            name = "is_timewarp_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_live_start_over_enabled",
                                a_2(
                            name = "is_live_start_over_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_npvr_enabled", a_2(
                            name = "is_npvr_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("is_playback_enabled", a_2(
                            name = "is_playback_enabled",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelPersonalSettings.put("playback_disclaimer", a_2(
                            name = "playback_disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelPersonalSettings: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesChannelPersonalSettings: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoChannelPersonalSettings: s2.e_2 =
                                s2.e_2("channel_personal_settings",
                                _columnsChannelPersonalSettings, _foreignKeysChannelPersonalSettings,
                                _indicesChannelPersonalSettings)
                        val _existingChannelPersonalSettings: s2.e_2 =
                                s2.e_2.a(db, "channel_personal_settings")
                        if (!_infoChannelPersonalSettings.equals(_existingChannelPersonalSettings)) {
                            return a0_2("channel_personal_settings(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelPersonalSettings).\n Expected:\n" +
                                    _infoChannelPersonalSettings + "\n Found:\n" + _existingChannelPersonalSettings, false)
                        }
                        val _columnsChannelsCategory: HashMap<String, a_2> =
                                HashMap<String, a_2>(7)
                        _columnsChannelsCategory.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("category_id", a_2(
                            name = "category_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("channels", a_2(
                            name = "channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("app_context", a_2(
                            name = "app_context",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("type", a_2(
                            name = "type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsCategory.put("position", a_2(
                            name = "position",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelsCategory: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesChannelsCategory: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoChannelsCategory: s2.e_2 = s2.e_2("channels_category",
                            _columnsChannelsCategory, _foreignKeysChannelsCategory,
                            _indicesChannelsCategory)
                        val _existingChannelsCategory: s2.e_2 = s2.e_2.a(db, "channels_category")
                        if (!_infoChannelsCategory.equals(_existingChannelsCategory)) {
                            return a0_2("channels_category(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory).\n Expected:\n" +
                                    _infoChannelsCategory + "\n Found:\n" + _existingChannelsCategory, false)
                        }
                        val _columnsFavouriteChannel: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsFavouriteChannel.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsFavouriteChannel.put("service_id", a_2(
                            name = "service_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsFavouriteChannel.put("profile_id", a_2(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysFavouriteChannel: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesFavouriteChannel: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoFavouriteChannel: s2.e_2 = s2.e_2("favourite_channel",
                            _columnsFavouriteChannel, _foreignKeysFavouriteChannel,
                            _indicesFavouriteChannel)
                        val _existingFavouriteChannel: s2.e_2 = s2.e_2.a(db, "favourite_channel")
                        if (!_infoFavouriteChannel.equals(_existingFavouriteChannel)) {
                            return a0_2("favourite_channel(pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel).\n Expected:\n" +
                                    _infoFavouriteChannel + "\n Found:\n" + _existingFavouriteChannel, false)
                        }
                        val _columnsChannelSmall: HashMap<String, a_2> = HashMap<String,
                                a_2>(2)
                        _columnsChannelSmall.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelSmall.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelSmall: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesChannelSmall: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoChannelSmall: s2.e_2 = s2.e_2("channel_small",
                            _columnsChannelSmall, _foreignKeysChannelSmall, _indicesChannelSmall)
                        val _existingChannelSmall: s2.e_2 = s2.e_2.a(db, "channel_small")
                        if (!_infoChannelSmall.equals(_existingChannelSmall)) {
                            return a0_2("channel_small(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelSmall).\n Expected:\n" +
                                    _infoChannelSmall + "\n Found:\n" + _existingChannelSmall, false)
                        }
                        val _columnsChannelLiveContent: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsChannelLiveContent.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelLiveContent.put("service_id", a_2(
                            name = "service_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelLiveContent.put("channel", a_2(
                            name = "channel",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelLiveContent.put("content", a_2(
                            name = "content",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelLiveContent: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesChannelLiveContent: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoChannelLiveContent: s2.e_2 = s2.e_2("channel_live_content",
                            _columnsChannelLiveContent, _foreignKeysChannelLiveContent,
                            _indicesChannelLiveContent)
                        val _existingChannelLiveContent: s2.e_2 =
                                s2.e_2.a(db, "channel_live_content")
                        if (!_infoChannelLiveContent.equals(_existingChannelLiveContent)) {
                            return a0_2("channel_live_content(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent).\n Expected:\n" +
                                    _infoChannelLiveContent + "\n Found:\n" + _existingChannelLiveContent, false)
                        }
                        val _columnsChannelGuideSchedule: HashMap<String, a_2> =
                                HashMap<String, a_2>(6)
                        _columnsChannelGuideSchedule.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("service_id", a_2(
                            name = "service_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("channel", a_2(
                            name = "channel",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("start_of_day_date", a_2(
                            name = "start_of_day_date",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("contents", a_2(
                            name = "contents",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelGuideSchedule.put("ttl", a_2(
                            name = "ttl",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelGuideSchedule: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesChannelGuideSchedule: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoChannelGuideSchedule: s2.e_2 =
                                s2.e_2("channel_guide_schedule", _columnsChannelGuideSchedule,
                                _foreignKeysChannelGuideSchedule, _indicesChannelGuideSchedule)
                        val _existingChannelGuideSchedule: s2.e_2 =
                                s2.e_2.a(db, "channel_guide_schedule")
                        if (!_infoChannelGuideSchedule.equals(_existingChannelGuideSchedule)) {
                            return a0_2("channel_guide_schedule(pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule).\n Expected:\n" +
                                    _infoChannelGuideSchedule + "\n Found:\n" + _existingChannelGuideSchedule, false)
                        }
                        val _columnsHouseholdDevice: HashMap<String, a_2> =
                                HashMap<String, a_2>(8)
                        _columnsHouseholdDevice.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("device_id", a_2(
                            name = "device_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("product_type", a_2(
                            name = "product_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("device_family", a_2(
                            name = "device_family",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("brand", a_2(
                            name = "brand",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("model", a_2(
                            name = "model",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("tags", a_2(
                            name = "tags",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsHouseholdDevice.put("friendly_name", a_2(
                            name = "friendly_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysHouseholdDevice: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesHouseholdDevice: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoHouseholdDevice: s2.e_2 = s2.e_2("household_device",
                            _columnsHouseholdDevice, _foreignKeysHouseholdDevice,
                            _indicesHouseholdDevice)
                        val _existingHouseholdDevice: s2.e_2 =
                                s2.e_2.a(db, "household_device")
                        if (!_infoHouseholdDevice.equals(_existingHouseholdDevice)) {
                            return a0_2("household_device(pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice).\n Expected:\n" +
                                    _infoHouseholdDevice + "\n Found:\n" + _existingHouseholdDevice, false)
                        }
                        val _columnsExtraProperty: HashMap<String, a_2> = HashMap<String,
                                a_2>(3)
                        _columnsExtraProperty.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsExtraProperty.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsExtraProperty.put("value", a_2(
                            name = "value",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysExtraProperty: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesExtraProperty: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoExtraProperty: s2.e_2 = s2.e_2("extra_property",
                            _columnsExtraProperty, _foreignKeysExtraProperty, _indicesExtraProperty)
                        val _existingExtraProperty: s2.e_2 = s2.e_2.a(db, "extra_property")
                        if (!_infoExtraProperty.equals(_existingExtraProperty)) {
                            return a0_2("extra_property(pt.nos.libraries.data_repository.localsource.entities.household.ExtraProperty).\n Expected:\n" +
                                    _infoExtraProperty + "\n Found:\n" + _existingExtraProperty, false)
                        }
                        val _columnsAuthData: HashMap<String, a_2> = HashMap<String,
                                a_2>(3)
                        _columnsAuthData.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthData.put("accessToken", a_2(
                            name = "accessToken",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthData.put("refreshToken", a_2(
                            name = "refreshToken",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAuthData: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesAuthData: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoAuthData: s2.e_2 = s2.e_2("auth_data", _columnsAuthData,
                            _foreignKeysAuthData, _indicesAuthData)
                        val _existingAuthData: s2.e_2 = s2.e_2.a(db, "auth_data")
                        if (!_infoAuthData.equals(_existingAuthData)) {
                            return a0_2("auth_data(pt.nos.libraries.data_repository.localsource.entities.login.AuthData).\n Expected:\n" +
                                    _infoAuthData + "\n Found:\n" + _existingAuthData, false)
                        }
                        val _columnsAuthUserInfo: HashMap<String, a_2> = HashMap<String,
                                a_2>(9)
                        _columnsAuthUserInfo.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("uid", a_2(
                            name = "uid",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("username", a_2(
                            name = "username",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userCA", a_2(
                            name = "userCA",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userSA", a_2(
                            name = "userSA",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userDisplayName", a_2(
                            name = "userDisplayName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userPictureUrl", a_2(
                            name = "userPictureUrl",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("userProfileId", a_2(
                            name = "userProfileId",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthUserInfo.put("clientIP", a_2(
                            name = "clientIP",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAuthUserInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesAuthUserInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoAuthUserInfo: s2.e_2 = s2.e_2("auth_user_info",
                            _columnsAuthUserInfo, _foreignKeysAuthUserInfo, _indicesAuthUserInfo)
                        val _existingAuthUserInfo: s2.e_2 = s2.e_2.a(db, "auth_user_info")
                        if (!_infoAuthUserInfo.equals(_existingAuthUserInfo)) {
                            return a0_2("auth_user_info(pt.nos.libraries.data_repository.localsource.entities.login.UserInfo).\n Expected:\n" +
                                    _infoAuthUserInfo + "\n Found:\n" + _existingAuthUserInfo, false)
                        }
                        val _columnsSubscriptionInfo: HashMap<String, a_2> =
                                HashMap<String, a_2>(10)
                        _columnsSubscriptionInfo.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("name", a_2(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("title", a_2(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("description", a_2(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("disclaimer", a_2(
                            name = "disclaimer",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("background_image", a_2(
                            name = "background_image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("promo_image", a_2(
                            name = "promo_image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("personal_settings", a_2(
                            name = "personal_settings",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("actions", a_2(
                            name = "actions",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSubscriptionInfo.put("moe_info", a_2(
                            name = "moe_info",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysSubscriptionInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesSubscriptionInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoSubscriptionInfo: s2.e_2 = s2.e_2("subscription_info",
                            _columnsSubscriptionInfo, _foreignKeysSubscriptionInfo,
                            _indicesSubscriptionInfo)
                        val _existingSubscriptionInfo: s2.e_2 =
                                s2.e_2.a(db, "subscription_info")
                        if (!_infoSubscriptionInfo.equals(_existingSubscriptionInfo)) {
                            return a0_2("subscription_info(pt.nos.libraries.data_repository.localsource.entities.subscription.SubscriptionInfo).\n Expected:\n" +
                                    _infoSubscriptionInfo + "\n Found:\n" + _existingSubscriptionInfo, false)
                        }
                        val _columnsAvatar: HashMap<String, a_2> = HashMap<String,
                                a_2>(3)
                        _columnsAvatar.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAvatar.put("avatar_id", a_2(
                            name = "avatar_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAvatar.put("image", a_2(
                            name = "image",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAvatar: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesAvatar: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoAvatar: s2.e_2 = s2.e_2("avatar", _columnsAvatar,
                            _foreignKeysAvatar, _indicesAvatar)
                        val _existingAvatar: s2.e_2 = s2.e_2.a(db, "avatar")
                        if (!_infoAvatar.equals(_existingAvatar)) {
                            return a0_2("avatar(pt.nos.libraries.data_repository.localsource.entities.profile.Avatar).\n Expected:\n" +
                                    _infoAvatar + "\n Found:\n" + _existingAvatar, false)
                        }
                        val _columnsImageAsset: HashMap<String, a_2> = HashMap<String,
                                a_2>(5)
                        _columnsImageAsset.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsImageAsset.put("image_id", a_2(
                            name = "image_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsImageAsset.put("type", a_2(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsImageAsset.put("url", a_2(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsImageAsset.put("palette", a_2(
                            name = "palette",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysImageAsset: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesImageAsset: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoImageAsset: s2.e_2 = s2.e_2("image_asset", _columnsImageAsset,
                            _foreignKeysImageAsset, _indicesImageAsset)
                        val _existingImageAsset: s2.e_2 = s2.e_2.a(db, "image_asset")
                        if (!_infoImageAsset.equals(_existingImageAsset)) {
                            return a0_2("image_asset(pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset).\n Expected:\n" +
                                    _infoImageAsset + "\n Found:\n" + _existingImageAsset, false)
                        }
                        val _columnsCurrentProfile: HashMap<String, a_2> =
                                HashMap<String, a_2>(13)
                        _columnsCurrentProfile.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("profile_id", a_2(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("type", a_2(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("avatar", a_2(
                            name = "avatar",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("nickname", a_2(
                            name = "nickname",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("pin", a_2(
                            name = "pin",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("birth_date", a_2(
                            name = "birth_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("favourite_channels", a_2(
                            name = "favourite_channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("is_migrated", a_2(
                            name = "is_migrated",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("locked_channels", a_2(
                            name = "locked_channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("user_id", a_2(
                            name = "user_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("content_rating_limit", a_2(
                            name = "content_rating_limit",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsCurrentProfile.put("ftu", a_2(
                            name = "ftu",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysCurrentProfile: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesCurrentProfile: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoCurrentProfile: s2.e_2 = s2.e_2("current_profile",
                            _columnsCurrentProfile, _foreignKeysCurrentProfile, _indicesCurrentProfile)
                        val _existingCurrentProfile: s2.e_2 = s2.e_2.a(db, "current_profile")
                        if (!_infoCurrentProfile.equals(_existingCurrentProfile)) {
                            return a0_2("current_profile(pt.nos.libraries.data_repository.localsource.entities.profile.CurrentProfile).\n Expected:\n" +
                                    _infoCurrentProfile + "\n Found:\n" + _existingCurrentProfile, false)
                        }
                        val _columnsProfile: HashMap<String, a_2> = HashMap<String,
                                a_2>(13)
                        _columnsProfile.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("profile_id", a_2(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("type", a_2(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("avatar", a_2(
                            name = "avatar",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("nickname", a_2(
                            name = "nickname",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("pin", a_2(
                            name = "pin",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("birth_date", a_2(
                            name = "birth_date",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("favourite_channels", a_2(
                            name = "favourite_channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("is_migrated", a_2(
                            name = "is_migrated",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("locked_channels", a_2(
                            name = "locked_channels",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("user_id", a_2(
                            name = "user_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("content_rating_limit", a_2(
                            name = "content_rating_limit",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfile.put("ftu", a_2(
                            name = "ftu",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysProfile: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesProfile: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoProfile: s2.e_2 = s2.e_2("profile", _columnsProfile,
                            _foreignKeysProfile, _indicesProfile)
                        val _existingProfile: s2.e_2 = s2.e_2.a(db, "profile")
                        if (!_infoProfile.equals(_existingProfile)) {
                            return a0_2("profile(pt.nos.libraries.data_repository.localsource.entities.profile.Profile).\n Expected:\n" +
                                    _infoProfile + "\n Found:\n" + _existingProfile, false)
                        }
                        val _columnsProfileInfo: HashMap<String, a_2> = HashMap<String,
                                a_2>(3)
                        _columnsProfileInfo.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfileInfo.put("service_account", a_2(
                            name = "service_account",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsProfileInfo.put("active_profileId", a_2(
                            name = "active_profileId",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysProfileInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesProfileInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoProfileInfo: s2.e_2 = s2.e_2("profile_info", _columnsProfileInfo,
                            _foreignKeysProfileInfo, _indicesProfileInfo)
                        val _existingProfileInfo: s2.e_2 = s2.e_2.a(db, "profile_info")
                        if (!_infoProfileInfo.equals(_existingProfileInfo)) {
                            return a0_2("profile_info(pt.nos.libraries.data_repository.localsource.entities.profile.ProfileInfo).\n Expected:\n" +
                                    _infoProfileInfo + "\n Found:\n" + _existingProfileInfo, false)
                        }
                        val _columnsLastRequests: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsLastRequests.put("id", a_2(
                            name = "id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLastRequests.put("request", a_2(
                            name = "request",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLastRequests.put("entity_id", a_2(
                            name = "entity_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLastRequests.put("timestamp", a_2(
                            name = "timestamp",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysLastRequests: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesLastRequests: HashSet<d_2> = HashSet<d_2>(1)
                        _indicesLastRequests.add(d_2(listOf("request", "entity_id"),
                                listOf("ASC", "ASC"), "index_last_requests_request_entity_id", true))
                        val _infoLastRequests: s2.e_2 = s2.e_2("last_requests",
                            _columnsLastRequests, _foreignKeysLastRequests, _indicesLastRequests)
                        val _existingLastRequests: s2.e_2 = s2.e_2.a(db, "last_requests")
                        if (!_infoLastRequests.equals(_existingLastRequests)) {
                            return a0_2("last_requests(pt.nos.libraries.data_repository.localsource.entities.ttl.LastRequest).\n Expected:\n" +
                                    _infoLastRequests + "\n Found:\n" + _existingLastRequests, false)
                        }
                        val _columnsDynamicLastRequests: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsDynamicLastRequests.put("id", a_2(
                            name = "id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDynamicLastRequests.put("request_unique_name", a_2(
                            name = "request_unique_name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDynamicLastRequests.put("timestamp", a_2(
                            name = "timestamp",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysDynamicLastRequests: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesDynamicLastRequests: HashSet<d_2> = HashSet<d_2>(1)
                        _indicesDynamicLastRequests.add(d_2(listOf("request_unique_name"),
                                listOf("ASC"), "index_dynamic_last_requests_request_unique_name", true))
                        val _infoDynamicLastRequests: s2.e_2 =
                                s2.e_2("dynamic_last_requests", _columnsDynamicLastRequests,
                                _foreignKeysDynamicLastRequests, _indicesDynamicLastRequests)
                        val _existingDynamicLastRequests: s2.e_2 =
                                s2.e_2.a(db, "dynamic_last_requests")
                        if (!_infoDynamicLastRequests.equals(_existingDynamicLastRequests)) {
                            return a0_2("dynamic_last_requests(pt.nos.libraries.data_repository.localsource.entities.ttl.DynamicLastRequest).\n Expected:\n" +
                                    _infoDynamicLastRequests + "\n Found:\n" + _existingDynamicLastRequests, false)
                        }
                        val _columnsSearch: HashMap<String, a_2> = HashMap<String,
                                a_2>(7)
                        _columnsSearch.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("keyword", a_2(
                            name = "keyword",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("criteria", a_2(
                            name = "criteria",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("content", a_2(
                            name = "content",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("total_results", a_2(
                            name = "total_results",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("criteria_match", a_2(
                            name = "criteria_match",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsSearch.put("results", a_2(
                            name = "results",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysSearch: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesSearch: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoSearch: s2.e_2 = s2.e_2("search", _columnsSearch,
                            _foreignKeysSearch, _indicesSearch)
                        val _existingSearch: s2.e_2 = s2.e_2.a(db, "search")
                        if (!_infoSearch.equals(_existingSearch)) {
                            return a0_2("search(pt.nos.libraries.data_repository.localsource.entities.Search).\n Expected:\n" +
                                    _infoSearch + "\n Found:\n" + _existingSearch, false)
                        }
                        val _columnsRecentSearch: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsRecentSearch.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRecentSearch.put("profile_id", a_2(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRecentSearch.put("recent_search_string", a_2(
                            name = "recent_search_string",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysRecentSearch: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesRecentSearch: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoRecentSearch: s2.e_2 = s2.e_2("recent_search",
                            _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch)
                        val _existingRecentSearch: s2.e_2 = s2.e_2.a(db, "recent_search")
                        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
                            return a0_2("recent_search(pt.nos.libraries.data_repository.localsource.entities.RecentSearch).\n Expected:\n" +
                                    _infoRecentSearch + "\n Found:\n" + _existingRecentSearch, false)
                        }
                        val _columnsVideoPath: HashMap<String, a_2> = HashMap<String,
                                a_2>(15)
                        _columnsVideoPath.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("path", a_2(
                            name = "path",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("offset", a_2(
                            name = "offset",
                            type = "REAL",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("session_id", a_2(
                            name = "session_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("type", a_2(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("metadata", a_2(
                            name = "metadata",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("license_provider", a_2(
                            name = "license_provider",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("clm_token", a_2(
                            name = "clm_token",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("session_control", a_2(
                            name = "session_control",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("asset_id", a_2(
                            name = "asset_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("streaming_format", a_2(
                            name = "streaming_format",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("session_type", a_2(
                            name = "session_type",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("ccur_start_time", a_2(
                            name = "ccur_start_time",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("ccur_end_time", a_2(
                            name = "ccur_end_time",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsVideoPath.put("thumbnails_url", a_2(
                            name = "thumbnails_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysVideoPath: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesVideoPath: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoVideoPath: s2.e_2 = s2.e_2("video_path", _columnsVideoPath,
                            _foreignKeysVideoPath, _indicesVideoPath)
                        val _existingVideoPath: s2.e_2 = s2.e_2.a(db, "video_path")
                        if (!_infoVideoPath.equals(_existingVideoPath)) {
                            return a0_2("video_path(pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath).\n Expected:\n" +
                                    _infoVideoPath + "\n Found:\n" + _existingVideoPath, false)
                        }
                        val _columnsBannerChannel: HashMap<String, a_2> = HashMap<String,
                                a_2>(3)
                        _columnsBannerChannel.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBannerChannel.put("profile_id", a_2(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsBannerChannel.put("channel", a_2(
                            name = "channel",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysBannerChannel: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesBannerChannel: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoBannerChannel: s2.e_2 = s2.e_2("banner_channel",
                            _columnsBannerChannel, _foreignKeysBannerChannel, _indicesBannerChannel)
                        val _existingBannerChannel: s2.e_2 = s2.e_2.a(db, "banner_channel")
                        if (!_infoBannerChannel.equals(_existingBannerChannel)) {
                            return a0_2("banner_channel(pt.nos.libraries.data_repository.localsource.entities.BannerChannel).\n Expected:\n" +
                                    _infoBannerChannel + "\n Found:\n" + _existingBannerChannel, false)
                        }
                        val _columnsGuideSelectorChannel: HashMap<String, a_2> =
                                HashMap<String, a_2>(2)
                        _columnsGuideSelectorChannel.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsGuideSelectorChannel.put("channel", a_2(
                            name = "channel",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysGuideSelectorChannel: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesGuideSelectorChannel: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoGuideSelectorChannel: s2.e_2 =
                                s2.e_2("guide_selector_channel", _columnsGuideSelectorChannel,
                                _foreignKeysGuideSelectorChannel, _indicesGuideSelectorChannel)
                        val _existingGuideSelectorChannel: s2.e_2 =
                                s2.e_2.a(db, "guide_selector_channel")
                        if (!_infoGuideSelectorChannel.equals(_existingGuideSelectorChannel)) {
                            return a0_2("guide_selector_channel(pt.nos.libraries.data_repository.localsource.entities.GuideSelectorChannel).\n Expected:\n" +
                                    _infoGuideSelectorChannel + "\n Found:\n" + _existingGuideSelectorChannel, false)
                        }
                        val _columnsRatingDialogInfo: HashMap<String, a_2> =
                                HashMap<String, a_2>(7)
                        _columnsRatingDialogInfo.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("active", a_2(
                            name = "active",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("active_days", a_2(
                            name = "active_days",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("period_days", a_2(
                            name = "period_days",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("reset_months", a_2(
                            name = "reset_months",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("star_threshold", a_2(
                            name = "star_threshold",
                            type = "REAL",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsRatingDialogInfo.put("play_store_url", a_2(
                            name = "play_store_url",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysRatingDialogInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesRatingDialogInfo: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoRatingDialogInfo: s2.e_2 = s2.e_2("rating_dialog_info",
                            _columnsRatingDialogInfo, _foreignKeysRatingDialogInfo,
                            _indicesRatingDialogInfo)
                        val _existingRatingDialogInfo: s2.e_2 =
                                s2.e_2.a(db, "rating_dialog_info")
                        if (!_infoRatingDialogInfo.equals(_existingRatingDialogInfo)) {
                            return a0_2("rating_dialog_info(pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo).\n Expected:\n" +
                                    _infoRatingDialogInfo + "\n Found:\n" + _existingRatingDialogInfo, false)
                        }
                        val _columnsDeviceManagementInfoResponse: HashMap<String, a_2> =
                                HashMap<String, a_2>(13)
                        _columnsDeviceManagementInfoResponse.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_id", a_2(
                            name = "device_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("model", a_2(
                            name = "model",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("das_encrypted_key", a_2(
                            name = "das_encrypted_key",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("sign_key_id", a_2(
                            name = "sign_key_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("sign_algo", a_2(
                            name = "sign_algo",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("encrypted_sign_key", a_2(
                            name = "encrypted_sign_key",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_type", a_2(
                            name = "device_type",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_sub_type", a_2(
                            name = "device_sub_type",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_brand_id", a_2(
                            name = "device_brand_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_model_id", a_2(
                            name = "device_model_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("device_name", a_2(
                            name = "device_name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsDeviceManagementInfoResponse.put("user_agent", a_2(
                            name = "user_agent",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysDeviceManagementInfoResponse: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesDeviceManagementInfoResponse: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoDeviceManagementInfoResponse: s2.e_2 =
                                s2.e_2("device_management_info_response",
                                _columnsDeviceManagementInfoResponse,
                                _foreignKeysDeviceManagementInfoResponse,
                                _indicesDeviceManagementInfoResponse)
                        val _existingDeviceManagementInfoResponse: s2.e_2 =
                                s2.e_2.a(db, "device_management_info_response")
                        if (!_infoDeviceManagementInfoResponse.equals(_existingDeviceManagementInfoResponse)) {
                            return a0_2("device_management_info_response(pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse).\n Expected:\n" +
                                    _infoDeviceManagementInfoResponse + "\n Found:\n" + _existingDeviceManagementInfoResponse, false)
                        }
                        val _columnsAuthenticationData: HashMap<String, a_2> =
                                HashMap<String, a_2>(4)
                        _columnsAuthenticationData.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthenticationData.put("auth_session", a_2(
                            name = "auth_session",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthenticationData.put("das_message", a_2(
                            name = "das_message",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsAuthenticationData.put("das_scheme", a_2(
                            name = "das_scheme",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysAuthenticationData: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesAuthenticationData: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoAuthenticationData: s2.e_2 = s2.e_2("authentication_data",
                            _columnsAuthenticationData, _foreignKeysAuthenticationData,
                            _indicesAuthenticationData)
                        val _existingAuthenticationData: s2.e_2 =
                                s2.e_2.a(db, "authentication_data")
                        if (!_infoAuthenticationData.equals(_existingAuthenticationData)) {
                            return a0_2("authentication_data(pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData).\n Expected:\n" +
                                    _infoAuthenticationData + "\n Found:\n" + _existingAuthenticationData, false)
                        }
                        val _columnsChannelsOnboardingChecker: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsChannelsOnboardingChecker.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsOnboardingChecker.put("profile_id", a_2(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsChannelsOnboardingChecker.put("has_viewed_channels_onboarding",
                                a_2(
                            name = "has_viewed_channels_onboarding",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysChannelsOnboardingChecker: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesChannelsOnboardingChecker: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoChannelsOnboardingChecker: s2.e_2 =
                                s2.e_2("channels_onboarding_checker",
                                _columnsChannelsOnboardingChecker,
                                _foreignKeysChannelsOnboardingChecker,
                                _indicesChannelsOnboardingChecker)
                        val _existingChannelsOnboardingChecker: s2.e_2 =
                                s2.e_2.a(db, "channels_onboarding_checker")
                        if (!_infoChannelsOnboardingChecker.equals(_existingChannelsOnboardingChecker)) {
                            return a0_2("channels_onboarding_checker(pt.nos.libraries.data_repository.localsource.entities.ChannelsOnboardingChecker).\n Expected:\n" +
                                    _infoChannelsOnboardingChecker + "\n Found:\n" + _existingChannelsOnboardingChecker, false)
                        }
                        val _columnsGuideMenuChecker: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsGuideMenuChecker.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsGuideMenuChecker.put("profile_id", a_2(
                            name = "profile_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsGuideMenuChecker.put("has_opened_guide_menu", a_2(
                            name = "has_opened_guide_menu",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysGuideMenuChecker: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesGuideMenuChecker: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoGuideMenuChecker: s2.e_2 = s2.e_2("guide_menu_checker",
                            _columnsGuideMenuChecker, _foreignKeysGuideMenuChecker,
                            _indicesGuideMenuChecker)
                        val _existingGuideMenuChecker: s2.e_2 =
                                s2.e_2.a(db, "guide_menu_checker")
                        if (!_infoGuideMenuChecker.equals(_existingGuideMenuChecker)) {
                            return a0_2("guide_menu_checker(pt.nos.libraries.data_repository.localsource.entities.GuideMenuChecker).\n Expected:\n" +
                                    _infoGuideMenuChecker + "\n Found:\n" + _existingGuideMenuChecker, false)
                        }
                        val _columnsMiscellaneous: HashMap<String, a_2> =
                                HashMap<String, a_2>(14)
                        _columnsMiscellaneous.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("first_time_opening_app", a_2(
                            name = "first_time_opening_app",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("first_time_open_store_menu", a_2(
                            name = "first_time_open_store_menu",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("last_time_profile_selection", a_2(
                            name = "last_time_profile_selection",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("went_past_device_management_screen",
                                a_2(
                            name = "went_past_device_management_screen",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("last_time_guide_schedule_check", a_2(
                            name = "last_time_guide_schedule_check",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("current_filter", a_2(
                            name = "current_filter",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("previous_channel_asset_id", a_2(
                            name = "previous_channel_asset_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("previous_channel_asset_id_list", a_2(
                            name = "previous_channel_asset_id_list",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("should_hide_guide_selector", a_2(
                            name = "should_hide_guide_selector",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("is_dropping_video_frames", a_2(
                            name = "is_dropping_video_frames",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("user_chose_profile", a_2(
                            name = "user_chose_profile",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("was_last_login_passwordless", a_2(
                            name = "was_last_login_passwordless",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsMiscellaneous.put("is_decoding_failed", a_2(
                            name = "is_decoding_failed",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysMiscellaneous: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesMiscellaneous: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoMiscellaneous: s2.e_2 = s2.e_2("miscellaneous",
                            _columnsMiscellaneous, _foreignKeysMiscellaneous, _indicesMiscellaneous)
                        val _existingMiscellaneous: s2.e_2 = s2.e_2.a(db, "miscellaneous")
                        if (!_infoMiscellaneous.equals(_existingMiscellaneous)) {
                            return a0_2("miscellaneous(pt.nos.libraries.data_repository.localsource.entities.Miscellaneous).\n Expected:\n" +
                                    _infoMiscellaneous + "\n Found:\n" + _existingMiscellaneous, false)
                        }
                        val _columnsLeanbackHomeScreenChannel: HashMap<String, a_2> =
                                HashMap<String, a_2>(11)
                        _columnsLeanbackHomeScreenChannel.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("channel_id", a_2(
                            name = "channel_id",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("display_name", a_2(
                            name = "display_name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("description", a_2(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("app_link_intent_uri", a_2(
                            name = "app_link_intent_uri",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("logo_uri", a_2(
                            name = "logo_uri",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("programs_url", a_2(
                            name = "programs_url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("refresh_rate_browsable",
                                a_2(
                            name = "refresh_rate_browsable",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("refresh_rate_non_browsable",
                                a_2(
                            name = "refresh_rate_non_browsable",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("live_programs", a_2(
                            name = "live_programs",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsLeanbackHomeScreenChannel.put("is_default", a_2(
                            name = "is_default",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysLeanbackHomeScreenChannel: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesLeanbackHomeScreenChannel: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoLeanbackHomeScreenChannel: s2.e_2 =
                                s2.e_2("leanback_home_screen_channel",
                                _columnsLeanbackHomeScreenChannel,
                                _foreignKeysLeanbackHomeScreenChannel,
                                _indicesLeanbackHomeScreenChannel)
                        val _existingLeanbackHomeScreenChannel: s2.e_2 =
                                s2.e_2.a(db, "leanback_home_screen_channel")
                        if (!_infoLeanbackHomeScreenChannel.equals(_existingLeanbackHomeScreenChannel)) {
                            return a0_2("leanback_home_screen_channel(pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen.LeanbackHomeScreenChannel).\n Expected:\n" +
                                    _infoLeanbackHomeScreenChannel + "\n Found:\n" + _existingLeanbackHomeScreenChannel, false)
                        }
                        val _columnsWhatsNew: HashMap<String, a_2> = HashMap<String,
                                a_2>(5)
                        _columnsWhatsNew.put("release_notes_id", a_2(
                            name = "release_notes_id",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNew.put("release_notes_title", a_2(
                            name = "release_notes_title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNew.put("release_notes_read", a_2(
                            name = "release_notes_read",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNew.put("release_notes", a_2(
                            name = "release_notes",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNew.put("slide_show_notes", a_2(
                            name = "slide_show_notes",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNew: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesWhatsNew: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoWhatsNew: s2.e_2 = s2.e_2("whats_new", _columnsWhatsNew,
                            _foreignKeysWhatsNew, _indicesWhatsNew)
                        val _existingWhatsNew: s2.e_2 = s2.e_2.a(db, "whats_new")
                        if (!_infoWhatsNew.equals(_existingWhatsNew)) {
                            return a0_2("whats_new(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew).\n Expected:\n" +
                                    _infoWhatsNew + "\n Found:\n" + _existingWhatsNew, false)
                        }
                        val _columnsWhatsNewIcon: HashMap<String, a_2> = HashMap<String,
                                a_2>(3)
                        _columnsWhatsNewIcon.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewIcon.put("type", a_2(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewIcon.put("url", a_2(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNewIcon: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesWhatsNewIcon: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoWhatsNewIcon: s2.e_2 = s2.e_2("whats_new_icon",
                            _columnsWhatsNewIcon, _foreignKeysWhatsNewIcon, _indicesWhatsNewIcon)
                        val _existingWhatsNewIcon: s2.e_2 = s2.e_2.a(db, "whats_new_icon")
                        if (!_infoWhatsNewIcon.equals(_existingWhatsNewIcon)) {
                            return a0_2("whats_new_icon(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewIcon).\n Expected:\n" +
                                    _infoWhatsNewIcon + "\n Found:\n" + _existingWhatsNewIcon, false)
                        }
                        val _columnsWhatsNewPoster: HashMap<String, a_2> =
                                HashMap<String, a_2>(3)
                        _columnsWhatsNewPoster.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewPoster.put("type", a_2(
                            name = "type",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewPoster.put("url", a_2(
                            name = "url",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNewPoster: HashSet<d_2> = HashSet<d_2>(0)
                        val _indicesWhatsNewPoster: HashSet<d_2> = HashSet<d_2>(0)
                        val _infoWhatsNewPoster: s2.e_2 = s2.e_2("whats_new_poster",
                            _columnsWhatsNewPoster, _foreignKeysWhatsNewPoster,
                            _indicesWhatsNewPoster)
                        val _existingWhatsNewPoster: s2.e_2 = s2.e_2.a(db, "whats_new_poster")
                        if (!_infoWhatsNewPoster.equals(_existingWhatsNewPoster)) {
                            return a0_2("whats_new_poster(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewPoster).\n Expected:\n" +
                                    _infoWhatsNewPoster + "\n Found:\n" + _existingWhatsNewPoster, false)
                        }
                        val _columnsWhatsNewReleaseNotes: HashMap<String, a_2> =
                                HashMap<String, a_2>(5)
                        _columnsWhatsNewReleaseNotes.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewReleaseNotes.put("title", a_2(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewReleaseNotes.put("overview", a_2(
                            name = "overview",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewReleaseNotes.put("order", a_2(
                            name = "order",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewReleaseNotes.put("icon", a_2(
                            name = "icon",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNewReleaseNotes: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesWhatsNewReleaseNotes: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoWhatsNewReleaseNotes: s2.e_2 = s2.e_2("whats_new_release_notes",
                            _columnsWhatsNewReleaseNotes, _foreignKeysWhatsNewReleaseNotes,
                            _indicesWhatsNewReleaseNotes)
                        val _existingWhatsNewReleaseNotes: s2.e_2 =
                                s2.e_2.a(db, "whats_new_release_notes")
                        if (!_infoWhatsNewReleaseNotes.equals(_existingWhatsNewReleaseNotes)) {
                            return a0_2("whats_new_release_notes(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewReleaseNotes).\n Expected:\n" +
                                    _infoWhatsNewReleaseNotes + "\n Found:\n" + _existingWhatsNewReleaseNotes, false)
                        }
                        val _columnsWhatsNewSlideshowNotes: HashMap<String, a_2> =
                                HashMap<String, a_2>(6)
                        _columnsWhatsNewSlideshowNotes.put("_id", a_2(
                            name = "_id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("title", a_2(
                            name = "title",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("description", a_2(
                            name = "description",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("order", a_2(
                            name = "order",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("poster", a_2(
                            name = "poster",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        _columnsWhatsNewSlideshowNotes.put("tag", a_2(
                            name = "tag",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = 1,
                        ))
                        val _foreignKeysWhatsNewSlideshowNotes: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _indicesWhatsNewSlideshowNotes: HashSet<d_2> =
                                HashSet<d_2>(0)
                        val _infoWhatsNewSlideshowNotes: s2.e_2 =
                                s2.e_2("whats_new_slideshow_notes", _columnsWhatsNewSlideshowNotes,
                                _foreignKeysWhatsNewSlideshowNotes, _indicesWhatsNewSlideshowNotes)
                        val _existingWhatsNewSlideshowNotes: s2.e_2 =
                                s2.e_2.a(db, "whats_new_slideshow_notes")
                        if (!_infoWhatsNewSlideshowNotes.equals(_existingWhatsNewSlideshowNotes)) {
                            return a0_2("whats_new_slideshow_notes(pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewSlideshowNotes).\n Expected:\n" +
                                    _infoWhatsNewSlideshowNotes + "\n Found:\n" + _existingWhatsNewSlideshowNotes, false)
                        }
                        val _result2: a0_2 = this.onValidateSchema2(db)
                        if (!_result2.a) {
                            return _result2
                        }
                        return a0_2(null, true)
                    }
                })
        val _sqliteConfig: e_2 = config
        val _helperConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration(_sqliteConfig.a, _sqliteConfig.b,
                        _openCallback)
        val _helper: SupportSQLiteOpenHelper =
                _sqliteConfig.c.create(_helperConfig)
        return _helper
    }

    protected override fun createInvalidationTracker(): InvalidationTracker =
            InvalidationTracker(this,
            arrayOf<Any>("app_dictionary", "app_dictionary_error", "app_dictionary_message_component", "app_dictionary_action", "bootstrap_root", "bootstrap_auth_info", "bootstrap_service", "bootstrap_streaming", "bootstrap_custom_setting", "bootstrap_menu_item", "bootstrap_multi_camera", "bootstrap_nba", "bootstrap_setting_item", "bootstrap_search", "bootstrap_mage", "bootstrap_mage_profile", "bootstrap_analytics", "bootstrap_smart_bookmarks", "bootstrap_video_thumbnails", "action", "action_property", "action_submit", "action_submit_parameters", "shortcut_action", "content", "content_disclaimers", "content_metadata", "content_personal_settings", "node_item", "topic", "vod_offering", "vod_offering_personal_settings", "remote_device", "channel", "channel_personal_settings", "channels_category", "favourite_channel", "channel_small", "channel_live_content", "channel_guide_schedule", "household_device", "extra_property", "auth_data", "auth_user_info", "subscription_info", "avatar", "image_asset", "current_profile", "profile", "profile_info", "last_requests", "dynamic_last_requests", "search", "recent_search", "video_path", "banner_channel", "guide_selector_channel", "rating_dialog_info", "device_management_info_response", "authentication_data", "channels_onboarding_checker", "guide_menu_checker", "miscellaneous", "leanback_home_screen_channel", "whats_new", "whats_new_icon", "whats_new_poster", "whats_new_release_notes", "whats_new_slideshow_notes", "streaming_preference", "tv_searchable_item", "watch_together_response")
            ,)

    public override fun clearAllTables() {
        super.performClear(true, "app_dictionary", "app_dictionary_error",
            "app_dictionary_message_component", "app_dictionary_action", "bootstrap_root",
            "bootstrap_auth_info", "bootstrap_service", "bootstrap_streaming",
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

    public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
            Any>>> {
        val _typeConvertersMap: HashMap<KClass<out Any>, List<KClass<out Any>>> = HashMap<KClass<out
                Any>, List<KClass<out Any>>>()
        _typeConvertersMap.put(AppDictionaryDao::class, AppDictionaryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AppDictionaryErrorDao::class,
                AppDictionaryErrorDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AppDictionaryMessageComponentDao::class,
                AppDictionaryMessageComponentDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AppDictionaryActionDao::class,
                AppDictionaryActionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BootstrapDao::class, BootstrapDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BootstrapMenuItemDao::class,
                BootstrapMenuItemDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BootstrapSettingItemDao::class,
                BootstrapSettingItemDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BootstrapMageDao::class, BootstrapMageDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BootstrapAnalyticsDao::class,
                BootstrapAnalyticsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ActionDao::class, ActionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ShortcutActionDao::class,
                ShortcutActionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ContentDao::class, ContentDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(NodeItemDao::class, NodeItemDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TopicDao::class, TopicDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(VodOfferingDao::class, VodOfferingDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RemoteDeviceDao::class, RemoteDeviceDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChannelDao::class, ChannelDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChannelsCategoryDao::class,
                ChannelsCategoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FavouriteChannelDao::class,
                FavouriteChannelDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChannelLiveContentDao::class,
                ChannelLiveContentDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChannelGuideScheduleDao::class,
                ChannelGuideScheduleDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ExtraPropertyDao::class, ExtraPropertyDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AuthDataDao::class, AuthDataDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SubscriptionInfoDao::class,
                SubscriptionInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AvatarDao::class, AvatarDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ImageAssetDao::class, ImageAssetDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CurrentProfileDao::class, CurrentProfileDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProfileDao::class, ProfileDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProfileInfoDao::class, ProfileInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LastRequestsDao::class, LastRequestsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DynamicLastRequestsDao::class,
                DynamicLastRequestsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SearchDao::class, SearchDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(VideoPathDao::class, VideoPathDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BannerChannelDao::class, BannerChannelDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(GuideSelectorChannelDao::class,
                GuideSelectorChannelDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RatingDialogInfoDao::class,
                RatingDialogInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TvSearchableItemDao::class,
                TvSearchableItemDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WatchTogetherResponseDao::class,
                WatchTogetherResponseDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getAutoMigrationSpecs(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<KClass<out AutoMigrationSpec>> =
                HashSet<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    public override fun appDictionaryDao(): AppDictionaryDao = this._appDictionaryDao.value

    public override fun appDictionaryErrorDao(): AppDictionaryErrorDao =
            this._appDictionaryErrorDao.value

    public override
            fun appDictionaryMessageComponentDao(): AppDictionaryMessageComponentDao =
            this._appDictionaryMessageComponentDao.value

    public override fun appDictionaryActionDao(): AppDictionaryActionDao =
            this._appDictionaryActionDao.value

    public override fun bootstrapDao(): BootstrapDao = this._bootstrapDao.value

    public override fun bootstrapMenuItemDao(): BootstrapMenuItemDao =
            this._bootstrapMenuItemDao.value

    public override fun bootstrapSettingItemDao(): BootstrapSettingItemDao =
            this._bootstrapSettingItemDao.value

    public override fun bootstrapMageDao(): BootstrapMageDao = this._bootstrapMageDao.value

    public override fun bootstrapAnalyticsDao(): BootstrapAnalyticsDao =
            this._bootstrapAnalyticsDao.value

    public override fun actionDao(): ActionDao = this._actionDao.value

    public override fun shortcutActionDao(): ShortcutActionDao = this._shortcutActionDao.value

    public override fun contentDao(): ContentDao = this._contentDao.value

    public override fun nodeItemDao(): NodeItemDao = this._nodeItemDao.value

    public override fun topicDao(): TopicDao = this._topicDao.value

    public override fun vodOfferingDao(): VodOfferingDao = this._vodOfferingDao.value

    public override fun remoteDeviceDao(): RemoteDeviceDao = this._remoteDeviceDao.value

    public override fun channelDao(): ChannelDao = this._channelDao.value

    public override fun channelsCategoryDao(): ChannelsCategoryDao = this._channelsCategoryDao.value

    public override fun favouriteChannelDao(): FavouriteChannelDao = this._favouriteChannelDao.value

    public override fun channelLiveContentDao(): ChannelLiveContentDao =
            this._channelLiveContentDao.value

    public override fun channelGuideScheduleDao(): ChannelGuideScheduleDao =
            this._channelGuideScheduleDao.value

    public override fun extraPropertyDao(): ExtraPropertyDao = this._extraPropertyDao.value

    public override fun authDataDao(): AuthDataDao = this._authDataDao.value

    public override fun subscriptionInfoDao(): SubscriptionInfoDao = this._subscriptionInfoDao.value

    public override fun avatarDao(): AvatarDao = this._avatarDao.value

    public override fun imageAssetDao(): ImageAssetDao = this._imageAssetDao.value

    public override fun currentProfileDao(): CurrentProfileDao = this._currentProfileDao.value

    public override fun profileDao(): ProfileDao = this._profileDao.value

    public override fun profileInfoDao(): ProfileInfoDao = this._profileInfoDao.value

    public override fun lastRequestsDao(): LastRequestsDao = this._lastRequestsDao.value

    public override fun dynamicLastRequestsDao(): DynamicLastRequestsDao =
            this._dynamicLastRequestsDao.value

    public override fun searchDao(): SearchDao = this._searchDao.value

    public override fun videoPathDao(): VideoPathDao = this._videoPathDao.value

    public override fun bannerChannelDao(): BannerChannelDao = this._bannerChannelDao.value

    public override fun guideSelectorChannelDao(): GuideSelectorChannelDao =
            this._guideSelectorChannelDao.value

    public override fun ratingDialogInfoDao(): RatingDialogInfoDao = this._ratingDialogInfoDao.value

    public override fun tvSearchableItemDao(): TvSearchableItemDao = this._tvSearchableItemDao.value

    public override fun watchTogetherResponseDao(): WatchTogetherResponseDao =
            this._watchTogetherResponseDao.value
}
