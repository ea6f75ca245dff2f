/*
 * Exception categories for analytics, reported through getType() as lowercase names, e.g.
 * INTERNAL_ERROR gives internal_error.
 */
package pt.nos.libraries.analytics.enums;

public enum ExceptionType {
    SCREEN_ERROR("screen_error"),
    DISCLAIMER("disclaimer"),
    WARNING("warning"),
    INTERNAL_ERROR("internal_error");

    private final String type;

    ExceptionType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
