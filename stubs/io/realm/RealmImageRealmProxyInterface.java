// Stand-in for the accessor interface that Realm's annotation processor generates for RealmImage (the processor
// does not run in this build): the realmGet$/realmSet$ pairs of its fields, as the class declares them.
package io.realm;

public interface RealmImageRealmProxyInterface {
    String realmGet$ImageId();
    void realmSet$ImageId(String ImageId);
    String realmGet$Url();
    void realmSet$Url(String Url);
    int realmGet$Type();
    void realmSet$Type(int Type);
}
