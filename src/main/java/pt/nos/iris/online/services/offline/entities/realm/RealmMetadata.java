/*
 * Mirrors a Metadata (titles, season and episode, duration, description, ratings, genre, adult
 * flag and release year) as a Realm object. The Metadata constructor calls build, which copies
 * each value through the realmSet$ accessors. convertTo reads them back through realmGet$ into a
 * new Metadata. No enum mapping happens here: every field is copied with the same type it has in
 * Metadata.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;
import io.realm.RealmMetadataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import pt.nos.iris.online.services.entities.Metadata;

public class RealmMetadata extends RealmObject implements IConvertible<Metadata>,IRealmCascade, RealmMetadataRealmProxyInterface {

    private String SubTitle;

    private String Title;

    private String OriginalTitle;

    /**
     * Season, Episode and Rating are long, while Duration is int. Both sides of the conversion use
     * these same types, so values are copied without casts.
     */
    private long Season;

    private long Episode;

    private int Duration;

    private String Description;

    /**
     * ImdbRating and ReleaseYear are kept as strings, separate from the numeric Rating and its
     * display text in RatingDisplay.
     */
    private String ImdbRating;

    private long Rating;

    private String RatingDisplay;

    private String GenreDisplay;

    private boolean IsAdult;

    private String ReleaseYear;


    /**
     * Needed by Realm to create instances. The instanceof test is true only for Realm's proxy
     * subclass, whose object context is injected here; for a plain instance the body does nothing.
     */
    public RealmMetadata() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all values straight away, so a RealmMetadata made this way is complete before it is
     * used anywhere.
     */
    public RealmMetadata(Metadata metadata) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.build(metadata);
    }

    @Override
    public void build(Metadata metadata){
        this.realmSet$Title(metadata.getTitle());
        this.realmSet$SubTitle(metadata.getSubTitle());
        this.realmSet$OriginalTitle(metadata.getOriginalTitle());
        this.realmSet$Season(metadata.getSeason());
        this.realmSet$Episode(metadata.getEpisode());
        this.realmSet$Duration(metadata.getDuration());
        this.realmSet$Description(metadata.getDescription());
        this.realmSet$ImdbRating(metadata.getImdbRating());
        this.realmSet$Rating(metadata.getRating());
        this.realmSet$Season(metadata.getSeason());
        this.realmSet$Episode(metadata.getEpisode());
        this.realmSet$Duration(metadata.getDuration());
        this.realmSet$RatingDisplay(metadata.getRatingDisplay());
        this.realmSet$IsAdult(metadata.isIsAdult());
        this.realmSet$GenreDisplay(metadata.getGenreDisplay());
        this.realmSet$ReleaseYear(metadata.getReleaseYear());
    }

    @Override
    public Metadata convertTo(){
        Metadata metadata = new Metadata();
        metadata.setTitle(this.realmGet$Title());
        metadata.setSubTitle(this.realmGet$SubTitle());
        metadata.setOriginalTitle(this.realmGet$OriginalTitle());
        metadata.setSeason(this.realmGet$Season());
        metadata.setEpisode(this.realmGet$Episode());
        metadata.setDuration(this.realmGet$Duration());
        metadata.setDescription(this.realmGet$Description());
        metadata.setImdbRating(this.realmGet$ImdbRating());
        metadata.setRating(this.realmGet$Rating());
        metadata.setRatingDisplay(this.realmGet$RatingDisplay());
        metadata.setIsAdult(this.realmGet$IsAdult());
        metadata.setGenreDisplay(this.realmGet$GenreDisplay());
        metadata.setReleaseYear(this.realmGet$ReleaseYear());
        return metadata;
    }

    @Override
    public String realmGet$SubTitle() {
        return SubTitle;
    }

    @Override
    public void realmSet$SubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    @Override
    public void realmSet$Title(String Title) {
        this.Title = Title;
    }

    @Override
    public String realmGet$OriginalTitle() {
        return OriginalTitle;
    }

    @Override
    public void realmSet$OriginalTitle(String OriginalTitle) {
        this.OriginalTitle = OriginalTitle;
    }

    @Override
    public long realmGet$Season() {
        return Season;
    }

    @Override
    public void realmSet$Season(long Season) {
        this.Season = Season;
    }

    @Override
    public long realmGet$Episode() {
        return Episode;
    }

    @Override
    public void realmSet$Episode(long Episode) {
        this.Episode = Episode;
    }

    @Override
    public int realmGet$Duration() {
        return Duration;
    }

    @Override
    public void realmSet$Duration(int Duration) {
        this.Duration = Duration;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public void realmSet$Description(String Description) {
        this.Description = Description;
    }

    @Override
    public String realmGet$ImdbRating() {
        return ImdbRating;
    }

    @Override
    public void realmSet$ImdbRating(String ImdbRating) {
        this.ImdbRating = ImdbRating;
    }

    @Override
    public long realmGet$Rating() {
        return Rating;
    }

    @Override
    public void realmSet$Rating(long Rating) {
        this.Rating = Rating;
    }

    @Override
    public String realmGet$RatingDisplay() {
        return RatingDisplay;
    }

    @Override
    public void realmSet$RatingDisplay(String RatingDisplay) {
        this.RatingDisplay = RatingDisplay;
    }

    @Override
    public String realmGet$GenreDisplay() {
        return GenreDisplay;
    }

    @Override
    public void realmSet$GenreDisplay(String GenreDisplay) {
        this.GenreDisplay = GenreDisplay;
    }

    @Override
    public boolean realmGet$IsAdult() {
        return IsAdult;
    }

    @Override
    public void realmSet$IsAdult(boolean IsAdult) {
        this.IsAdult = IsAdult;
    }

    @Override
    public String realmGet$ReleaseYear() {
        return ReleaseYear;
    }

    @Override
    public void realmSet$ReleaseYear(String ReleaseYear) {
        this.ReleaseYear = ReleaseYear;
    }
}
