package pt.nos.iris.online.utils;

import io.realm.I;
import io.realm.l;

public class MyRealmMigration implements I {

    @Override
    public void migrate(l realm, long oldVersion, long newVersion) {
    }
}
