/*
 * Content kinds for analytics reported through getType(). Some names differ from their values: TW
 * gives timewarp and NPVR gives recording.
 */
package pt.nos.libraries.analytics.enums;

public enum ContentType {
    TW("timewarp"),
    LIVE_TV("live"),
    VOD("vod_movie"),
    VOD_TRAILER("vod_trailer"),
    NPVR("recording"),
    RESTART("restart");

    private final String type;

    ContentType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
