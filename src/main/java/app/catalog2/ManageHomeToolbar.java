/*
 * A CatalogUiState value holding two flags, showGreenBar and immediate; equals, hashCode and
 * toString all cover both, so two instances with the same flags are equal.
 */
package app.catalog2;

public final class ManageHomeToolbar extends CatalogUiState {

    public final boolean showGreenBar;
    public final boolean immediate;

    public ManageHomeToolbar(final boolean showGreenBar, final boolean immediate) {
        this.showGreenBar = showGreenBar;
        this.immediate = immediate;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ManageHomeToolbar)) return false;
        final ManageHomeToolbar that = (ManageHomeToolbar) o;
        if (showGreenBar != that.showGreenBar) return false;
        return immediate == that.immediate;
    }

    @Override
    public int hashCode() {
        // Example: showGreenBar true and immediate false give 31 * 1 + 0 = 31, both true give 32,
        // and only immediate gives 1.
        int result = (showGreenBar ? 1 : 0);
        result = 31 * result + (immediate ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ManageHomeToolbar(showGreenBar=" + showGreenBar
                + ", immediate=" + immediate
                + ')';
    }
}
