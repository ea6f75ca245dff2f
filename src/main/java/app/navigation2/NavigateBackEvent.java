/*
 * A navigation event with no data, shared through one INSTANCE created at class load.
 */
package app.navigation2;

public final class NavigateBackEvent extends NavigationEvent {
	public static final NavigateBackEvent INSTANCE;

	static {
		var instance = new NavigateBackEvent();
		INSTANCE = instance;
	}
}
