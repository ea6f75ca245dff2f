/*
 * Player features for analytics, reported through getFeature() as short codes. Cast gives cast, as
 * in PlayerMode, but PictureAndPicture gives pip here and picture_and_picture there.
 */
package pt.nos.libraries.analytics.enums;

public enum PlayerFeature {
    Cast("cast"),
    ExperienceMultiCamera("multicam"),
    NextEpisode("next_ep"),
    PictureAndPicture("pip"),
    Thumbnail("thumb"),
    WatchTogether("wt"),
    News("news"),
    FootballHighlights("foothigh");

    private final String feature;

    PlayerFeature(String feature) {
        this.feature = feature;
    }

    public String getFeature() {
        return this.feature;
    }
}
