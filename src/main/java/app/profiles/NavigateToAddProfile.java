/*
 * A field-less ProfileNavigationEvent whose shared INSTANCE is created at class load.
 */
package app.profiles;

public final class NavigateToAddProfile extends ProfileNavigationEvent {
    public static final NavigateToAddProfile INSTANCE = new NavigateToAddProfile();
}
