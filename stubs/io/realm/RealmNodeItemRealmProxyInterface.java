// Stand-in for the accessor interface that Realm's annotation processor generates for RealmNodeItem (the processor
// does not run in this build): the realmGet$/realmSet$ pairs of its fields, as the class declares them.
package io.realm;

import pt.nos.iris.online.services.offline.entities.realm.RealmContent;
import pt.nos.iris.online.services.offline.entities.realm.RealmImage;

public interface RealmNodeItemRealmProxyInterface {
    RealmContent realmGet$Content();
    void realmSet$Content(RealmContent Content);
    long realmGet$SortOrder();
    void realmSet$SortOrder(long SortOrder);
    int realmGet$Type();
    void realmSet$Type(int Type);
    String realmGet$Title();
    void realmSet$Title(String Title);
    String realmGet$SubTitle();
    void realmSet$SubTitle(String SubTitle);
    RealmImage realmGet$Image();
    void realmSet$Image(RealmImage Image);
    String realmGet$NodeItemId();
    void realmSet$NodeItemId(String NodeItemId);
    String realmGet$searchKey();
    void realmSet$searchKey(String searchKey);
}
