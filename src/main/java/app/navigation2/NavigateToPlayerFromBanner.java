/*
 * A navigation event that carries the banner's node item, with value equality on that item.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class NavigateToPlayerFromBanner extends NavigationEvent {
	public final NodeItem nodeItem;
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof NavigateToPlayerFromBanner))
			return false;
		var that = ((NavigateToPlayerFromBanner) other);
		if (!(Intrinsics.areEqual(this.nodeItem, that.nodeItem)))
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		// Requires a non-null nodeItem, because it is dereferenced directly here while equals
		// compares through the null-safe areEqual.
		return this.nodeItem.hashCode();
	}
	@Override
	public String toString() {
		return "NavigateToPlayerFromBanner(nodeItem=".concat(this.nodeItem + ")");
	}
	public NavigateToPlayerFromBanner(NodeItem nodeItem) {
		this.nodeItem = nodeItem;
	}
}
