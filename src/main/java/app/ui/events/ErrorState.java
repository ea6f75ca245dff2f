/*
 * One shared UI event signalling an error, unlike its sibling states.
 */
package app.ui.events;

public final class ErrorState extends UiEvent {

    // Instance property
    public static final ErrorState INSTANCE = new ErrorState();
}
