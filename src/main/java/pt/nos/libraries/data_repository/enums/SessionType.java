package pt.nos.libraries.data_repository.enums;

/**
 * getValue gives the lowercase string, while name() gives the uppercase constant.
 */
public enum SessionType {
    DOWNLOAD("download"),
    PLAY("play"),
    VIEW("view");

    private final String value;

    SessionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
