/*
 * Singleton player event whose name string is also used by SendSmsSecondaryEvent, so both match by
 * name.
 */
package app.actions;

public final class SendSmsEvent extends PlayerEvent {
    public static final SendSmsEvent instance = new SendSmsEvent();
    public static final String eventName = "send_sms";

    @Override
    public String getEventName() {
        return eventName;
    }
}
