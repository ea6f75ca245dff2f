/*
 * A navigation event with no data, shared through one INSTANCE created at class load.
 */
package app.navigation2;

public final class NavigateHomeEvent extends NavigationEvent {
	public static final NavigateHomeEvent INSTANCE;

	static {
		var instance = new NavigateHomeEvent();
		INSTANCE = instance;
	}
}
