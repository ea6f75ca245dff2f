/*
 * ProfileNavigationEvent with no state, reachable through the static INSTANCE field.
 */
package app.profiles;

public final class NavigateToHome extends ProfileNavigationEvent {
    public static final NavigateToHome INSTANCE = new NavigateToHome();
}
