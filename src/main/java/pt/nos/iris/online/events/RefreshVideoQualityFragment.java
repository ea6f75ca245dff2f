/*
 * Event object carrying a single id string that is assigned once at construction.
 */
package pt.nos.iris.online.events;

public class RefreshVideoQualityFragment {
	public final String id;

	public RefreshVideoQualityFragment(String id) {

		this.id = id;
	}
}
