/*
 * Enumerates signal quality levels, each carrying a short code from 0 to 2 that rises with
 * quality, with -1 for an unrecognized level.
 */
package pt.nos.libraries.commons_utils.model.enums;

public enum SignalStrength {
    POOR((short) 0),
    GOOD((short) 1),
    EXCELLENT((short) 2),
    UNRECOGNIZED((short) -1);

    private final short value;

    private SignalStrength(short value) {
        this.value = value;
    }

    public final short getValue() {
        return this.value;
    }
}
