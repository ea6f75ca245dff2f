/*
 * Realm migration hook whose migrate step makes no schema change for any version transition.
 */
package pt.nos.iris.online.utils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MyRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
