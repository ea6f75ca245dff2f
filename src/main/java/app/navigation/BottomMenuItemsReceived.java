/*
 * Event carrying the list of bottom menu items, compared by value, so two events with equal lists
 * are equal. The constructor rejects a null list through Kotlin's parameter check, which throws
 * NullPointerException. That check is why hashCode can call menuItems.hashCode with no null guard.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BottomMenuItemsReceived extends Event {
    public final List menuItems;

    public BottomMenuItemsReceived(List menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        this.menuItems = menuItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomMenuItemsReceived)) {
            return false;
        }
        BottomMenuItemsReceived that = (BottomMenuItemsReceived) other;
        if (!Intrinsics.areEqual(this.menuItems, that.menuItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.menuItems.hashCode();
    }

    @Override
    public String toString() {
        return "BottomMenuItemsReceived(menuItems=" + menuItems + ")";
    }
}
