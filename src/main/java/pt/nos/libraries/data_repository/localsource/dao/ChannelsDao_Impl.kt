/*
 * Stores and reads channel lists, full channel records, channel categories, live content, guide
 * schedules and per-profile banner channels in SQLite through Room, as the implementation of
 * ChannelsDao. Writes go through insertion adapters built once in init. Each adapter pairs an
 * INSERT statement with a bind method that turns entity fields into positional parameters, after
 * the converter objects have turned nested objects, lists and enums into strings. Table-wide and
 * keyed deletes acquire a shared prepared statement, run it inside one transaction and release it
 * afterwards. Reads acquire a pooled query, map each cursor row back through the same converters,
 * and close the cursor and release the query in a finally block. The two Flow methods rerun their
 * query whenever Room reports a write to the table they watch.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import pt.nos.libraries.data_repository.enums.ChannelCategoryType
import pt.nos.libraries.data_repository.enums.QualityVersion
import pt.nos.libraries.data_repository.localsource.converters.ChannelConverters
import pt.nos.libraries.data_repository.localsource.converters.EnumConverters
import pt.nos.libraries.data_repository.localsource.converters.ProfileConverters
import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.converters.catalog.ContentConverters
import pt.nos.libraries.data_repository.localsource.entities.BannerChannel
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelPersonalSettings
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelSmall
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset
import java.util.concurrent.Callable

/**
 * Holds one RoomDatabase plus the insertion adapters and delete statements built from it in init.
 * Every non-Flow method runs synchronously on the calling thread and opens its own transaction, or
 * its own cursor, around the work.
 */
@Suppress("name_shadowing", "unchecked_cast", "LocalVariableName", "REDUNDANT_PROJECTION",
    "FunctionName")
