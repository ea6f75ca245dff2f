/*
 * Payload-free action, shared through the single INSTANCE object.
 */
package app.navigation;

public final class NoAction extends Action {
    public static final NoAction INSTANCE = new NoAction();
}
