/*
 * Player modes for analytics, reported through getMode(). ExperienceMultiCamera gives
 * player_multicam, while the PlayerFeature constant of the same name gives multicam.
 */
package pt.nos.libraries.analytics.enums;

public enum PlayerMode {
    AudioOnly("audio_only"),
    Background("background"),
    Cast("cast"),
    ExperienceMultiCamera("player_multicam"),
    None("none"),
    Normal("normal"),
    PictureAndPicture("picture_and_picture"),
    WatchTogether("watch_together");

    private final String mode;

    PlayerMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return this.mode;
    }
}
