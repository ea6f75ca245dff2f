/*
 * Event object carrying a single id string that is assigned once at construction.
 */
package pt.nos.iris.online.events;

public class RefreshTab {
	public final String id;

	public RefreshTab(String id) {

		this.id = id;
	}
}
