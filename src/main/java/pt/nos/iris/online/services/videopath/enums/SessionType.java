package pt.nos.iris.online.services.videopath.enums;

/**
 * The videopath "sessionType" query value: PLAY for streaming, DOWNLOAD for offline copies.
 */
public enum SessionType {
    PLAY("play"),
    DOWNLOAD("download");

    private final String type;

    SessionType(String type) {
        this.type = type;
    }

    public String getValue() {
        return this.type;
    }
}
