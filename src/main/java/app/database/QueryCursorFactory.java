/*
 * Creates cursors for framework SQLite queries in one of two modes chosen by the type code. Type 0
 * binds a support query's arguments into the compiled query and returns a plain cursor. Any other
 * type hands cursor creation to a four-argument function.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

import functional.types.QuadFunction;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Selects the mode, and the receiver must match it: each branch casts the receiver to a
     * different type, so a mismatch throws ClassCastException.
     */
    public final int type;
    public final Object receiver;

    public QueryCursorFactory(Object receiver, int type) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final Cursor newCursor(
            SQLiteDatabase database,
            SQLiteCursorDriver driver,
            String editTable,
            SQLiteQuery query) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((SupportSQLiteQuery) this.receiver, "$query");
                Intrinsics.checkNotNull(query);
                ((SupportSQLiteQuery) this.receiver).bindTo(new FrameworkSQLiteProgram(query));
                return new SQLiteCursor(driver, editTable, query);
            default:
                Intrinsics.checkNotNullParameter((QuadFunction) this.receiver, "$tmp0");
                return (Cursor) ((QuadFunction) this.receiver).apply(database, driver, editTable, query);
        }
    }
}