public class ChannelsDao_Impl(
    __db: RoomDatabase,
) : ChannelsDao {
    /**
     * Every adapter, statement and query in this class runs against this database. The begin/end
     * transaction pairs in the methods below are all opened on this same object, so a transaction
     * begun inside a super call nests within the outer one.
     */
    private val __db: RoomDatabase

    /**
     * Writer for channel_small rows. It uses INSERT OR REPLACE, so a row whose key already exists
     * is replaced rather than rejected.
     */
    private val __insertionAdapterOfChannelSmall: EntityInsertionAdapter<ChannelSmall>

    /**
     * Writer for full Channel rows. It binds sixteen parameters whose order must match the column
     * list in its query.
     */
    private val __insertionAdapterOfChannel: EntityInsertionAdapter<Channel>

    /**
     * Category writer that uses INSERT OR IGNORE; insertChannelsCategory is its only caller. A
     * conflicting row is skipped silently, so existing categories keep their stored values.
     */
    private val __insertionAdapterOfChannelsCategory: EntityInsertionAdapter<ChannelsCategory>

    /**
     * Category writer with the same columns and binding as the one above but with INSERT OR
     * REPLACE; updateChannelsCategory is its only caller, and conflicting rows are overwritten.
     */
    private val __insertionAdapterOfChannelsCategory_1: EntityInsertionAdapter<ChannelsCategory>

    /**
     * Writer for channel_live_content. The nested channel and content are stored as
     * converter-produced strings.
     */
    private val __insertionAdapterOfChannelLiveContent: EntityInsertionAdapter<ChannelLiveContent>

    /**
     * Writer for channel_guide_schedule. It stores one channel, a start-of-day date, a content
     * list and a ttl per row.
     */
    private val __insertionAdapterOfChannelGuideSchedule: EntityInsertionAdapter<ChannelGuideSchedule>

    /**
     * Writer for banner_channel rows, each of which holds a profile id and a serialized
     * ChannelLiveContent.
     */
    private val __insertionAdapterOfBannerChannel: EntityInsertionAdapter<BannerChannel>

    /**
     * Shared statement that clears every row of channel_small; deleteChannelList is its only user.
     */
    private val __preparedStmtOfDeleteChannelList: SharedSQLiteStatement

    /**
     * Shared statement that clears every row of channel; deleteChannels is its only user.
     */
    private val __preparedStmtOfDeleteChannels: SharedSQLiteStatement

    /**
     * Shared statement that clears every row of channels_category, whatever their app_context.
     */
    private val __preparedStmtOfDeleteChannelsCategory: SharedSQLiteStatement

    /**
     * Shared statement that clears every row of channel_live_content.
     */
    private val __preparedStmtOfDeleteAllChannelLiveContent: SharedSQLiteStatement

    /**
     * Shared statement that deletes channel_live_content rows by service_id. Its single parameter
     * is bound before each run.
     */
    private val __preparedStmtOfDeleteChannelLiveContentByServiceId: SharedSQLiteStatement

    /**
     * Shared statement that deletes banner_channel rows by profile_id. Its single parameter is
     * bound before each run.
     */
    private val __preparedStmtOfDeleteBannerChannelByProfileId: SharedSQLiteStatement
    init {
        this.__db = __db
        // nullif(?, 0) turns a bound _id of 0 into NULL. With an integer primary key, SQLite then
        // assigns a fresh rowid, so an unsaved entity with _id 0 is added as a new row while a
        // non-zero _id replaces the row that holds it.
        this.__insertionAdapterOfChannelSmall = object : EntityInsertionAdapter<ChannelSmall>(__db) {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `channel_small` (`_id`,`name`) VALUES (nullif(?, 0),?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ChannelSmall) {
                // _id is a non-null Long and is always bound. For example, _id 0 becomes NULL
                // through nullif, while _id 42 overwrites the row with key 42.
                statement.bindLong(1, entity._id)
                // Nullable text fields are bound explicitly as NULL, because bindString needs a
                // non-null value.
                if (entity.name == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.name)
                }
            }
        }
        this.__insertionAdapterOfChannel = object : EntityInsertionAdapter<Channel>(__db) {
            // The sixteen placeholders follow the column order written here, and the bind method
            // below uses indices 1 to 16 in that same order. Adding or moving a column means
            // changing both together.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `channel` (`_id`,`service_id`,`asset_id`,`name`,`channel_id`,`position`,`images`,`is_online`,`rating`,`rating_display`,`quality_version`,`personal_settings`,`dvb_locator`,`tray_items_link`,`is_watch_together_enabled`,`streaming_actions_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: Channel) {
                statement.bindLong(1, entity._id)
                if (entity.serviceId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.serviceId)
                }
                if (entity.assetId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.assetId)
                }
                if (entity.name == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.name)
                }
                if (entity.channelId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.channelId)
                }
                // position is a non-null Int and is always bound, widened to Long for bindLong.
                statement.bindLong(6, entity.position.toLong())
                // ProfileConverters turns the image list into a single string column. If the
                // converter returns null, the column is stored as NULL.
                val _tmpImages: String? = ProfileConverters.fromImageAssetListJson(entity.images)
                if (_tmpImages == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpImages)
                }
                // A nullable Boolean is stored with three states: true becomes 1, false becomes 0
                // and null becomes NULL. The readers below reverse this mapping.
                val _tmp: Int?
                val _tmpIsOnline: Boolean? = entity.isOnline
                if (_tmpIsOnline == null) {
                    _tmp = null
                } else {
                    _tmp = if (_tmpIsOnline) 1 else 0
                }
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp.toLong())
                }
                // rating is a nullable Int; a null rating is stored as NULL rather than 0, so
                // readers can tell "no rating" apart from a rating of 0.
                if (entity.rating == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, entity.rating.toLong())
                }
                if (entity.ratingDisplay == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.ratingDisplay)
                }
                // The QualityVersion enum is stored as the string EnumConverters produces. The
                // readers must use the matching toQualityVersion for the value to round-trip.
                val _tmpQualityVersion: String? =
                    EnumConverters.fromQualityVersionJson(entity.qualityVersion)
                if (_tmpQualityVersion == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpQualityVersion)
                }
                // Personal settings are stored as one converted string in the personal_settings
                // column, not as separate columns.
                val _tmpChannelPersonalSettings: String? =
                    ChannelConverters.fromChannelPersonalSettingsJson(entity.channelPersonalSettings)
                if (_tmpChannelPersonalSettings == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpChannelPersonalSettings)
                }
                if (entity.dvbLocator == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.dvbLocator)
                }
                if (entity.trayItemsLink == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, entity.trayItemsLink)
                }
                // is_watch_together_enabled uses the same 1/0/NULL encoding as is_online.
                val _tmp_1: Int?
                val _tmpIsWatchTogetherEnabled: Boolean? = entity.isWatchTogetherEnabled
                if (_tmpIsWatchTogetherEnabled == null) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = if (_tmpIsWatchTogetherEnabled) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmp_1.toLong())
                }
                if (entity.streamingActionsLink == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, entity.streamingActionsLink)
                }
            }
        }
        this.__insertionAdapterOfChannelsCategory = object :
            EntityInsertionAdapter<ChannelsCategory>(__db) {
            // There is no nullif here, so _id is stored exactly as given, including 0. OR IGNORE
            // skips any row that breaks a constraint. For example, re-inserting an existing _id
            // leaves the stored name and position unchanged.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `channels_category` (`_id`,`category_id`,`name`,`channels`,`app_context`,`type`,`position`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ChannelsCategory) {
                statement.bindLong(1, entity._id)
                if (entity.categoryId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.categoryId)
                }
                if (entity.name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.name)
                }
                // The channels list goes through RoomConverters into one string. The readers
                // decode it with toStringsList and insist on a non-null result.
                val _tmpChannels: String? = RoomConverters.fromStringsJson(entity.channels)
                if (_tmpChannels == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpChannels)
                }
                if (entity.appContext == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.appContext)
                }
                // The category type enum is stored as a converter string, and a null from the
                // converter becomes NULL.
                val _tmpType: String? =
                    EnumConverters.fromChannelCategoryTypeJson(entity.type)
                if (_tmpType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpType)
                }
                // Category position is nullable, unlike Channel.position. A NULL position sorts
                // first in the ascending position order used by the list queries.
                if (entity.position == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.position.toLong())
                }
            }
        }
        this.__insertionAdapterOfChannelsCategory_1 =
            object : EntityInsertionAdapter<ChannelsCategory>(__db) {
            // OR REPLACE deletes any row that conflicts and then inserts the new one, so every
            // column takes the incoming value, nulls included. A partial object therefore clears
            // fields instead of merging with the stored row.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `channels_category` (`_id`,`category_id`,`name`,`channels`,`app_context`,`type`,`position`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ChannelsCategory) {
                statement.bindLong(1, entity._id)
                if (entity.categoryId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.categoryId)
                }
                if (entity.name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.name)
                }
                val _tmpChannels: String? = RoomConverters.fromStringsJson(entity.channels)
                if (_tmpChannels == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpChannels)
                }
                if (entity.appContext == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.appContext)
                }
                val _tmpType: String? =
                    EnumConverters.fromChannelCategoryTypeJson(entity.type)
                if (_tmpType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpType)
                }
                if (entity.position == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.position.toLong())
                }
            }
        }
        this.__insertionAdapterOfChannelLiveContent = object :
            EntityInsertionAdapter<ChannelLiveContent>(__db) {
            // With nullif on _id, a ChannelLiveContent with _id 0 is added as a new row. Looking
            // it up by service_id afterwards returns whichever matching row the cursor yields
            // first.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `channel_live_content` (`_id`,`service_id`,`channel`,`content`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ChannelLiveContent) {
                statement.bindLong(1, entity._id)
                if (entity.serviceId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.serviceId)
                }
                // The whole Channel is serialized into one column, so this row keeps a snapshot
                // that does not follow later changes to the channel table.
                val _tmpChannel: String? =
                    ChannelConverters.fromChannelJson(entity.channel)
                if (_tmpChannel == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpChannel)
                }
                // The live Content is serialized into one column with ContentConverters.
                val _tmpContent: String? =
                    ContentConverters.fromContentJson(entity.content)
                if (_tmpContent == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpContent)
                }
            }
        }
        this.__insertionAdapterOfChannelGuideSchedule =
            object : EntityInsertionAdapter<ChannelGuideSchedule>(__db) {
            // Each schedule row binds six parameters, with the channel and the content list
            // serialized through the converters.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `channel_guide_schedule` (`_id`,`service_id`,`channel`,`start_of_day_date`,`contents`,`ttl`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ChannelGuideSchedule) {
                statement.bindLong(1, entity._id)
                if (entity.serviceId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.serviceId)
                }
                val _tmpChannel: String? =
                    ChannelConverters.fromChannelJson(entity.channel)
                if (_tmpChannel == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpChannel)
                }
                // start_of_day_date is stored as the string the entity holds; this class neither
                // parses nor formats it.
                if (entity.startOfDayDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.startOfDayDate)
                }
                // The whole day's contents are stored as one converted string, not one row per
                // programme.
                val _tmpContents: String? =
                    ContentConverters.fromContentListJson(entity.contents)
                if (_tmpContents == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpContents)
                }
                // ttl is a non-null Long and is always bound. This class only stores it and never
                // checks it against the clock.
                statement.bindLong(6, entity.ttl)
            }
        }
        this.__insertionAdapterOfBannerChannel = object : EntityInsertionAdapter<BannerChannel>(__db) {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `banner_channel` (`_id`,`profile_id`,`channel`) VALUES (nullif(?, 0),?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: BannerChannel) {
                statement.bindLong(1, entity._id)
                if (entity.profileId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.profileId)
                }
                // ChannelConverters serializes the live content for the channel column. A null
                // from the converter stores NULL, which the reader maps back through
                // toChannelLiveContent.
                val _tmpChannelLiveContent: String? =
                    ChannelConverters.fromChannelLiveContentJson(entity.channelLiveContent)
                if (_tmpChannelLiveContent == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpChannelLiveContent)
                }
            }
        }
        this.__preparedStmtOfDeleteChannelList = object : SharedSQLiteStatement(__db) {
            // With no WHERE clause, this statement removes every row of the table.
            public override fun createQuery(): String = "DELETE FROM channel_small"
        }
        this.__preparedStmtOfDeleteChannels = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM channel"
        }
        this.__preparedStmtOfDeleteChannelsCategory = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM channels_category"
        }
        this.__preparedStmtOfDeleteAllChannelLiveContent = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM channel_live_content"
        }
        // The service_id placeholder is bound each time before the statement runs. In SQL, = never
        // matches NULL, so rows with a NULL service_id are never deleted by this statement.
        this.__preparedStmtOfDeleteChannelLiveContentByServiceId = object : SharedSQLiteStatement(__db)
                {
            public override fun createQuery(): String =
                "DELETE FROM channel_live_content WHERE service_id = ?"
        }
        this.__preparedStmtOfDeleteBannerChannelByProfileId = object : SharedSQLiteStatement(__db) {
            // The profile_id placeholder is bound in deleteBannerChannelByProfileId before the
            // statement runs.
            public override fun createQuery(): String =
                "DELETE FROM banner_channel where profile_id = ?"
        }
    }

    /**
     * Inserts or replaces the whole list in one transaction. If any row fails, none of the list is
     * kept, and an empty list just commits an empty transaction.
     */
    public override fun insertChannels(channels: List<Channel>) {
        // Fails fast if the call comes from inside a suspending Room transaction, where this
        // blocking transaction could not run on the right connection.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannel.insert(channels)
            // This line is reached only if every insert succeeded. endTransaction in the finally
            // block then commits; if an exception skips this line, it rolls back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the small channel list in one transaction through the REPLACE adapter, so re-sent ids
     * overwrite their rows.
     */
    public override fun insertChannelList(channelList: List<ChannelSmall>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannelSmall.insert(channelList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Uses the OR IGNORE adapter, so categories whose keys already exist are left untouched. Only
     * new rows are added.
     */
    public override fun insertChannelsCategory(channelsCategory: List<ChannelsCategory>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannelsCategory.insert(channelsCategory)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Despite the name, this is an upsert through the OR REPLACE adapter: missing rows are
     * inserted and existing rows are fully overwritten.
     */
    public override fun updateChannelsCategory(channelsCategory: List<ChannelsCategory>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannelsCategory_1.insert(channelsCategory)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Stores one live-content record in its own transaction. A zero _id gives a new row and a
     * non-zero _id replaces the row with that key.
     */
    public override fun insertChannelLiveContent(channelLiveContent: ChannelLiveContent) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannelLiveContent.insert(channelLiveContent)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes all schedule rows atomically. If one row fails, the whole batch is rolled back.
     */
    public override fun insertAllChannelGuideSchedule(channelGuideSchedule:
            List<ChannelGuideSchedule>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannelGuideSchedule.insert(channelGuideSchedule)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Stores one banner channel in its own transaction through the REPLACE adapter.
     */
    public override fun insertBannerChannel(channel: BannerChannel) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfBannerChannel.insert(channel)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Runs the interface's default body for this method inside one transaction, so all the
     * statements it issues commit or roll back together. Unlike the plain writers, it does not
     * check first for a suspending transaction.
     */
    public override fun updateBannerChannel(channel: BannerChannel) {
        __db.beginTransaction()
        try {
            super.updateBannerChannel(channel)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Wraps the interface's default body in a single transaction, so its steps for this serviceId
     * either all apply or all roll back.
     */
    public override fun updateChannelLiveContent(serviceId: String, channelLiveContent: ChannelLiveContent) {
        __db.beginTransaction()
        try {
            super.updateChannelLiveContent(serviceId, channelLiveContent)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Clears channel_small. The shared statement is acquired before the transaction starts and
     * released only after the transaction ends.
     */
    public override fun deleteChannelList() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChannelList.acquire()
        __db.beginTransaction()
        try {
            // executeUpdateDelete returns the number of rows removed. This method discards that
            // count.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Released in finally so the shared statement is available to the next caller even
            // when the delete threw.
            __preparedStmtOfDeleteChannelList.release(_stmt)
        }
    }

    /**
     * Clears the channel table in one transaction. Rows already serialized inside live content or
     * banner rows are not affected.
     */
    public override fun deleteChannels() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChannels.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteChannels.release(_stmt)
        }
    }

    /**
     * Removes the categories of every app context at once; there is no per-context delete here.
     */
    public override fun deleteChannelsCategory() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChannelsCategory.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteChannelsCategory.release(_stmt)
        }
    }

    /**
     * Clears every stored live-content row, whatever its service id.
     */
    public override fun deleteAllChannelLiveContent() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllChannelLiveContent.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAllChannelLiveContent.release(_stmt)
        }
    }

    /**
     * Deletes only the live content whose service_id equals the argument. An id with no match
     * deletes nothing and raises no error.
     */
    public override fun deleteChannelLiveContentByServiceId(serviceId: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteChannelLiveContentByServiceId.acquire()
        // The statement has one parameter, so binding always uses index 1.
        var _argIndex: Int = 1
        if (serviceId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, serviceId)
        }
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteChannelLiveContentByServiceId.release(_stmt)
        }
    }

    /**
     * Removes the banner rows of one profile, leaving other profiles' banners in place.
     */
    public override fun deleteBannerChannelByProfileId(profileId: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBannerChannelByProfileId.acquire()
        var _argIndex: Int = 1
        if (profileId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, profileId)
        }
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteBannerChannelByProfileId.release(_stmt)
        }
    }

    /**
     * Returns all channel rows with no ORDER BY, so the list follows SQLite's row order, not the
     * position field. Callers that need display order must sort it themselves.
     */
    public override fun getChannels(): List<Channel> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM channel", 0)
        __db.assertNotSuspendingTransaction()
        // Runs the read outside any transaction and with no cancellation signal.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column indices are resolved once by name before the loop, and a missing column
            // throws. The table's physical column order therefore does not matter, but the names
            // must match the schema.
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
            val _columnIndexOfServiceId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "service_id")
            val _columnIndexOfAssetId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "asset_id")
            val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfChannelId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channel_id")
            val _columnIndexOfPosition: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "position")
            val _columnIndexOfImages: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "images")
            val _columnIndexOfIsOnline: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "is_online")
            val _columnIndexOfRating: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "rating")
            val _columnIndexOfRatingDisplay: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "rating_display")
            val _columnIndexOfQualityVersion: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "quality_version")
            val _columnIndexOfChannelPersonalSettings: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "personal_settings")
            val _columnIndexOfDvbLocator: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "dvb_locator")
            val _columnIndexOfTrayItemsLink: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "tray_items_link")
            val _columnIndexOfIsWatchTogetherEnabled: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "is_watch_together_enabled")
            val _columnIndexOfStreamingActionsLink: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "streaming_actions_link")
            // The list is presized to the cursor's row count, and an empty table returns an empty
            // list, never null.
            val _result: MutableList<Channel> = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: Channel
                val _tmpId: Long
                // _id is read without a null check because the entity declares it non-null.
                _tmpId = _cursor.getLong(_columnIndexOfId)
                val _tmpServiceId: String?
                if (_cursor.isNull(_columnIndexOfServiceId)) {
                    _tmpServiceId = null
                } else {
                    _tmpServiceId = _cursor.getString(_columnIndexOfServiceId)
                }
                val _tmpAssetId: String?
                if (_cursor.isNull(_columnIndexOfAssetId)) {
                    _tmpAssetId = null
                } else {
                    _tmpAssetId = _cursor.getString(_columnIndexOfAssetId)
                }
                val _tmpName: String?
                if (_cursor.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_columnIndexOfName)
                }
                val _tmpChannelId: String?
                if (_cursor.isNull(_columnIndexOfChannelId)) {
                    _tmpChannelId = null
                } else {
                    _tmpChannelId = _cursor.getString(_columnIndexOfChannelId)
                }
                val _tmpPosition: Int
                // position is read with getInt without a null check, so a NULL in this column
                // comes back as 0 from Android's SQLite cursor.
                _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
                val _tmpImages: List<ImageAsset>
                val _tmp: String?
                if (_cursor.isNull(_columnIndexOfImages)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_columnIndexOfImages)
                }
                // The converter is called even when the column is NULL, and its result is used as
                // a non-null list.
                _tmpImages = ProfileConverters.toImageAssetList(_tmp)
                val _tmpIsOnline: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_columnIndexOfIsOnline)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfIsOnline)
                }
                // Any non-zero stored value reads as true. For example, 1 becomes true, 0 becomes
                // false and NULL stays null.
                _tmpIsOnline = _tmp_1?.let { it != 0 }
                val _tmpRating: Int?
                if (_cursor.isNull(_columnIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _cursor.getInt(_columnIndexOfRating)
                }
                val _tmpRatingDisplay: String?
                if (_cursor.isNull(_columnIndexOfRatingDisplay)) {
                    _tmpRatingDisplay = null
                } else {
                    _tmpRatingDisplay = _cursor.getString(_columnIndexOfRatingDisplay)
                }
                val _tmpQualityVersion: QualityVersion?
                val _tmp_2: String?
                if (_cursor.isNull(_columnIndexOfQualityVersion)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_columnIndexOfQualityVersion)
                }
                // EnumConverters maps the stored string, or null, back to a QualityVersion or to
                // null.
                _tmpQualityVersion = EnumConverters.toQualityVersion(_tmp_2)
                val _tmpChannelPersonalSettings: ChannelPersonalSettings
                val _tmp_3: String?
                if (_cursor.isNull(_columnIndexOfChannelPersonalSettings)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_columnIndexOfChannelPersonalSettings)
                }
                // The converter is given the possibly-null string and must return non-null
                // settings, since the field is not nullable.
                _tmpChannelPersonalSettings =
                        ChannelConverters.toChannelPersonalSettings(_tmp_3)
                val _tmpDvbLocator: String?
                if (_cursor.isNull(_columnIndexOfDvbLocator)) {
                    _tmpDvbLocator = null
                } else {
                    _tmpDvbLocator = _cursor.getString(_columnIndexOfDvbLocator)
                }
                val _tmpTrayItemsLink: String?
                if (_cursor.isNull(_columnIndexOfTrayItemsLink)) {
                    _tmpTrayItemsLink = null
                } else {
                    _tmpTrayItemsLink = _cursor.getString(_columnIndexOfTrayItemsLink)
                }
                val _tmpIsWatchTogetherEnabled: Boolean?
                val _tmp_4: Int?
                if (_cursor.isNull(_columnIndexOfIsWatchTogetherEnabled)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getInt(_columnIndexOfIsWatchTogetherEnabled)
                }
                _tmpIsWatchTogetherEnabled = _tmp_4?.let { it != 0 }
                val _tmpStreamingActionsLink: String?
                if (_cursor.isNull(_columnIndexOfStreamingActionsLink)) {
                    _tmpStreamingActionsLink = null
                } else {
                    _tmpStreamingActionsLink = _cursor.getString(_columnIndexOfStreamingActionsLink)
                }
                // Arguments are passed by position, so their order must stay in step with the
                // Channel constructor's parameter order.
                _item =
                        Channel(_tmpId,_tmpServiceId,_tmpAssetId,_tmpName,_tmpChannelId,_tmpPosition,_tmpImages,_tmpIsOnline,_tmpRating,_tmpRatingDisplay,_tmpQualityVersion,_tmpChannelPersonalSettings,_tmpDvbLocator,_tmpTrayItemsLink,_tmpIsWatchTogetherEnabled,_tmpStreamingActionsLink)
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs on both success and exception, so the cursor is closed and the pooled query
            // returned even when mapping throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the first row whose service_id matches, or null when none does. With no ORDER BY,
     * which row wins among duplicates is up to SQLite.
     */
    public override fun getChannel(serviceId: String): Channel? {
        // The second argument, 1, is the number of bind parameters the pooled query must hold.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE service_id = ?", 1)
        var _argIndex: Int = 1
        if (serviceId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, serviceId)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
            val _columnIndexOfServiceId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "service_id")
            val _columnIndexOfAssetId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "asset_id")
            val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfChannelId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channel_id")
            val _columnIndexOfPosition: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "position")
            val _columnIndexOfImages: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "images")
            val _columnIndexOfIsOnline: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "is_online")
            val _columnIndexOfRating: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "rating")
            val _columnIndexOfRatingDisplay: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "rating_display")
            val _columnIndexOfQualityVersion: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "quality_version")
            val _columnIndexOfChannelPersonalSettings: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "personal_settings")
            val _columnIndexOfDvbLocator: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "dvb_locator")
            val _columnIndexOfTrayItemsLink: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "tray_items_link")
            val _columnIndexOfIsWatchTogetherEnabled: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "is_watch_together_enabled")
            val _columnIndexOfStreamingActionsLink: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "streaming_actions_link")
            val _result: Channel?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_columnIndexOfId)
                val _tmpServiceId: String?
                if (_cursor.isNull(_columnIndexOfServiceId)) {
                    _tmpServiceId = null
                } else {
                    _tmpServiceId = _cursor.getString(_columnIndexOfServiceId)
                }
                val _tmpAssetId: String?
                if (_cursor.isNull(_columnIndexOfAssetId)) {
                    _tmpAssetId = null
                } else {
                    _tmpAssetId = _cursor.getString(_columnIndexOfAssetId)
                }
                val _tmpName: String?
                if (_cursor.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_columnIndexOfName)
                }
                val _tmpChannelId: String?
                if (_cursor.isNull(_columnIndexOfChannelId)) {
                    _tmpChannelId = null
                } else {
                    _tmpChannelId = _cursor.getString(_columnIndexOfChannelId)
                }
                val _tmpPosition: Int
                _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
                val _tmpImages: List<ImageAsset>
                val _tmp: String?
                if (_cursor.isNull(_columnIndexOfImages)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_columnIndexOfImages)
                }
                _tmpImages = ProfileConverters.toImageAssetList(_tmp)
                val _tmpIsOnline: Boolean?
                val _tmp_1: Int?
                if (_cursor.isNull(_columnIndexOfIsOnline)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getInt(_columnIndexOfIsOnline)
                }
                _tmpIsOnline = _tmp_1?.let { it != 0 }
                val _tmpRating: Int?
                if (_cursor.isNull(_columnIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _cursor.getInt(_columnIndexOfRating)
                }
                val _tmpRatingDisplay: String?
                if (_cursor.isNull(_columnIndexOfRatingDisplay)) {
                    _tmpRatingDisplay = null
                } else {
                    _tmpRatingDisplay = _cursor.getString(_columnIndexOfRatingDisplay)
                }
                val _tmpQualityVersion: QualityVersion?
                val _tmp_2: String?
                if (_cursor.isNull(_columnIndexOfQualityVersion)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_columnIndexOfQualityVersion)
                }
                _tmpQualityVersion = EnumConverters.toQualityVersion(_tmp_2)
                val _tmpChannelPersonalSettings: ChannelPersonalSettings
                val _tmp_3: String?
                if (_cursor.isNull(_columnIndexOfChannelPersonalSettings)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _cursor.getString(_columnIndexOfChannelPersonalSettings)
                }
                _tmpChannelPersonalSettings =
                        ChannelConverters.toChannelPersonalSettings(_tmp_3)
                val _tmpDvbLocator: String?
                if (_cursor.isNull(_columnIndexOfDvbLocator)) {
                    _tmpDvbLocator = null
                } else {
                    _tmpDvbLocator = _cursor.getString(_columnIndexOfDvbLocator)
                }
                val _tmpTrayItemsLink: String?
                if (_cursor.isNull(_columnIndexOfTrayItemsLink)) {
                    _tmpTrayItemsLink = null
                } else {
                    _tmpTrayItemsLink = _cursor.getString(_columnIndexOfTrayItemsLink)
                }
                val _tmpIsWatchTogetherEnabled: Boolean?
                val _tmp_4: Int?
                if (_cursor.isNull(_columnIndexOfIsWatchTogetherEnabled)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _cursor.getInt(_columnIndexOfIsWatchTogetherEnabled)
                }
                _tmpIsWatchTogetherEnabled = _tmp_4?.let { it != 0 }
                val _tmpStreamingActionsLink: String?
                if (_cursor.isNull(_columnIndexOfStreamingActionsLink)) {
                    _tmpStreamingActionsLink = null
                } else {
                    _tmpStreamingActionsLink = _cursor.getString(_columnIndexOfStreamingActionsLink)
                }
                _result =
                        Channel(_tmpId,_tmpServiceId,_tmpAssetId,_tmpName,_tmpChannelId,_tmpPosition,_tmpImages,_tmpIsOnline,_tmpRating,_tmpRatingDisplay,_tmpQualityVersion,_tmpChannelPersonalSettings,_tmpDvbLocator,_tmpTrayItemsLink,_tmpIsWatchTogetherEnabled,_tmpStreamingActionsLink)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every category of every app context, unordered and outside a transaction.
     */
    public override fun getChannelsCategory(): List<ChannelsCategory> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM channels_category", 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
            val _columnIndexOfCategoryId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "category_id")
            val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfChannels: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channels")
            val _columnIndexOfAppContext: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "app_context")
            val _columnIndexOfType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "type")
            val _columnIndexOfPosition: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "position")
            val _result: MutableList<ChannelsCategory> = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: ChannelsCategory
                val _tmpId: Long
                _tmpId = _cursor.getLong(_columnIndexOfId)
                val _tmpCategoryId: String?
                if (_cursor.isNull(_columnIndexOfCategoryId)) {
                    _tmpCategoryId = null
                } else {
                    _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                }
                val _tmpName: String?
                if (_cursor.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_columnIndexOfName)
                }
                val _tmpChannels: List<String>
                val _tmp: String?
                if (_cursor.isNull(_columnIndexOfChannels)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_columnIndexOfChannels)
                }
                // The non-null assertion means a converter returning null, for example on a NULL
                // channels column, throws NullPointerException and aborts the whole read.
                _tmpChannels = RoomConverters.toStringsList(_tmp)!!
                val _tmpAppContext: String?
                if (_cursor.isNull(_columnIndexOfAppContext)) {
                    _tmpAppContext = null
                } else {
                    _tmpAppContext = _cursor.getString(_columnIndexOfAppContext)
                }
                val _tmpType: ChannelCategoryType?
                val _tmp_1: String?
                if (_cursor.isNull(_columnIndexOfType)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_columnIndexOfType)
                }
                _tmpType = EnumConverters.toChannelCategoryType(_tmp_1)
                val _tmpPosition: Int?
                if (_cursor.isNull(_columnIndexOfPosition)) {
                    _tmpPosition = null
                } else {
                    _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
                }
                // category_id is asserted non-null here, so a single row with a NULL category_id
                // makes the whole call throw rather than skip that row.
                _item =
                        ChannelsCategory(_tmpId,_tmpCategoryId!!,_tmpName,_tmpChannels,_tmpAppContext,_tmpType,_tmpPosition)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the categories of one app context sorted by position, smallest first. Rows with a
     * NULL position come before every numbered row, because SQLite sorts NULL lowest.
     */
    public override fun getChannelsCategoryList(appContext: String): List<ChannelsCategory> {
        // trimMargin strips the leading margin up to each pipe. The blank lines and trailing
        // spaces left behind do not change the SQL.
        val _sql: String = """
            |
            |            SELECT * FROM channels_category 
            |            WHERE app_context = ? 
            |            ORDER BY position ASC
            |            
            """.trimMargin()
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (appContext == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, appContext)
        }
        __db.assertNotSuspendingTransaction()
        // The read runs inside a transaction, so all rows come from one consistent state of the
        // table.
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
                val _columnIndexOfCategoryId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "category_id")
                val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                val _columnIndexOfChannels: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channels")
                val _columnIndexOfAppContext: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "app_context")
                val _columnIndexOfType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "type")
                val _columnIndexOfPosition: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "position")
                val _result: MutableList<ChannelsCategory> = ArrayList(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: ChannelsCategory
                    val _tmpId: Long
                    _tmpId = _cursor.getLong(_columnIndexOfId)
                    val _tmpCategoryId: String?
                    if (_cursor.isNull(_columnIndexOfCategoryId)) {
                        _tmpCategoryId = null
                    } else {
                        _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                    }
                    val _tmpName: String?
                    if (_cursor.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_columnIndexOfName)
                    }
                    val _tmpChannels: List<String>
                    val _tmp: String?
                    if (_cursor.isNull(_columnIndexOfChannels)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_columnIndexOfChannels)
                    }
                    _tmpChannels = RoomConverters.toStringsList(_tmp)!!
                    val _tmpAppContext: String?
                    if (_cursor.isNull(_columnIndexOfAppContext)) {
                        _tmpAppContext = null
                    } else {
                        _tmpAppContext = _cursor.getString(_columnIndexOfAppContext)
                    }
                    val _tmpType: ChannelCategoryType?
                    val _tmp_1: String?
                    if (_cursor.isNull(_columnIndexOfType)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getString(_columnIndexOfType)
                    }
                    _tmpType = EnumConverters.toChannelCategoryType(_tmp_1)
                    val _tmpPosition: Int?
                    if (_cursor.isNull(_columnIndexOfPosition)) {
                        _tmpPosition = null
                    } else {
                        _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
                    }
                    _item =
                            ChannelsCategory(_tmpId,_tmpCategoryId!!,_tmpName,_tmpChannels,_tmpAppContext,_tmpType,_tmpPosition)
                    _result.add(_item)
                }
                // Marked successful just before returning. The outer finally then ends the
                // transaction, after the inner finally has closed the cursor.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                // The query is released here in the inner finally, before the transaction ends in
                // the outer finally.
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Same query as getChannelsCategoryList, returned as a Flow. The statement is bound once here
     * and reused on every emission.
     */
    public override fun getChannelsCategoryListFlow(appContext: String):
            Flow<List<ChannelsCategory>> {
        val _sql: String = """
            |
            |            SELECT * FROM channels_category 
            |            WHERE app_context = ? 
            |            ORDER BY position ASC
            |            
            """.trimMargin()
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (appContext == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, appContext)
        }
        // The true argument makes each rerun happen inside a transaction. Only the
        // channels_category table is watched, so any write to that table reruns the query, even
        // one for another app context.
        return CoroutinesRoom.createFlow(__db, true, arrayOf<String>("channels_category"),
                object : Callable<List<ChannelsCategory>> {
            // Invoked by Room on each emission, off the caller's thread. It maps rows exactly as
            // the blocking list method does.
            public override fun call(): List<ChannelsCategory> {
                __db.beginTransaction()
                try {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
                        val _columnIndexOfCategoryId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "category_id")
                        val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                        val _columnIndexOfChannels: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channels")
                        val _columnIndexOfAppContext: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "app_context")
                        val _columnIndexOfType: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "type")
                        val _columnIndexOfPosition: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "position")
                        val _result: MutableList<ChannelsCategory> = ArrayList(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: ChannelsCategory
                            val _tmpId: Long
                            _tmpId = _cursor.getLong(_columnIndexOfId)
                            val _tmpCategoryId: String?
                            if (_cursor.isNull(_columnIndexOfCategoryId)) {
                                _tmpCategoryId = null
                            } else {
                                _tmpCategoryId = _cursor.getString(_columnIndexOfCategoryId)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_columnIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_columnIndexOfName)
                            }
                            val _tmpChannels: List<String>
                            val _tmp: String?
                            if (_cursor.isNull(_columnIndexOfChannels)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getString(_columnIndexOfChannels)
                            }
                            _tmpChannels = RoomConverters.toStringsList(_tmp)!!
                            val _tmpAppContext: String?
                            if (_cursor.isNull(_columnIndexOfAppContext)) {
                                _tmpAppContext = null
                            } else {
                                _tmpAppContext = _cursor.getString(_columnIndexOfAppContext)
                            }
                            val _tmpType: ChannelCategoryType?
                            val _tmp_1: String?
                            if (_cursor.isNull(_columnIndexOfType)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getString(_columnIndexOfType)
                            }
                            _tmpType = EnumConverters.toChannelCategoryType(_tmp_1)
                            val _tmpPosition: Int?
                            if (_cursor.isNull(_columnIndexOfPosition)) {
                                _tmpPosition = null
                            } else {
                                _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
                            }
                            _item =
                                    ChannelsCategory(_tmpId,_tmpCategoryId!!,_tmpName,_tmpChannels,_tmpAppContext,_tmpType,_tmpPosition)
                            _result.add(_item)
                        }
                        __db.setTransactionSuccessful()
                        return _result
                    } finally {
                        // Only the cursor is closed here. The query stays acquired so the next
                        // emission can run it again.
                        _cursor.close()
                    }
                } finally {
                    __db.endTransaction()
                }
            }

            // The query is reused on every emission, so it is released only when the callable is collected.
            fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Returns the category_id of the first category with this exact name. Null covers both "no
     * such name" and "the matching row has a NULL category_id", so callers cannot tell the two
     * apart.
     */
    public override fun getCategoryIdByName(name: String): String? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT category_id from channels_category where name = ?", 1)
        var _argIndex: Int = 1
        if (name == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, name)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: String?
            if (_cursor.moveToFirst()) {
                val _tmp: String?
                if (_cursor.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Looks up live content by service id and returns the first match, or null when there is none.
     */
    public override fun getChannelLiveContent(serviceId: String): ChannelLiveContent? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM channel_live_content WHERE service_id = ?", 1)
        var _argIndex: Int = 1
        if (serviceId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, serviceId)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
            val _columnIndexOfServiceId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "service_id")
            val _columnIndexOfChannel: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channel")
            val _columnIndexOfContent: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "content")
            val _result: ChannelLiveContent?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_columnIndexOfId)
                val _tmpServiceId: String?
                if (_cursor.isNull(_columnIndexOfServiceId)) {
                    _tmpServiceId = null
                } else {
                    _tmpServiceId = _cursor.getString(_columnIndexOfServiceId)
                }
                val _tmpChannel: Channel?
                val _tmp: String?
                if (_cursor.isNull(_columnIndexOfChannel)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_columnIndexOfChannel)
                }
                // The stored channel snapshot is decoded, and it may come back null.
                _tmpChannel = ChannelConverters.toChannel(_tmp)
                val _tmpContent: Content?
                val _tmp_1: String?
                if (_cursor.isNull(_columnIndexOfContent)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_columnIndexOfContent)
                }
                _tmpContent = ContentConverters.toContent(_tmp_1)
                // service_id is asserted non-null, so a matching row with a NULL service_id cannot
                // exist; the equality test never matches NULL.
                _result = ChannelLiveContent(_tmpId,_tmpServiceId!!,_tmpChannel,_tmpContent)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every live-content row in SQLite's order. A row with a NULL service_id makes the
     * whole call throw, because of the assertion below.
     */
    public override fun getAllChannelLiveContent(): List<ChannelLiveContent> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM channel_live_content", 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
            val _columnIndexOfServiceId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "service_id")
            val _columnIndexOfChannel: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channel")
            val _columnIndexOfContent: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "content")
            val _result: MutableList<ChannelLiveContent> = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: ChannelLiveContent
                val _tmpId: Long
                _tmpId = _cursor.getLong(_columnIndexOfId)
                val _tmpServiceId: String?
                if (_cursor.isNull(_columnIndexOfServiceId)) {
                    _tmpServiceId = null
                } else {
                    _tmpServiceId = _cursor.getString(_columnIndexOfServiceId)
                }
                val _tmpChannel: Channel?
                val _tmp: String?
                if (_cursor.isNull(_columnIndexOfChannel)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_columnIndexOfChannel)
                }
                _tmpChannel = ChannelConverters.toChannel(_tmp)
                val _tmpContent: Content?
                val _tmp_1: String?
                if (_cursor.isNull(_columnIndexOfContent)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_columnIndexOfContent)
                }
                _tmpContent = ContentConverters.toContent(_tmp_1)
                _item = ChannelLiveContent(_tmpId,_tmpServiceId!!,_tmpChannel,_tmpContent)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the first banner row for the profile, or null. The channel column is decoded back
     * into a ChannelLiveContent.
     */
    public override fun getBannerChannelByProfileId(profileId: String): BannerChannel? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM banner_channel where profile_id = ?", 1)
        var _argIndex: Int = 1
        if (profileId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, profileId)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
            val _columnIndexOfProfileId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "profile_id")
            val _columnIndexOfChannel: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channel")
            val _result: BannerChannel?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_columnIndexOfId)
                val _tmpProfileId: String?
                if (_cursor.isNull(_columnIndexOfProfileId)) {
                    _tmpProfileId = null
                } else {
                    _tmpProfileId = _cursor.getString(_columnIndexOfProfileId)
                }
                val _tmpChannelLiveContent: ChannelLiveContent?
                val _tmp: String?
                if (_cursor.isNull(_columnIndexOfChannel)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_columnIndexOfChannel)
                }
                _tmpChannelLiveContent = ChannelConverters.toChannelLiveContent(_tmp)
                // profile_id is asserted non-null; a row found by equality on profile_id always
                // satisfies that assertion.
                _result = BannerChannel(_tmpId,_tmpProfileId!!,_tmpChannelLiveContent)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Lists the names from channel_small in SQLite's row order. Duplicates are kept, and NULL
     * names appear as null entries.
     */
    public override fun getChannelNameList(): List<String?> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT name FROM channel_small", 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: MutableList<String?> = ArrayList(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: String?
                if (_cursor.isNull(0)) {
                    _item = null
                } else {
                    _item = _cursor.getString(0)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Emits the full channel list and re-emits whenever the channel table changes. Writes to
     * channel_small or to the category tables do not trigger it.
     */
    public override fun getChannelsFlow(): Flow<List<Channel>> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM channel", 0)
        // The false argument means each rerun reads without a wrapping transaction, unlike the
        // category Flow.
        return CoroutinesRoom.createFlow(__db, false, arrayOf<String>("channel"),
                object : Callable<List<Channel>> {
            // Runs on each emission and maps rows the same way as getChannels, so any change to
            // the Channel mapping must be made in all three readers.
            public override fun call(): List<Channel> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "_id")
                    val _columnIndexOfServiceId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "service_id")
                    val _columnIndexOfAssetId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "asset_id")
                    val _columnIndexOfName: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                    val _columnIndexOfChannelId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "channel_id")
                    val _columnIndexOfPosition: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "position")
                    val _columnIndexOfImages: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "images")
                    val _columnIndexOfIsOnline: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "is_online")
                    val _columnIndexOfRating: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "rating")
                    val _columnIndexOfRatingDisplay: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "rating_display")
                    val _columnIndexOfQualityVersion: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "quality_version")
                    val _columnIndexOfChannelPersonalSettings: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "personal_settings")
                    val _columnIndexOfDvbLocator: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "dvb_locator")
                    val _columnIndexOfTrayItemsLink: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "tray_items_link")
                    val _columnIndexOfIsWatchTogetherEnabled: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "is_watch_together_enabled")
                    val _columnIndexOfStreamingActionsLink: Int = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "streaming_actions_link")
                    val _result: MutableList<Channel> = ArrayList(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: Channel
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_columnIndexOfId)
                        val _tmpServiceId: String?
                        if (_cursor.isNull(_columnIndexOfServiceId)) {
                            _tmpServiceId = null
                        } else {
                            _tmpServiceId = _cursor.getString(_columnIndexOfServiceId)
                        }
                        val _tmpAssetId: String?
                        if (_cursor.isNull(_columnIndexOfAssetId)) {
                            _tmpAssetId = null
                        } else {
                            _tmpAssetId = _cursor.getString(_columnIndexOfAssetId)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_columnIndexOfName)
                        }
                        val _tmpChannelId: String?
                        if (_cursor.isNull(_columnIndexOfChannelId)) {
                            _tmpChannelId = null
                        } else {
                            _tmpChannelId = _cursor.getString(_columnIndexOfChannelId)
                        }
                        val _tmpPosition: Int
                        _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
                        val _tmpImages: List<ImageAsset>
                        val _tmp: String?
                        if (_cursor.isNull(_columnIndexOfImages)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_columnIndexOfImages)
                        }
                        _tmpImages = ProfileConverters.toImageAssetList(_tmp)
                        val _tmpIsOnline: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_columnIndexOfIsOnline)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_columnIndexOfIsOnline)
                        }
                        _tmpIsOnline = _tmp_1?.let { it != 0 }
                        val _tmpRating: Int?
                        if (_cursor.isNull(_columnIndexOfRating)) {
                            _tmpRating = null
                        } else {
                            _tmpRating = _cursor.getInt(_columnIndexOfRating)
                        }
                        val _tmpRatingDisplay: String?
                        if (_cursor.isNull(_columnIndexOfRatingDisplay)) {
                            _tmpRatingDisplay = null
                        } else {
                            _tmpRatingDisplay = _cursor.getString(_columnIndexOfRatingDisplay)
                        }
                        val _tmpQualityVersion: QualityVersion?
                        val _tmp_2: String?
                        if (_cursor.isNull(_columnIndexOfQualityVersion)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getString(_columnIndexOfQualityVersion)
                        }
                        _tmpQualityVersion = EnumConverters.toQualityVersion(_tmp_2)
                        val _tmpChannelPersonalSettings: ChannelPersonalSettings
                        val _tmp_3: String?
                        if (_cursor.isNull(_columnIndexOfChannelPersonalSettings)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getString(_columnIndexOfChannelPersonalSettings)
                        }
                        _tmpChannelPersonalSettings =
                                ChannelConverters.toChannelPersonalSettings(_tmp_3)
                        val _tmpDvbLocator: String?
                        if (_cursor.isNull(_columnIndexOfDvbLocator)) {
                            _tmpDvbLocator = null
                        } else {
                            _tmpDvbLocator = _cursor.getString(_columnIndexOfDvbLocator)
                        }
                        val _tmpTrayItemsLink: String?
                        if (_cursor.isNull(_columnIndexOfTrayItemsLink)) {
                            _tmpTrayItemsLink = null
                        } else {
                            _tmpTrayItemsLink = _cursor.getString(_columnIndexOfTrayItemsLink)
                        }
                        val _tmpIsWatchTogetherEnabled: Boolean?
                        val _tmp_4: Int?
                        if (_cursor.isNull(_columnIndexOfIsWatchTogetherEnabled)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getInt(_columnIndexOfIsWatchTogetherEnabled)
                        }
                        _tmpIsWatchTogetherEnabled = _tmp_4?.let { it != 0 }
                        val _tmpStreamingActionsLink: String?
                        if (_cursor.isNull(_columnIndexOfStreamingActionsLink)) {
                            _tmpStreamingActionsLink = null
                        } else {
                            _tmpStreamingActionsLink = _cursor.getString(_columnIndexOfStreamingActionsLink)
                        }
                        _item =
                                Channel(_tmpId,_tmpServiceId,_tmpAssetId,_tmpName,_tmpChannelId,_tmpPosition,_tmpImages,_tmpIsOnline,_tmpRating,_tmpRatingDisplay,_tmpQualityVersion,_tmpChannelPersonalSettings,_tmpDvbLocator,_tmpTrayItemsLink,_tmpIsWatchTogetherEnabled,_tmpStreamingActionsLink)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The cursor is closed after each emission, while the statement is kept for
                    // the next one.
                    _cursor.close()
                }
            }

            // The query is reused on every emission, so it is released only when the callable is collected.
            fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Room's runtime asks each DAO which type-converter classes it must supply. None are listed
     * here because every converter is called directly.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
