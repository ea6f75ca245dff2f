/*
 * Singleton player event reporting a fixed name distinct from the other video-quality events'
 * names.
 */
package app.actions;

public final class VideoQualityLowEvent extends PlayerEvent {
    public static final VideoQualityLowEvent instance = new VideoQualityLowEvent();
    public static final String eventName = "video_quality_low";

    @Override
    public String getEventName() {
        return eventName;
    }
}
