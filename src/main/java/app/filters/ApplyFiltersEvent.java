/*
 * Singleton signal that tells the drawer to rebuild its filter list.
 */
package app.filters;

public final class ApplyFiltersEvent extends FilterEvent {

    public static final ApplyFiltersEvent INSTANCE = new ApplyFiltersEvent();
}
