package pt.nos.libraries.data_repository.enums;

import serialization.JsonName;

/**
 * JSON carries the numeric value as a string, while toString gives a lowercase word.
 */
public enum ProfileType {
    @JsonName("0")
    DEFAULT(0),

    @JsonName("1")
    LEGACY(1),

    @JsonName("2")
    KIDS(2);

    private final int value;

    ProfileType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Any value other than LEGACY or KIDS, including DEFAULT, gives "default".
     */
    public String toString() {
        int profileValue = this.value;
        if (profileValue == LEGACY.value) {
            return "legacy";
        }
        if (profileValue == KIDS.value) {
            return "kids";
        }
        return "default";
    }

}
