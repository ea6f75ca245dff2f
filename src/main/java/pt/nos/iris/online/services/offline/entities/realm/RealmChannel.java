/*
 * Realm-storable mirror of a Channel. build copies each Channel field into this object, turning
 * the image list into a RealmList of RealmImage through RealmTransformUtils, and convertTo does
 * the reverse into a fresh Channel, so a Channel survives a store-and-load trip with the fields
 * listed here. Any field added to Channel must be added to both methods to be kept.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import pt.nos.iris.online.services.channels.entities.Channel;

public class RealmChannel extends RealmObject implements IConvertible<Channel>, IRealmCascade
{
    /**
     * Realm stores these fields under their names, so renaming one changes the persisted schema.
     */
    private String ServiceId;
    private String AssetId;
    private String Name;
    private String Description;
    private RealmList<RealmImage> Images;
    private int Position;
    private boolean IsOnline;
    private int Rating;
    private String RatingDisplay;
    private int QualityVersion;


    /**
     * Realm needs a public no-argument constructor to create instances when reading.
     */
    public RealmChannel () { super(); }


    /**
     * Produces an unmanaged copy filled from entity; it is persisted only once added to a Realm.
     */
    public RealmChannel (Channel entity)
    {
        super();
        build(entity);
    }


    /**
     * channel must be non-null. Scalars and strings are copied as they are; only the image list is
     * converted.
     */
    @Override
    public void build(Channel channel) {
        this.setServiceId(channel.getServiceId());
        this.setAssetId(channel.getAssetId());
        this.setName(channel.getName());
        this.setDescription(channel.getDescription());
        this.setServiceId(channel.getServiceId());
        this.setPosition(channel.getPosition());
        this.setImages(RealmTransformUtils.transformImageListToRealmList(channel.getImages()));
        this.setIsOnline(channel.getIsOnline());
        this.setRating(channel.getRating());
        this.setRatingDisplay(channel.getRatingDisplay());
        this.setQualityVersion(channel.getQualityVersion());
    }

    /**
     * Reads through the getters and returns a new Channel on each call; images go back through
     * RealmTransformUtils.
     */
    @Override
    public Channel convertTo() {
        Channel channel = new Channel();
        channel.setServiceId(this.getServiceId());
        channel.setAssetId(this.getAssetId());
        channel.setName(this.getName());
        channel.setDescription(this.getDescription());
        channel.setServiceId(this.getServiceId());
        channel.setPosition(this.getPosition());
        channel.setImages(RealmTransformUtils.transformRealmListToImageList(this.getImages()));
        channel.setIsOnline(this.getIsOnline());
        channel.setRating(this.getRating());
        channel.setRatingDisplay(this.getRatingDisplay());
        channel.setQualityVersion(this.getQualityVersion());

        return channel;
    }

    public String getServiceId () { return ServiceId; }
    public void setServiceId (String s) { ServiceId = s; }

    public String getAssetId () { return AssetId; }
    public void setAssetId (String s) { AssetId = s; }

    public String getName () { return Name; }
    public void setName (String s) { Name = s; }

    public String getDescription () { return Description; }
    public void setDescription (String s) { Description = s; }

    public RealmList<RealmImage> getImages() { return Images; }
    public void setImages (RealmList<RealmImage> items)
    {
        Images = items;
    }

    public int getPosition () { return Position; }
    public void setPosition (int s) { Position = s; }

    public boolean getIsOnline() {return IsOnline;}
    public void setIsOnline(boolean isOnline) { IsOnline = isOnline; }


    public int getRating() {return Rating;}
    public void setRating(int rating) { Rating = rating; }

    public String getRatingDisplay() { return RatingDisplay; }
    public void setRatingDisplay(String ratingDisplay) { RatingDisplay = ratingDisplay; }

    public int getQualityVersion() {return QualityVersion;}
    public void setQualityVersion(int qualityVersion) { QualityVersion = qualityVersion; }

}
