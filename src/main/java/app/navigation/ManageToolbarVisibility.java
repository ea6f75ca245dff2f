/*
 * Immutable action carrying the requested toolbar visibility; equality, hashing and the text form
 * depend only on shouldBeVisible.
 */
package app.navigation;

/**
 * Action to manage toolbar visibility
 */
public final class ManageToolbarVisibility extends Action {
    public final boolean shouldBeVisible;

    /**
     * @param shouldBeVisible Boolean that indicates toolbar visibility
     */
    public ManageToolbarVisibility(boolean shouldBeVisible) {
        this.shouldBeVisible = shouldBeVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManageToolbarVisibility)) {
            return false;
        }
        ManageToolbarVisibility other = (ManageToolbarVisibility) o;
        return shouldBeVisible == other.shouldBeVisible;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which matches equals because equals compares that same
        // single flag.
        return shouldBeVisible ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ManageToolbarVisibility(shouldBeVisible=" + shouldBeVisible + ")";
    }
}
