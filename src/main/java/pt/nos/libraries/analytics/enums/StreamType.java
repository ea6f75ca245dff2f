/*
 * Yields the same six strings as ContentType under other names: TIMEWARP matches TW, VOD_MOVIE
 * matches VOD and RECORDING matches NPVR. Code comparing reported strings cannot tell which enum
 * produced them.
 */
package pt.nos.libraries.analytics.enums;

public enum StreamType {
    TIMEWARP("timewarp"),
    LIVE("live"),
    VOD_MOVIE("vod_movie"),
    VOD_TRAILER("vod_trailer"),
    RECORDING("recording"),
    RESTART("restart");
    private final String type;

    StreamType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
