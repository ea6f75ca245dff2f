/*
 * Reads and writes two Room tables: `search`, which caches results per keyword and criteria, and
 * `recent_search`, which keeps query strings per profile. Writes use two insertion adapters and
 * three shared delete statements, all built once in init against the same RoomDatabase, and each
 * write runs in its own transaction. Reads take a pooled RoomSQLiteQuery, bind arguments by
 * position starting at 1, walk the cursor, and close the cursor and release the query in finally.
 * List-valued columns go through RoomConverters and CatalogConverters, to text on insert and back
 * to lists on read.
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
import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.converters.catalog.CatalogConverters
import pt.nos.libraries.data_repository.localsource.entities.RecentSearch
import pt.nos.libraries.data_repository.localsource.entities.Search
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class SearchDao_Impl(
  __db: RoomDatabase,
) : SearchDao {
  /**
   * Database behind every statement, query and transaction in this class; the adapters and shared
   * statements are bound to it too.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfSearch: EntityInsertionAdapter<Search>

  private val __insertionAdapterOfRecentSearch: EntityInsertionAdapter<RecentSearch>

  private val __preparedStmtOfDeleteSearch: SharedSQLiteStatement

  private val __preparedStmtOfDeleteRecentSearchByString: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllRecentSearches: SharedSQLiteStatement
  init {
    this.__db = __db
    // Compiles the INSERT once and reuses it. Because of nullif(?, 0), an _id of 0 is written as
    // NULL and any other _id is written as given. OR REPLACE drops any row that conflicts on a
    // unique or primary key before inserting the new one.
    this.__insertionAdapterOfSearch = object : EntityInsertionAdapter<Search>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `search` (`_id`,`keyword`,`criteria`,`content`,`total_results`,`criteria_match`,`results`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Parameter indexes follow the column list in createQuery, so 1 is _id and 7 is results. A
      // null Kotlin field binds SQL NULL in place of a value.
      public override fun bind(statement: SupportSQLiteStatement, value: Search) {
        statement.bindLong(1, value._id)
        if (value.keyword == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.keyword)
        }
        if (value.criteria == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.criteria)
        }
        if (value.content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.content)
        }
        if (value.totalResults == null) {
          statement.bindNull(5)
        } else {
          // The statement only takes longs, so the Int count is widened. For example, 42 is bound
          // as 42L.
          statement.bindLong(5, value.totalResults.toLong())
        }
        // The criteriaMatch list is turned into text first. If the converter returns null, the
        // column gets NULL.
        val _tmp: String? = RoomConverters.fromStringsJson(value.criteriaMatch)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        // The results list of NodeItem is stored as one text value. A null from the converter
        // binds NULL.
        val _tmp_1: String? = CatalogConverters.fromNodeItemListJson(value.results)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
      }
    }
    // Uses the same _id rule as the search adapter: 0 becomes NULL and any other value is kept.
    // profile_id and recent_search_string are bound as text or NULL.
    this.__insertionAdapterOfRecentSearch = object : EntityInsertionAdapter<RecentSearch>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recent_search` (`_id`,`profile_id`,`recent_search_string`) VALUES (nullif(?, 0),?,?)"

      public override fun bind(statement: SupportSQLiteStatement, value: RecentSearch) {
        statement.bindLong(1, value._id)
        if (value.profileId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.profileId)
        }
        if (value.recentSearchString == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.recentSearchString)
        }
      }
    }
    // Has no WHERE clause, so running it empties the whole `search` table.
    this.__preparedStmtOfDeleteSearch = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from search"
    }
    // Its single placeholder is bound before each run by deleteRecentSearchByString.
    this.__preparedStmtOfDeleteRecentSearchByString = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from recent_search where recent_search_string = ?"
    }
    this.__preparedStmtOfDeleteAllRecentSearches = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from recent_search"
    }
  }

  /**
   * setTransactionSuccessful is reached only if insert does not throw. endTransaction in finally
   * then commits, or rolls back when the success flag was never set.
   */
  public override fun insertSearch(search: Search): Unit {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfSearch.insert(search)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertRecentSearch(search: RecentSearch): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRecentSearch.insert(search)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts every row of the list in one transaction, so one failing row rolls back all of them.
   * An empty list runs no insert and commits nothing.
   */
  public override fun insertAllRecentSearches(search: List<RecentSearch>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRecentSearch.insert(search)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteSearch(): Unit {
    __db.assertNotSuspendingTransaction()
    // The shared statement is taken before the transaction and handed back only after
    // endTransaction. The release sits in finally, so it happens even if the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteSearch.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteSearch.release(_stmt)
    }
  }

  /**
   * Deletes every row whose recent_search_string equals the argument, in all profiles, because
   * profile_id is not part of the filter.
   */
  public override fun deleteRecentSearchByString(recentSearchString: String): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteRecentSearchByString.acquire()
    var _argIndex: Int = 1
    if (recentSearchString == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, recentSearchString)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteRecentSearchByString.release(_stmt)
    }
  }

  public override fun deleteAllRecentSearches(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllRecentSearches.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAllRecentSearches.release(_stmt)
    }
  }

  /**
   * Runs the interface's default updateSearch inside one transaction. Whatever database calls it
   * makes commit together, or none commit if it throws before setTransactionSuccessful.
   */
  public override fun updateSearch(search: Search) {
    __db.beginTransaction()
    try {
      super@SearchDao_Impl.updateSearch(search)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns one NodeItem per matching row, built from that row's results column. With two rows for
   * keyword "x" the list has two items; with no match it is empty.
   */
  public override fun getSearchResults(keyword: String): List<NodeItem> {
    val _sql: String = "select search.results from search where keyword = ?"
    // The 1 is the number of placeholders in the SQL. The query object comes from a pool and goes
    // back to it in finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (keyword == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, keyword)
    }
    __db.assertNotSuspendingTransaction()
    // Runs the query without copying the cursor and with no cancellation signal.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // The cursor's row count sets the starting capacity of the result list.
      val _result: MutableList<NodeItem> = ArrayList<NodeItem>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: NodeItem
        val _tmp: String?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(0)
        }
        // Passes the column text, or null for SQL NULL, to toNodeItem. Each row yields a single
        // item, not a list.
        _item = CatalogConverters.toNodeItem(_tmp)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Gives the profile's recent searches with the highest _id first, at most numberOfRecentSearches
   * of them. For example, with 8 rows and a limit of 5, the five largest _id values come back; a
   * limit of 0 gives an empty list.
   */
  public override fun getRecentSearches(profileId: String, numberOfRecentSearches: Int):
      List<RecentSearch> {
    val _sql: String = "select * from recent_search where profile_id = ? order by _id desc limit ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (profileId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, profileId)
    }
    _argIndex = 2
    // The limit is bound as a long into the second placeholder.
    _statement.bindLong(_argIndex, numberOfRecentSearches.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // select * is used, so column positions are looked up by name once before the loop. A
      // missing column throws here.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
      val _cursorIndexOfRecentSearchString: Int = getColumnIndexOrThrow(_cursor,
          "recent_search_string")
      val _result: MutableList<RecentSearch> = ArrayList<RecentSearch>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: RecentSearch
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpProfileId: String?
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
        }
        val _tmpRecentSearchString: String?
        if (_cursor.isNull(_cursorIndexOfRecentSearchString)) {
          _tmpRecentSearchString = null
        } else {
          _tmpRecentSearchString = _cursor.getString(_cursorIndexOfRecentSearchString)
        }
        // A NULL profile_id or recent_search_string makes !! throw, and the read stops.
        _item = RecentSearch(_tmpId,_tmpProfileId!!,_tmpRecentSearchString!!)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns all recent searches of every profile, in ascending _id order, with the same !! rule on
   * NULL columns.
   */
  public override fun getAllRecentSearches(): List<RecentSearch> {
    val _sql: String = "select * from recent_search order by _id"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profile_id")
      val _cursorIndexOfRecentSearchString: Int = getColumnIndexOrThrow(_cursor,
          "recent_search_string")
      val _result: MutableList<RecentSearch> = ArrayList<RecentSearch>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: RecentSearch
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpProfileId: String?
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
        }
        val _tmpRecentSearchString: String?
        if (_cursor.isNull(_cursorIndexOfRecentSearchString)) {
          _tmpRecentSearchString = null
        } else {
          _tmpRecentSearchString = _cursor.getString(_cursorIndexOfRecentSearchString)
        }
        _item = RecentSearch(_tmpId,_tmpProfileId!!,_tmpRecentSearchString!!)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the stored string itself if any row in any profile matches it, and null if none does.
   * This makes it a presence check.
   */
  public override fun getRecentSearchByString(recentSearchString: String): String? {
    val _sql: String = "select recent_search_string from recent_search where recent_search_string = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (recentSearchString == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, recentSearchString)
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
   * Returns the first row that matches both keyword and criteria, or null. With no ORDER BY, the
   * row chosen when several match is up to SQLite.
   */
  public override fun getSearch(keyword: String, criteria: String): Search? {
    val _sql: String = "select * from search where keyword = ? and criteria = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (keyword == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, keyword)
    }
    _argIndex = 2
    if (criteria == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, criteria)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfKeyword: Int = getColumnIndexOrThrow(_cursor, "keyword")
      val _cursorIndexOfCriteria: Int = getColumnIndexOrThrow(_cursor, "criteria")
      val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfTotalResults: Int = getColumnIndexOrThrow(_cursor,
          "total_results")
      val _cursorIndexOfCriteriaMatch: Int = getColumnIndexOrThrow(_cursor,
          "criteria_match")
      val _cursorIndexOfResults: Int = getColumnIndexOrThrow(_cursor, "results")
      val _result: Search?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpKeyword: String?
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword)
        }
        val _tmpCriteria: String?
        if (_cursor.isNull(_cursorIndexOfCriteria)) {
          _tmpCriteria = null
        } else {
          _tmpCriteria = _cursor.getString(_cursorIndexOfCriteria)
        }
        val _tmpContent: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent)
        }
        val _tmpTotalResults: Int?
        if (_cursor.isNull(_cursorIndexOfTotalResults)) {
          _tmpTotalResults = null
        } else {
          // total_results stays null when the column is SQL NULL, and otherwise is read as an Int.
          _tmpTotalResults = _cursor.getInt(_cursorIndexOfTotalResults)
        }
        val _tmpCriteriaMatch: List<String>
        val _tmpCriteriaMatch_1: String?
        if (_cursor.isNull(_cursorIndexOfCriteriaMatch)) {
          _tmpCriteriaMatch_1 = null
        } else {
          _tmpCriteriaMatch_1 = _cursor.getString(_cursorIndexOfCriteriaMatch)
        }
        // !! throws if the converter returns null for the stored criteria_match text.
        _tmpCriteriaMatch = RoomConverters.toStringsList(_tmpCriteriaMatch_1)!!
        val _tmpResults: List<NodeItem>
        val _tmpResults_1: String?
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults_1 = null
        } else {
          _tmpResults_1 = _cursor.getString(_cursorIndexOfResults)
        }
        // Unlike getSearchResults, the results column is parsed here as a whole list of NodeItem.
        _tmpResults = CatalogConverters.toNodeItemList(_tmpResults_1)
        // keyword and criteria must be non-null or !! throws. content and totalResults may stay
        // null.
        _result = Search(_tmpId,_tmpKeyword!!,_tmpCriteria!!,_tmpContent,_tmpTotalResults,_tmpCriteriaMatch,_tmpResults)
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
   * Works like getSearch but also requires content to match, so all three bound values must equal
   * the stored columns.
   */
  public override fun getSearchWithContent(
    keyword: String,
    criteria: String,
    content: String,
  ): Search? {
    val _sql: String = "select * from search where keyword = ? and criteria = ? and content = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    if (keyword == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, keyword)
    }
    _argIndex = 2
    if (criteria == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, criteria)
    }
    _argIndex = 3
    if (content == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, content)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfKeyword: Int = getColumnIndexOrThrow(_cursor, "keyword")
      val _cursorIndexOfCriteria: Int = getColumnIndexOrThrow(_cursor, "criteria")
      val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfTotalResults: Int = getColumnIndexOrThrow(_cursor,
          "total_results")
      val _cursorIndexOfCriteriaMatch: Int = getColumnIndexOrThrow(_cursor,
          "criteria_match")
      val _cursorIndexOfResults: Int = getColumnIndexOrThrow(_cursor, "results")
      val _result: Search?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpKeyword: String?
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword)
        }
        val _tmpCriteria: String?
        if (_cursor.isNull(_cursorIndexOfCriteria)) {
          _tmpCriteria = null
        } else {
          _tmpCriteria = _cursor.getString(_cursorIndexOfCriteria)
        }
        val _tmpContent: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent)
        }
        val _tmpTotalResults: Int?
        if (_cursor.isNull(_cursorIndexOfTotalResults)) {
          _tmpTotalResults = null
        } else {
          _tmpTotalResults = _cursor.getInt(_cursorIndexOfTotalResults)
        }
        val _tmpCriteriaMatch: List<String>
        val _tmpCriteriaMatch_1: String?
        if (_cursor.isNull(_cursorIndexOfCriteriaMatch)) {
          _tmpCriteriaMatch_1 = null
        } else {
          _tmpCriteriaMatch_1 = _cursor.getString(_cursorIndexOfCriteriaMatch)
        }
        _tmpCriteriaMatch = RoomConverters.toStringsList(_tmpCriteriaMatch_1)!!
        val _tmpResults: List<NodeItem>
        val _tmpResults_1: String?
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults_1 = null
        } else {
          _tmpResults_1 = _cursor.getString(_cursorIndexOfResults)
        }
        _tmpResults = CatalogConverters.toNodeItemList(_tmpResults_1)
        _result = Search(_tmpId,_tmpKeyword!!,_tmpCriteria!!,_tmpContent,_tmpTotalResults,_tmpCriteriaMatch,_tmpResults)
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
   * Reports an empty list of converter classes for this DAO.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
