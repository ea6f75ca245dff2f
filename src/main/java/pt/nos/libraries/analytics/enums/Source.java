/*
 * Origins of an action for analytics, reported through getSource() as lowercase names.
 */
package pt.nos.libraries.analytics.enums;

public enum Source {
    WATCH_TOGETHER("watch_together"),
    PUSH_NOTIFICATION("push_notification");

    private final String source;

    Source(String source) {
        this.source = source;
    }

    public String getSource() {
        return this.source;
    }
}
