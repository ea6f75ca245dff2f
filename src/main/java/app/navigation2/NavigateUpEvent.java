/*
 * A navigation event with no data, shared through one INSTANCE created at class load.
 */
package app.navigation2;

public final class NavigateUpEvent extends NavigationEvent {
	public static final NavigateUpEvent INSTANCE;

	static {
		var instance = new NavigateUpEvent();
		INSTANCE = instance;
	}
}
