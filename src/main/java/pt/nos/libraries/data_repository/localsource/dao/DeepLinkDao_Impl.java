/*
 * Keeps deep link records in the Room table deep_link_info. An insertion adapter writes whole rows
 * with INSERT OR REPLACE, a reusable shared statement clears the table, and a query maps the first
 * row back to a DeepLinkInfo, or to null if there is none. Each write runs in its own transaction.
 * The update method runs the interface's default logic inside one transaction so its steps commit
 * or roll back together.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.DeepLinkInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeepLinkDao_Impl implements DeepLinkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeepLinkInfo> __insertionAdapterOfDeepLinkInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeepLinkInfo;

  public DeepLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeepLinkInfo = new EntityInsertionAdapter<DeepLinkInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an _id of 0 as NULL, which lets the database choose the key. A row with _id
        // 0 is added as new, while a row with _id 7 replaces any row whose unique key conflicts.
        return "INSERT OR REPLACE INTO `deep_link_info` (`_id`,`url`,`menu_id`,`sub_nav_link`,`content_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeepLinkInfo value) {
        // Bind indexes 1 to 5 follow the column order of the insert query. Each null string goes
        // through bindNull, because Android's bindString rejects null.
        stmt.bindLong(1, value.get_id());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getMenuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuId());
        }
        if (value.getSubNavLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubNavLink());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentId());
        }
      }
    };
    // The delete statement is compiled once and then reused through acquire and release.
    this.__preparedStmtOfDeleteDeepLinkInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from deep_link_info";
        return _query;
      }
    };
  }

  @Override
  public void insertDeepLinkInfo(final DeepLinkInfo deepLinkInfo) {
    // Room throws here if the thread is inside a suspending transaction, since this blocking call
    // would not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeepLinkInfo.insert(deepLinkInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDeepLinkInfo(final DeepLinkInfo deepLinkInfo) {
    __db.beginTransaction();
    try {
      // This DAO is passed as the receiver, so any DAO calls the default logic makes run inside
      // this transaction.
      DeepLinkDao.DefaultImpls.updateDeepLinkInfo(DeepLinkDao_Impl.this, deepLinkInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDeepLinkInfo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. This returns it to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeepLinkInfo.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so every row is removed, and the returned count is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeepLinkInfo.release(_stmt);
    }
  }

  @Override
  public DeepLinkInfo getDeepLinkInfo() {
    final String _sql = "select * from deep_link_info";
    // The query has no bind arguments, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly and not first copied into memory, and null means
    // there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so a table that no longer matches these names
      // fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfSubNavLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_nav_link");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final DeepLinkInfo _result;
      // Only the first row is mapped and any later rows are ignored. An empty table returns null.
      if (_cursor.moveToFirst()) {
        final long _tmp_id;
        // _id is read with getLong and no null check, so a NULL there would come back as 0.
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        final String _tmp_url;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_url = null;
        } else {
          _tmp_url = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmp_menuId;
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmp_menuId = null;
        } else {
          _tmp_menuId = _cursor.getString(_cursorIndexOfMenuId);
        }
        final String _tmp_subNavLink;
        if (_cursor.isNull(_cursorIndexOfSubNavLink)) {
          _tmp_subNavLink = null;
        } else {
          _tmp_subNavLink = _cursor.getString(_cursorIndexOfSubNavLink);
        }
        final String _tmp_contentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmp_contentId = null;
        } else {
          _tmp_contentId = _cursor.getString(_cursorIndexOfContentId);
        }
        _result = new DeepLinkInfo(_tmp_id,_tmp_url,_tmp_menuId,_tmp_subNavLink,_tmp_contentId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The DAO stores only longs and strings, so it needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
