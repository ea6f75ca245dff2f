/*
 * Marker subtype of PlayerEvent, implemented by ShowNbaSection and ShowCloseNbaAction.
 */
package app.injection;

public interface NbaShowAction extends PlayerEvent {
}
