/*
 * Stateless NbaShowAction used through its single INSTANCE; equality is identity because equals is
 * not overridden.
 */
package app.injection;

public final class ShowCloseNbaAction implements NbaShowAction {
    public static final ShowCloseNbaAction INSTANCE = new ShowCloseNbaAction();
}
