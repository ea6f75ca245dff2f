/*
 * A ProfileNavigationEvent without fields, exposed through a single static INSTANCE.
 */
package app.profiles;

public final class NavigateBack extends ProfileNavigationEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
