/*
 * Implements TvSearchableDao on a Room database. The constructor prepares two reusable pieces: an
 * insertion adapter that writes items with INSERT OR REPLACE, and a fixed delete statement. The
 * write methods run inside a transaction that commits only if no exception is thrown before
 * setTransactionSuccessful. Both keyword queries bind the keyword to a single placeholder. The
 * count reads one integer and closes its cursor, while contentProviderQueryV2 hands an open Cursor
 * to its caller.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.util.DBUtil;

import pt.nos.libraries.data_repository.localsource.entities.tvsearchable.TvSearchableItem;

@SuppressWarnings("unchecked")
public final class TvSearchableDao_Impl implements TvSearchableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TvSearchableItem> __insertionAdapterOfTvSearchableItem;

  /**
   * This shared statement is compiled once and borrowed through acquire and release, so each
   * delete has to hand it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTvSearchableOnAppItemList;

  public TvSearchableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTvSearchableItem = new EntityInsertionAdapter<TvSearchableItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an item clashing with an existing key overwrites the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `tv_searchable_item` (`_id`,`search_keyword`,`column_intent_data_id`,`column_text_1`,`column_text_2`,`column_result_card_image`,`column_production_year`,`column_duration`,`sort_order`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvSearchableItem value) {
        // Placeholders are 1-based and follow the column order of the query: _id binds to 1 and
        // sort_order to 9. _id is bound with bindLong and has no null check.
        stmt.bindLong(1, value.get_id());
        // Each nullable field binds SQL NULL explicitly, because passing a null String to
        // bindString throws.
        if (value.getSearchKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKeyword());
        }
        if (value.getColumnIntentDataId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColumnIntentDataId());
        }
        if (value.getColumnText1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColumnText1());
        }
        if (value.getColumnText2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColumnText2());
        }
        if (value.getColumnResultCardImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColumnResultCardImage());
        }
        if (value.getColumnProductionYear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getColumnProductionYear());
        }
        if (value.getColumnDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getColumnDuration());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSortOrder());
        }
      }
    };
    this.__preparedStmtOfDeleteTvSearchableOnAppItemList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows whose column_text_1 equals this exact literal. All other items
        // stay.
        final String _query = "DELETE FROM tv_searchable_item WHERE column_text_1 = 'Abrir pesquisa Example Play'";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final TvSearchableItem item) {
    // Throws if called inside a transaction opened by a coroutine, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfTvSearchableItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<TvSearchableItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any item fails, none of the items are
      // kept.
      __insertionAdapterOfTvSearchableItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTvSearchableOnAppItemList() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTvSearchableOnAppItemList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTvSearchableOnAppItemList.release(_stmt);
    }
  }

  @Override
  public int contentProviderQueryCount(final String keyword) {
    // COUNT on column_intent_data_id skips rows where that column is NULL. For example, three
    // keyword matches with one NULL intent id give 2.
    final String _sql = "SELECT COUNT(column_intent_data_id) FROM tv_searchable_item WHERE search_keyword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyword binds NULL. Since search_keyword = NULL is never true in SQL, the count then
    // comes out as 0.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even when nothing matches, so the 0 branch only covers
      // a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so both are freed even if
      // reading the count fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor contentProviderQueryV2(final String keyword) {
    // Columns are renamed to _id and to the suggest_ names used for Android search suggestions,
    // with _id repeating the intent data id. Rows are sorted by ascending sort_order, and SQLite
    // puts NULLs first, so sort orders 2, NULL and 1 come back as NULL, 1, 2.
    final String _sql = "SELECT column_intent_data_id as _id, column_intent_data_id as suggest_intent_data_id, column_text_1 as suggest_text_1, column_text_2 as suggest_text_2, column_result_card_image as suggest_result_card_image, column_production_year as suggest_production_year, column_duration as suggest_duration FROM tv_searchable_item WHERE search_keyword = ? ORDER BY `sort_order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The Cursor is returned open because the caller reads from it, so closing it falls to the
    // caller.
    return __db.query(_statement);
  }

  /**
   * Returns an empty list, since these queries need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
