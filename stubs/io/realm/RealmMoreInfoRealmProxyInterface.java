// Stand-in for the accessor interface that Realm's annotation processor generates for RealmMoreInfo (the processor
// does not run in this build): the realmGet$/realmSet$ pairs of its fields, as the class declares them.
package io.realm;

public interface RealmMoreInfoRealmProxyInterface {
    String realmGet$developerMessage();
    void realmSet$developerMessage(String developerMessage);
    String realmGet$refDocUrl();
    void realmSet$refDocUrl(String refDocUrl);
}
