// Stand-in for the accessor interface that Realm's annotation processor generates for RealmOffering (the processor
// does not run in this build): the realmGet$/realmSet$ pairs of its fields, as the class declares them.
package io.realm;

public interface RealmOfferingRealmProxyInterface {
    String realmGet$OfferingId();
    void realmSet$OfferingId(String OfferingId);
    String realmGet$PackageAssetId();
    void realmSet$PackageAssetId(String PackageAssetId);
    String realmGet$MovieAssetId();
    void realmSet$MovieAssetId(String MovieAssetId);
    String realmGet$PreviewAssetId();
    void realmSet$PreviewAssetId(String PreviewAssetId);
    long realmGet$QualityVersion();
    void realmSet$QualityVersion(long QualityVersion);
    long realmGet$LanguageVersion();
    void realmSet$LanguageVersion(long LanguageVersion);
    long realmGet$PackageType();
    void realmSet$PackageType(long PackageType);
    float realmGet$Price();
    void realmSet$Price(float Price);
    String realmGet$MaximumViewingLength();
    void realmSet$MaximumViewingLength(String MaximumViewingLength);
}
