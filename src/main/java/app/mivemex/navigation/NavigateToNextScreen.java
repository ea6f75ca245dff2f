/*
 * A MiveMexNavigation with no data, used through its single INSTANCE.
 */
package app.mivemex.navigation;

public final class NavigateToNextScreen extends MiveMexNavigation {
    public static final NavigateToNextScreen INSTANCE = new NavigateToNextScreen();
}
