/*
 * Builds a table that turns each open-helper callback name into a positive case number, 1 to 5, so
 * code can switch on these numbers. The table is filled once when the class loads.
 */
package app.database;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

public abstract class CallbackNameMapping {
    // Maps each callback name's ordinal to its switch case index.
    public static final int[] CALLBACK_NAME_SWITCH_MAP;

    static {
        // The table is sized by the enum's value count and indexed by ordinal, so any name not set
        // below keeps 0, which no case uses.
        int[] indices = new int[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.values().length];
        // Each entry is guarded so that a constant missing from the loaded enum leaves its slot at
        // 0 instead of failing class setup.
        try {
            indices[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        CALLBACK_NAME_SWITCH_MAP = indices;
    }
}
