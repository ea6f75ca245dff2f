/*
 * Stateless PlayerEvent used through its single INSTANCE; equality is identity because equals is
 * not overridden.
 */
package app.injection;

public final class ShowCloseAction implements PlayerEvent {
    public static final ShowCloseAction INSTANCE = new ShowCloseAction();
}
