/*
 * Singleton player event whose fixed name comes from eventName and is identical across every call.
 */
package app.actions;

public final class TermsConditionsEvent extends PlayerEvent {
    public static final TermsConditionsEvent instance = new TermsConditionsEvent();
    public static final String eventName = "terms_conditions";

    @Override
    public String getEventName() {
        return eventName;
    }
}
