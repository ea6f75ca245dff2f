/*
 * Realm-storable mirror of a Content, including nested storage objects for its metadata, airing
 * channel, images and offerings. build flattens a Content into this object and convertTo rebuilds
 * a new Content from it; the two methods copy the same fields, so a field added to one must be
 * added to the other. The content type is held as an int and translated at both ends, and nested
 * parts are built through their own constructors or converted by RealmTransformUtils.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.ContentType;

public class RealmContent extends RealmObject implements IConvertible<Content>, IRealmCascade
{
    /**
     * Field names double as Realm column names, so renaming one changes the stored schema.
     */
    private String ContentId;
    private String AssetId;
    private String PreviewAssetId;
    /**
     * Holds ContentType.getValue(); convertTo turns it back with ContentType.fromId, so stored
     * values must stay in step with ContentType's ids.
     */
    private int Type;
    private int NumberOfLikes;
    private int NumberOfDislikes;
    private int NumberOfViews;
    private int EndScreenBookmark;
    /**
     * Null when the source Content had no metadata; build skips it and convertTo then leaves the
     * Content's metadata unset.
     */
    private RealmMetadata Metadata;
    private RealmList<RealmImage> Images;
    private String Price;
    /**
     * List of nested RealmOffering objects, filled by RealmTransformUtils from the Content's
     * offerings.
     */
    private RealmList<RealmOffering> Offerings;
    private String DateFullEventId;
    private String ProgramId;
    /**
     * Stored as a nested RealmChannel; like Metadata it stays null when the Content had no airing
     * channel.
     */
    private RealmChannel AiringChannel;
    /**
     * Start and end times are kept as the strings the Content carries, with no parsing.
     */
    private String UtcDateTimeStart;
    private String UtcDateTimeEnd;


    /**
     * Public no-argument constructor required by Realm for instances it loads.
     */
    public RealmContent ()  { super(); }

    public RealmContent (Content content)
    {
        super();
        build(content);
    }


    /**
     * content and content.getType() must be non-null, since the type's value is read directly;
     * metadata and airing channel are null-checked and wrapped in new RealmMetadata and
     * RealmChannel objects.
     */
    @Override
    public void build(Content content) {
        this.setContentId(content.getContentId());
        this.setAssetId(content.getAssetId());
        this.setPreviewAssetId(content.getPreviewAssetId());
        this.setType(content.getType().getValue());
        this.setNumberOfLikes(content.getNumberOfLikes());
        this.setNumberOfDislikes(content.getNumberOfDislikes());
        this.setNumberOfViews(content.getNumberOfViews());
        this.setEndScreenBookmark(content.getEndScreenBookmark());
        if(content.getMetadata()!=null){
            this.setMetadata(new RealmMetadata(content.getMetadata()));
        }
        // Images and offerings go through RealmTransformUtils, which builds the RealmList forms
        // from the Content's lists.
        this.setImages(RealmTransformUtils.transformImageListToRealmList(content.getImages()));
        this.setPrice(content.getPrice());
        this.setOfferings(RealmTransformUtils.transformOfferingListToRealmList(content.getOfferings()));
        this.setDateFullEventId(content.getDateFullEventId());
        this.setProgramId(content.getProgramId());
        this.setUtcDateTimeStart(content.getUtcDateTimeStart());
        this.setUtcDateTimeEnd(content.getUtcDateTimeEnd());
        if(content.getAiringChannel()!=null){
            this.setAiringChannel(new RealmChannel(content.getAiringChannel()));
        }
    }

    /**
     * Each call builds a new Content; nested RealmMetadata and RealmChannel convert themselves
     * through their own convertTo, and null nested parts are skipped.
     */
    @Override
    public Content convertTo() {
        Content content = new Content();
        content.setContentId(this.getContentId());
        content.setAssetId(this.getAssetId());
        content.setPreviewAssetId(this.getPreviewAssetId());
        content.setType(ContentType.fromId(this.getType()));
        content.setNumberOfLikes(this.getNumberOfLikes());
        content.setNumberOfDislikes(this.getNumberOfDislikes());
        content.setNumberOfViews(this.getNumberOfViews());
        content.setEndScreenBookmark(this.getEndScreenBookmark());
        if(this.getMetadata()!=null){
            content.setMetadata(this.getMetadata().convertTo());
        }
        // Lists are converted back through the matching RealmTransformUtils methods.
        content.setImages(RealmTransformUtils.transformRealmListToImageList(this.getImages()));
        content.setPrice(this.getPrice());
        content.setOfferings(RealmTransformUtils.transformRealmListToOfferingList(this.getOfferings()));
        content.setDateFullEventId(this.getDateFullEventId());
        content.setProgramId(this.getProgramId());
        content.setUtcDateTimeStart(this.getUtcDateTimeStart());
        content.setUtcDateTimeEnd(this.getUtcDateTimeEnd());
        if(this.getAiringChannel()!=null){
            content.setAiringChannel(this.getAiringChannel().convertTo());
        }

        return content;
    }

    public String getContentId ()
    {
        return ContentId;
    }
    public void setContentId (String s)
    {
        ContentId = s;
    }

    public String getAssetId ()
    {
        return AssetId;
    }
    public void setAssetId (String s)
    {
        AssetId = s;
    }

    public String getPreviewAssetId ()
    {
        return PreviewAssetId;
    }
    public void setPreviewAssetId (String s)
    {
        PreviewAssetId = s;
    }

    public int getType() {return Type;}
    public void setType(int enumValue){ Type = enumValue;}

    public int getNumberOfLikes() {return NumberOfLikes;}
    public void setNumberOfLikes(int numberOfLikes){ NumberOfLikes = numberOfLikes;}

    public int getNumberOfDislikes() {return NumberOfDislikes;}
    public void setNumberOfDislikes(int numberOfDislikes){ NumberOfDislikes = numberOfDislikes;}

    public int getNumberOfViews() {return NumberOfViews;}
    public void setNumberOfViews(int numberOfViews){ NumberOfViews = numberOfViews;}

    public int getEndScreenBookmark() {return EndScreenBookmark;}
    public void setEndScreenBookmark(int endScreenBookmark){ EndScreenBookmark = endScreenBookmark;}

    public RealmMetadata getMetadata() {return Metadata;}
    public void setMetadata(RealmMetadata metadata) { Metadata = metadata;}

    public RealmList<RealmImage> getImages() { return Images; }
    public void setImages (RealmList<RealmImage> items)
    {
        Images = items;
    }

    public String getPrice ()
    {
        return Price;
    }
    public void setPrice (String s)
    {
        Price = s;
    }

    public RealmList<RealmOffering> getOfferings() { return Offerings; }
    public void setOfferings(RealmList<RealmOffering> items)
    {
        Offerings = items;
    }
    public String getDateFullEventId()
    {
        return DateFullEventId;
    }
    public void setDateFullEventId(String dateFullEventId)
    {
        DateFullEventId = dateFullEventId;
    }

    public String getProgramId ()
    {
        return ProgramId;
    }
    public void setProgramId (String s)
    {
        ProgramId = s;
    }

    public RealmChannel getAiringChannel() {return AiringChannel;}
    public void setAiringChannel(RealmChannel airingChannel) {AiringChannel = airingChannel;}

    public String getUtcDateTimeStart ()
    {
        return UtcDateTimeStart;
    }
    public void setUtcDateTimeStart (String s)
    {
        UtcDateTimeStart = s;
    }

    public String getUtcDateTimeEnd ()
    {
        return UtcDateTimeEnd;
    }
    public void setUtcDateTimeEnd (String s)
    {
        UtcDateTimeEnd = s;
    }
}
