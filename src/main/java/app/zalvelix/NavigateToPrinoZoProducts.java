/*
 * A navigation event carrying an Action plus the cameFromWaysToWatch flag; equality and hashing
 * use both.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class NavigateToPrinoZoProducts extends NavigationEvent {
    public final Action action;
    public final boolean cameFromWaysToWatch;

    public NavigateToPrinoZoProducts(Action action, boolean cameFromWaysToWatch) {
        this.action = action;
        this.cameFromWaysToWatch = cameFromWaysToWatch;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToPrinoZoProducts)) {
            return false;
        }
        NavigateToPrinoZoProducts navigateToPrinoZoProducts = (NavigateToPrinoZoProducts) other;
        // action is compared with the null-safe areEqual, but hashCode still requires it to be
        // non-null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.action, navigateToPrinoZoProducts.action) && this.cameFromWaysToWatch == navigateToPrinoZoProducts.cameFromWaysToWatch;
    }

    public final int hashCode() {
        // The flag adds 1 or 0 after action's hash is multiplied by 31. Example: action hash 10
        // with the flag true gives 311, and with it false gives 310.
        return (this.action.hashCode() * 31) + (this.cameFromWaysToWatch ? 1 : 0);
    }

    public final String toString() {
        return "NavigateToPrinoZoProducts(action=" + this.action + ", cameFromWaysToWatch=" + this.cameFromWaysToWatch + ")";
    }
}
