/*
 * Singleton player event; getEventName returns a constant name unique among the sibling
 * video-quality events.
 */
package app.actions;

public final class VideoQualityMediumEvent extends PlayerEvent {
    public static final VideoQualityMediumEvent instance = new VideoQualityMediumEvent();
    public static final String eventName = "video_quality_medium";

    @Override
    public String getEventName() {
        return eventName;
    }
}
