/*
 * Names the two PIN kinds, purchase and parental, each with a lowercase text form used for parsing
 * and output.
 */
package pt.nos.iris.online.topbar.pin;

public enum PinType {
    Purchase("purchase"),
    Parental("parental");

    private String text;

    private PinType(String text) {
        this.text = text;
    }

    /**
     * Matches ignoring case, so "PARENTAL" gives Parental; null or unknown text yields null.
     */
    public static PinType fromString(String text) {
        if (text != null) {
            for (PinType b : PinType.values()) {
                if (text.equalsIgnoreCase(b.text)) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Returns the same strings held in text; the final null is never reached with these two
     * constants.
     */
    public String getText() {
        switch (this) {
            case Parental:
                return "parental";
            case Purchase:
                return "purchase";
        }

        return null;
    }
}
