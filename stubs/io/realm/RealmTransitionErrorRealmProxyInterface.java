// Stand-in for the accessor interface that Realm's annotation processor generates for RealmTransitionError (the processor
// does not run in this build): the realmGet$/realmSet$ pairs of its fields, as the class declares them.
package io.realm;

import pt.nos.iris.online.services.offline.entities.realm.RealmMoreInfo;

public interface RealmTransitionErrorRealmProxyInterface {
    String realmGet$code();
    String realmGet$message();
    RealmMoreInfo realmGet$moreInfo();
    String realmGet$title();
    long realmGet$uiType();
    void realmSet$code(String code);
    void realmSet$message(String message);
    void realmSet$moreInfo(RealmMoreInfo moreInfo);
    void realmSet$title(String title);
    void realmSet$uiType(long uiType);
}
