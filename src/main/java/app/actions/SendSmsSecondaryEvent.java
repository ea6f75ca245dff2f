/*
 * Singleton player event reporting the same name string as SendSmsEvent, so only the type
 * distinguishes them.
 */
package app.actions;

public final class SendSmsSecondaryEvent extends PlayerEvent {
    public static final SendSmsSecondaryEvent instance = new SendSmsSecondaryEvent();
    public static final String eventName = "send_sms";

    @Override
    public String getEventName() {
        return eventName;
    }
}
