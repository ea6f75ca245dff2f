/*
 * Immutable cue time split into hour, minute, second and millisecond. It is built either from
 * those parts or from a millisecond count, and turns back into a count or into zero-padded text.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.util;

/** A cue time ("hh:mm:ss.mmm" or "mm:ss.mmm"). */
public class SubtitleTimeCode {
    private final int hour;
    private final int minute;
    private final int second;
    private final int millisecond;

    public SubtitleTimeCode(int hour, int minute, int second, int millisecond) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
    }

    /**
     * For example, 3723004 ms gives 1 h, 2 min, 3 s and 4 ms; hours are not wrapped at 24.
     */
    public SubtitleTimeCode(long timeInMilliseconds) {
        this((int) (timeInMilliseconds / 3600000), (int) (timeInMilliseconds / 60000 % 60),
                (int) (timeInMilliseconds / 1000 % 60), (int) (timeInMilliseconds % 1000));
    }

    public int getHour() { return hour; }

    public int getMinute() { return minute; }

    public int getSecond() { return second; }

    public int getMillisecond() { return millisecond; }

    public long getTime() {
        // Uses long arithmetic and does no range check on the parts, so 0:75:00.000 gives 4500000.
        return ((hour * 60L + minute) * 60L + second) * 1000L + millisecond;
    }

    @Override
    public String toString() {
        // Always prints hours, as in 00:01:05.250; Locale.ROOT keeps the digits ASCII whatever the
        // device locale is.
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d.%03d", hour, minute, second, millisecond);
    }
}
