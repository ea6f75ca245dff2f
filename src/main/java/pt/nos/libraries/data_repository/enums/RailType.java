package pt.nos.libraries.data_repository.enums;

import serialization.JsonName;

/**
 * JSON names repeat each value. The LOCAL_ constants use 101 to 103, apart from the 1 to 7 block.
 */
public enum RailType {
    @JsonName("1")
    REGULAR(1),

    @JsonName("2")
    REGULAR_LARGE(2),

    @JsonName("3")
    HIGHLIGHTS(3),

    @JsonName("4")
    LIVE_CHANNELS(4),

    @JsonName("5")
    LANDSCAPE_CARDS(5),

    @JsonName("6")
    CATEGORIES_COLLECTION(6),

    @JsonName("7")
    REGULAR_EXTRA_LARGE(7),

    @JsonName("101")
    LOCAL_PROVIDERS(101),

    @JsonName("102")
    LOCAL_SEASONS(102),

    @JsonName("103")
    LOCAL_SIMPLE_EPISODE(103);

    private final int value;

    RailType(int x) {
        this.value = x;
    }

    public final int getValue() {
        return this.value;
    }
}
