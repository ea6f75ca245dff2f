/*
 * Input methods for analytics, reported through getMethod() as lowercase names. TIME_OUT shares
 * time_out with UserActionType.TIME_OUT.
 */
package pt.nos.libraries.analytics.enums;

public enum Method {
    KEYBOARD("keyboard"),
    LAST_SEARCHES("last_searches"),
    VOICE("voice"),
    TIME_OUT("time_out");

    private final String method;

    Method(String method) {
        this.method = method;
    }

    public String getMethod() { return this.method; }
}
