/*
 * Singleton player event whose constant name sets it apart from the other video-quality events.
 */
package app.actions;

public final class VideoQualityHighEvent extends PlayerEvent {
    public static final VideoQualityHighEvent instance = new VideoQualityHighEvent();
    public static final String eventName = "video_quality_high";

    @Override
    public String getEventName() {
        return eventName;
    }
}
