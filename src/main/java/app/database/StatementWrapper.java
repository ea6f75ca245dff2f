/*
 * Adapts a framework compiled statement to the support statement interface. The same statement
 * goes to the superclass and is also kept here, so insert and update/delete calls run directly on
 * it.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import androidx.room.v_2;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementWrapper extends v_2 implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
