/*
 * Two distinct field-less instances, IDLE and REFRESHING, which can only be told apart by
 * reference.
 */
package app.zalvelix;

public final class ScreenIdleState extends ZalveLixState {

    public static final ScreenIdleState IDLE = new ScreenIdleState();
    public static final ScreenIdleState REFRESHING = new ScreenIdleState();
}
