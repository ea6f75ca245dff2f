/*
 * Supplies the time bar's maximum, current scrub progress and thumb offset.
 */
package timebar;

public interface TimeBarDataSource {
    long getMax();

    long getScrubProgress();

    int getThumbOffset();
}
