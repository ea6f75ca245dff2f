/*
 * Persists TV guide data through Room: per-channel, per-day schedules in channel_guide_schedule,
 * and a selected channel in guide_selector_channel. Channel and content-list fields are stored as
 * strings produced by ChannelConverters and ContentConverters, and they are parsed back the same
 * way on read. Inserts use two adapters and deletes use three shared statements, all created once
 * in init. Every write runs in its own transaction. The two update methods run the interface's
 * default bodies inside one outer transaction, so the steps those bodies take commit together.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement


import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import pt.nos.libraries.data_repository.localsource.converters.ChannelConverters
import pt.nos.libraries.data_repository.localsource.converters.catalog.ContentConverters
import pt.nos.libraries.data_repository.localsource.entities.GuideSelectorChannel
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule

class GuideDao_Impl(
    __db: RoomDatabase
) : GuideDao {
    private val __db: RoomDatabase

    /**
     * Writes whole ChannelGuideSchedule rows, with channel and contents serialized to text before
     * binding.
     */
    private val __insertionAdapterOfChannelGuideSchedule:
            EntityInsertionAdapter<ChannelGuideSchedule>
    /**
     * Writes the selector row, with its channel serialized the same way as in schedules.
     */
    private val __insertionAdapterOfGuideSelectorChannel:
            EntityInsertionAdapter<GuideSelectorChannel>

    /**
     * Reused DELETE with two placeholders, service id then date. It is acquired and released
     * around each call.
     */
    private val __preparedStmtOfDeleteChannelGuideScheduleByServiceIdAndDate:
            SharedSQLiteStatement

    private val __preparedStmtOfDeleteAllGuideSchedules: SharedSQLiteStatement

    private val __preparedStmtOfDeleteGuideSelectorChannel: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfChannelGuideSchedule = object :
            EntityInsertionAdapter<ChannelGuideSchedule>(__db) {
            public override fun createQuery(): String {
                // nullif lets an _id of 0 be chosen by the database. OR REPLACE makes a second
                // insert with a conflicting key overwrite the first.
                return "INSERT OR REPLACE INTO `channel_guide_schedule` (`_id`,`service_id`,`channel`,`start_of_day_date`,`contents`,`ttl`) VALUES (nullif(?, 0),?,?,?,?,?)"
            }

            public override fun bind(
                statement: SupportSQLiteStatement,
                value: ChannelGuideSchedule
            ) {
                statement.bindLong(1, value._id)
                if (value.serviceId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.serviceId)
                }
                // The channel is turned into a string first, and a null result is stored as SQL
                // NULL.
                val _tmp: String? = ChannelConverters.fromChannelJson(value.channel)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp)
                }
                if (value.startOfDayDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.startOfDayDate)
                }
                // The contents list is serialized to one string column. It is read back with
                // ContentConverters.toContentList.
                val _tmp_1: String? = ContentConverters.fromContentListJson(value.contents)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmp_1)
                }
                // ttl is bound as a plain long with no null branch.
                statement.bindLong(6, value.ttl)
            }
        }
        this.__insertionAdapterOfGuideSelectorChannel = object :
            EntityInsertionAdapter<GuideSelectorChannel>(__db) {
            public override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `guide_selector_channel` (`_id`,`channel`) VALUES (nullif(?, 0),?)"
            }

            public override fun bind(
                statement: SupportSQLiteStatement,
                value: GuideSelectorChannel
            ) {
                statement.bindLong(1, value._id)
                val _tmp: String? = ChannelConverters.fromChannelJson(value.channel)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmp)
                }
            }
        }
        this.__preparedStmtOfDeleteChannelGuideScheduleByServiceIdAndDate =
            object : SharedSQLiteStatement(__db) {
                public override fun createQuery(): String {
                    val _query: String =
                        "DELETE FROM channel_guide_schedule where service_id = ? and start_of_day_date = ?"
                    return _query
                }
            }
        this.__preparedStmtOfDeleteAllGuideSchedules = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM channel_guide_schedule"
                return _query
            }
        }
        this.__preparedStmtOfDeleteGuideSelectorChannel = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM guide_selector_channel"
                return _query
            }
        }
    }

    /**
     * All schedules are written in one transaction, so a failure part way through leaves none of
     * them stored. Null entries are skipped, but the list must be non-null.
     */
    override fun insertAllChannelGuideSchedule(schedules: List<ChannelGuideSchedule?>?) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannelGuideSchedule.insert(schedules!!.filterNotNull())
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts or replaces a single schedule, which must be non-null.
     */
    override fun insertChannelGuideSchedule(schedule: ChannelGuideSchedule?) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChannelGuideSchedule.insert(schedule!!)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts or replaces the selector row. With _id 0, each call adds a new row, and
     * getGuideSelectorChannel reads only the first one.
     */
    override fun insertGuideSelectorChannel(channel: GuideSelectorChannel?) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfGuideSelectorChannel.insert(channel!!)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes the schedule of one channel for one day. The date must be the same string that was
     * stored in start_of_day_date, because the match is plain text equality.
     */
    override fun deleteChannelGuideScheduleByServiceIdAndDate(
        serviceId: String?,
        date: String?
    ) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfDeleteChannelGuideScheduleByServiceIdAndDate.acquire()
        var _argIndex: Int = 1
        // A null serviceId or date is bound as NULL and matches no row, so the call deletes
        // nothing.
        if (serviceId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, serviceId)
        }
        _argIndex = 2
        if (date == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, date)
        }
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // Releasing after endTransaction returns the shared statement even when the delete
            // throws.
            __preparedStmtOfDeleteChannelGuideScheduleByServiceIdAndDate.release(_stmt)
        }
    }

    /**
     * Clears every schedule for every channel and day.
     */
    override fun deleteAllGuideSchedules() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllGuideSchedules.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAllGuideSchedules.release(_stmt)
        }
    }

    /**
     * Clears all selector rows, which is why a later getGuideSelectorChannel returns null until a
     * new row is inserted.
     */
    override fun deleteGuideSelectorChannel() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteGuideSelectorChannel.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteGuideSelectorChannel.release(_stmt)
        }
    }

    /**
     * Reads every stored schedule, rebuilding each one's channel and contents from their text
     * columns. It returns an empty list when the table is empty.
     */
    override fun getAllGuideSchedules(): MutableList<ChannelGuideSchedule?>? {
        val _sql: String = "SELECT * FROM channel_guide_schedule"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column indexes are looked up once per query, and getColumnIndexOrThrow fails early
            // if the table lacks a column.
            val _cursorIndexOfCid: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfServiceId: Int = getColumnIndexOrThrow(_cursor, "service_id")
            val _cursorIndexOfChannel: Int = getColumnIndexOrThrow(_cursor, "channel")
            val _cursorIndexOfStartOfDayDate: Int =
                getColumnIndexOrThrow(_cursor, "start_of_day_date")
            val _cursorIndexOfContents: Int = getColumnIndexOrThrow(_cursor, "contents")
            val _cursorIndexOfTtl: Int = getColumnIndexOrThrow(_cursor, "ttl")
            val _result: MutableList<ChannelGuideSchedule?> =
                ArrayList<ChannelGuideSchedule?>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: ChannelGuideSchedule
                val _tmpCid: Long
                _tmpCid = _cursor.getLong(_cursorIndexOfCid)
                val _tmpServiceId: String?
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null
                } else {
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId)
                }
                val _tmpChannel: Channel?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfChannel)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfChannel)
                }
                // A NULL channel column is passed to the converter as null, and its result is used
                // as the schedule's channel.
                _tmpChannel = ChannelConverters.toChannel(_tmp)
                val _tmpStartOfDayDate: String?
                if (_cursor.isNull(_cursorIndexOfStartOfDayDate)) {
                    _tmpStartOfDayDate = null
                } else {
                    _tmpStartOfDayDate = _cursor.getString(_cursorIndexOfStartOfDayDate)
                }
                val _tmpContents: MutableList<Content?>?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfContents)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfContents)
                }
                // The stored contents string is parsed back into a list, and filterNotNull below
                // drops any null entries before building the schedule.
                _tmpContents = ContentConverters.toContentList(_tmp_1)
                val _tmpTtl: Long
                _tmpTtl = _cursor.getLong(_cursorIndexOfTtl)
                // The schedule needs a non-null service id and start date, so a row with NULL in
                // either throws here.
                _item = ChannelGuideSchedule(
                    _tmpCid, _tmpServiceId!!, _tmpChannel, _tmpStartOfDayDate!!,
                    _tmpContents.filterNotNull(), _tmpTtl
                )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Looks up the schedule of one channel for one day and returns null when there is none. When
     * more than one row matches, only the first is read.
     */
    override fun getChannelGuideSchedule(
        serviceId: String?,
        date: String?
    ): ChannelGuideSchedule? {
        val _sql: String =
                "SELECT * FROM channel_guide_schedule where service_id = ? and start_of_day_date = ?"
        // Two arguments are reserved, and they are bound in the order of the placeholders: service
        // id at 1, date at 2.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        if (serviceId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, serviceId)
        }
        _argIndex = 2
        if (date == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, date)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfCid: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfServiceId: Int = getColumnIndexOrThrow(_cursor, "service_id")
            val _cursorIndexOfChannel: Int = getColumnIndexOrThrow(_cursor, "channel")
            val _cursorIndexOfStartOfDayDate: Int =
                getColumnIndexOrThrow(_cursor, "start_of_day_date")
            val _cursorIndexOfContents: Int = getColumnIndexOrThrow(_cursor, "contents")
            val _cursorIndexOfTtl: Int = getColumnIndexOrThrow(_cursor, "ttl")
            val _result: ChannelGuideSchedule?
            if (_cursor.moveToFirst()) {
                val _tmpCid: Long
                _tmpCid = _cursor.getLong(_cursorIndexOfCid)
                val _tmpServiceId: String?
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null
                } else {
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId)
                }
                val _tmpChannel: Channel?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfChannel)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfChannel)
                }
                _tmpChannel = ChannelConverters.toChannel(_tmp)
                val _tmpStartOfDayDate: String?
                if (_cursor.isNull(_cursorIndexOfStartOfDayDate)) {
                    _tmpStartOfDayDate = null
                } else {
                    _tmpStartOfDayDate = _cursor.getString(_cursorIndexOfStartOfDayDate)
                }
                val _tmpContents: MutableList<Content?>?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfContents)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfContents)
                }
                _tmpContents = ContentConverters.toContentList(_tmp_1)
                val _tmpTtl: Long
                _tmpTtl = _cursor.getLong(_cursorIndexOfTtl)
                _result = ChannelGuideSchedule(
                    _tmpCid, _tmpServiceId!!, _tmpChannel, _tmpStartOfDayDate!!,
                    _tmpContents.filterNotNull(), _tmpTtl
                )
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
     * Returns the first selector row, or null when the table is empty. The query has no ORDER BY,
     * so if several rows exist, SQLite decides which one comes first.
     */
    override fun getGuideSelectorChannel(): GuideSelectorChannel? {
        val _sql: String = "SELECT * FROM guide_selector_channel"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfCid: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfChannel: Int = getColumnIndexOrThrow(_cursor, "channel")
            val _result: GuideSelectorChannel?
            if (_cursor.moveToFirst()) {
                val _tmpCid: Long
                _tmpCid = _cursor.getLong(_cursorIndexOfCid)
                val _tmpChannel: Channel?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfChannel)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfChannel)
                }
                _tmpChannel = ChannelConverters.toChannel(_tmp)
                _result = GuideSelectorChannel(_tmpCid, _tmpChannel)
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
     * Runs the interface's default update inside one transaction. Methods of this class called
     * from there open nested transactions, so nothing commits until this outer endTransaction, and
     * an exception rolls everything back.
     */
    public override fun updateGuideSelectorChannel(channel: GuideSelectorChannel?) {
        __db.beginTransaction()
        try {
            super@GuideDao_Impl.updateGuideSelectorChannel(channel)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Wraps the default schedule update the same way, making its deletes and inserts one atomic
     * change.
     */
    public override fun updateGuideSchedules(schedules: List<ChannelGuideSchedule?>?) {
        __db.beginTransaction()
        try {
            super@GuideDao_Impl.updateGuideSchedules(schedules)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * getRequiredConverters returns an empty list, so no converter instances are listed for this
     * DAO.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
