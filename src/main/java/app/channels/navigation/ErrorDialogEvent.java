package app.channels.navigation;

/**
 * The channels screen's error: message, title, retry button text and whether a retry is offered.
 */
public final class ErrorDialogEvent extends ChannelsAction {
    public final String message;
    public final String title;
    public final String retryText;
    public final boolean hasRetry;

    public ErrorDialogEvent(String message, String title, String retryText, boolean hasRetry) {
        this.message = message;
        this.title = title;
        this.retryText = retryText;
        this.hasRetry = hasRetry;
    }
}
