/*
 * Keeps one Offering (its offering id, package, movie and preview asset ids, quality and language
 * versions, package type, price and maximum viewing length) as a Realm object. The Offering
 * constructor calls build, which copies every value through realmSet$. convertTo reads them back
 * into a new Offering through realmGet$. Nothing is mapped or checked on the way: each value keeps
 * its type.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmOfferingRealmProxyInterface;

import pt.nos.iris.online.services.entities.Offering;

public class RealmOffering extends RealmObject implements IConvertible<Offering>, IRealmCascade, RealmOfferingRealmProxyInterface {

    private String OfferingId;

    private String PackageAssetId;

    private String MovieAssetId;

    private String PreviewAssetId;

    /**
     * QualityVersion, LanguageVersion and PackageType are stored as plain long values. Any meaning
     * given to particular numbers lies with the code that reads them.
     */
    private long QualityVersion;

    private long LanguageVersion;

    private long PackageType;

    /**
     * A float, so it is copied with float precision in both directions.
     */
    private float Price;

    /**
     * Kept as a string, exactly as the Offering gives it, and not parsed into a number here.
     */
    private String MaximumViewingLength;

    /**
     * Realm needs this public no-arg constructor. The instanceof test passes only on its proxy
     * subclass, where the object context is injected before any use.
     */
    public RealmOffering() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a complete record from the Offering right away, so no field is left at its default
     * unless the Offering holds that default.
     */
    public RealmOffering(Offering offering) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.build(offering);
    }

    @Override
    public void build(Offering offering){
        this.realmSet$OfferingId(offering.getOfferingId());
        this.realmSet$PackageAssetId(offering.getPackageAssetId());
        this.realmSet$MovieAssetId(offering.getMovieAssetId());
        this.realmSet$PreviewAssetId(offering.getPreviewAssetId());
        this.realmSet$QualityVersion(offering.getQualityVersion());
        this.realmSet$LanguageVersion(offering.getLanguageVersion());
        this.realmSet$PackageType(offering.getPackageType());
        this.realmSet$MaximumViewingLength(offering.getMaximumViewingLength());
        this.realmSet$Price(offering.getPrice());
    }

    @Override
    public Offering convertTo(){
        Offering offering = new Offering();
        offering.setOfferingId(this.realmGet$OfferingId());
        offering.setPackageAssetId(this.realmGet$PackageAssetId());
        offering.setMovieAssetId(this.realmGet$MovieAssetId());
        offering.setPreviewAssetId(this.realmGet$PreviewAssetId());
        offering.setQualityVersion(this.realmGet$QualityVersion());
        offering.setLanguageVersion(this.realmGet$LanguageVersion());
        offering.setPackageType(this.realmGet$PackageType());
        offering.setMaximumViewingLength(this.realmGet$MaximumViewingLength());
        offering.setPrice(this.realmGet$Price());
        return offering;
    }

    @Override
    public String realmGet$OfferingId() {
        return OfferingId;
    }

    @Override
    public void realmSet$OfferingId(String OfferingId) {
        this.OfferingId = OfferingId;
    }

    @Override
    public String realmGet$PackageAssetId() {
        return PackageAssetId;
    }

    @Override
    public void realmSet$PackageAssetId(String PackageAssetId) {
        this.PackageAssetId = PackageAssetId;
    }

    @Override
    public String realmGet$MovieAssetId() {
        return MovieAssetId;
    }

    @Override
    public void realmSet$MovieAssetId(String MovieAssetId) {
        this.MovieAssetId = MovieAssetId;
    }

    @Override
    public String realmGet$PreviewAssetId() {
        return PreviewAssetId;
    }

    @Override
    public void realmSet$PreviewAssetId(String PreviewAssetId) {
        this.PreviewAssetId = PreviewAssetId;
    }

    @Override
    public long realmGet$QualityVersion() {
        return QualityVersion;
    }

    @Override
    public void realmSet$QualityVersion(long QualityVersion) {
        this.QualityVersion = QualityVersion;
    }

    @Override
    public long realmGet$LanguageVersion() {
        return LanguageVersion;
    }

    @Override
    public void realmSet$LanguageVersion(long LanguageVersion) {
        this.LanguageVersion = LanguageVersion;
    }

    @Override
    public long realmGet$PackageType() {
        return PackageType;
    }

    @Override
    public void realmSet$PackageType(long PackageType) {
        this.PackageType = PackageType;
    }

    @Override
    public float realmGet$Price() {
        return Price;
    }

    @Override
    public void realmSet$Price(float Price) {
        this.Price = Price;
    }

    @Override
    public String realmGet$MaximumViewingLength() {
        return MaximumViewingLength;
    }

    @Override
    public void realmSet$MaximumViewingLength(String MaximumViewingLength) {
        this.MaximumViewingLength = MaximumViewingLength;
    }
}
