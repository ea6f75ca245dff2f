package pt.nos.libraries.data_repository.enums;

/**
 * getValue gives the lowercase string, while name() gives the uppercase constant.
 */
public enum SessionType {
    DOWNLOAD("download"),
    PLAY("play"),
    VIEW("view");

    private final String value;

    SessionType(String x) {
        this.value = x;
    }

    public final String getValue() {
        return this.value;
    }
}
