package pt.nos.libraries.data_repository.enums;

/**
 * Message kinds, each holding a lowercase string returned by getValue. Nothing here maps a string
 * back to a constant.
 */
public enum WtMessageType {
    HELLO("hello"),
    SYNC("sync"),
    ACKSYNC("acksync"),
    ANNOUNCE("announce"),
    CHAT("chat"),
    EMOJI("emoji");

    private final String value;

    WtMessageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
