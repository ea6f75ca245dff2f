/*
 * Lists the streaming formats, each paired with the lower-case string that getValue returns for
 * it.
 */
package pt.nos.iris.online.services.videopath.enums;

public enum StreamingFormat {
    HLS("hls"),
    SS("ss"),
    RTSP("rtsp"),
    DASH("dash");

    private final String format;

    StreamingFormat(String format) {
        this.format = format;
    }

    public String getValue() {
        return this.format;
    }
}
