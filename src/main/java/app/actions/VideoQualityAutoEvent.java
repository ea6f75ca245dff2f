/*
 * Singleton player event that is one of the video-quality events, each carrying its own distinct
 * constant name.
 */
package app.actions;

public final class VideoQualityAutoEvent extends PlayerEvent {
    public static final VideoQualityAutoEvent instance = new VideoQualityAutoEvent();
    public static final String eventName = "video_quality_auto";

    @Override
    public String getEventName() {
        return eventName;
    }
}
