/*
 * Singleton player event whose constant name, returned by getEventName, is unique among the
 * video-quality events.
 */
package app.actions;

public final class VideoQualitySelectorEvent extends PlayerEvent {
    public static final VideoQualitySelectorEvent instance = new VideoQualitySelectorEvent();
    public static final String eventName = "video_quality_selector";

    @Override
    public String getEventName() {
        return eventName;
    }
}
