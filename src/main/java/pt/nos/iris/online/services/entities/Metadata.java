/*
 * Holds the descriptive fields of one title, such as its texts, ratings, year, length and series
 * position, as a plain mutable bean with no logic or validation. Each getter returns the field as
 * last set, and each setter overwrites it without checks, so the class only carries values between
 * whatever fills it and whatever reads it.
 */
package pt.nos.iris.online.services.entities;

import java.io.Serializable;

@SuppressWarnings("all")
public class Metadata implements Serializable {

    /**
     * If Gson maps this class with its default field naming, these capitalized names are the JSON
     * keys themselves, so renaming a field changes which key it reads.
     */
    private String Description;
    private String GenreDisplay;
    /**
     * ImdbRating and ReleaseYear stay as text; nothing here parses them, so a caller needing
     * numbers must convert them and handle bad input itself.
     */
    private String ImdbRating;
    private String OriginalTitle;
    private String RatingDisplay;
    private String ReleaseYear;
    private String SubTitle;
    private String Title;
    /**
     * Primitive fields read as false or 0 when never set, so an absent episode or season reads as
     * 0 rather than null.
     */
    private boolean IsAdult;
    private int Duration;
    private long Episode;
    private long Rating;
    private long Season;

    public String getDescription() {
        return Description;
    }

    public int getDuration() {
        return Duration;
    }

    public long getEpisode() {
        return Episode;
    }

    public String getGenreDisplay() {
        return GenreDisplay;
    }

    public String getImdbRating() {
        return ImdbRating;
    }

    public String getOriginalTitle() {
        return OriginalTitle;
    }

    public long getRating() {
        return Rating;
    }

    public String getRatingDisplay() {
        return RatingDisplay;
    }

    public String getReleaseYear() {
        return ReleaseYear;
    }

    public long getSeason() {
        return Season;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getTitle() {
        return Title;
    }

    public boolean isIsAdult() {
        return IsAdult;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public void setEpisode(long episode) {
        Episode = episode;
    }

    public void setGenreDisplay(String genreDisplay) {
        GenreDisplay = genreDisplay;
    }

    public void setImdbRating(String imdbRating) {
        ImdbRating = imdbRating;
    }

    public void setIsAdult(boolean isAdult) {
        IsAdult = isAdult;
    }

    public void setOriginalTitle(String originalTitle) {
        OriginalTitle = originalTitle;
    }

    public void setRating(long rating) {
        Rating = rating;
    }

    public void setRatingDisplay(String ratingDisplay) {
        RatingDisplay = ratingDisplay;
    }

    public void setReleaseYear(String releaseYear) {
        ReleaseYear = releaseYear;
    }

    public void setSeason(long season) {
        Season = season;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
