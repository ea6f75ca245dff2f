package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlite.HelperFactory;

public final class OpenHelperFactory implements HelperFactory {
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The configuration's five fields are passed through in order, adding nothing.
        return new androidx.sqlite.db.framework.c_2(
                configuration.a,
                configuration.b,
                configuration.c,
                configuration.d,
                configuration.e);
    }
}
