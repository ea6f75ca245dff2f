/*
 * Immutable action carrying the requested snack bar visibility, compared by value so that two
 * instances with the same flag are equal.
 */
package app.navigation;

/**
 * Action to manage snack bar visibility
 */
public final class ManageSnackBarVisibility extends Action {
    public final boolean isVisible;

    /**
     * @param isVisible Boolean that indicates snack bar visibility
     */
    public ManageSnackBarVisibility(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManageSnackBarVisibility)) {
            return false;
        }
        ManageSnackBarVisibility other = (ManageSnackBarVisibility) o;
        return isVisible == other.isVisible;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for true and 0 for false, so equal actions always hash alike.
        return isVisible ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ManageSnackBarVisibility(isVisible=" + isVisible + ")";
    }
}
