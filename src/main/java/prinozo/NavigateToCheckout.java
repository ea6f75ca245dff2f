/*
 * An event carrying the Action for which PrinoZoListener2 opens the checkout screen. Equality,
 * hash and text form all derive from that single action.
 */
package prinozo;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class NavigateToCheckout extends PrinoZoEvent {
	public final Action action;

	public NavigateToCheckout(Action action) {
		this.action = action;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NavigateToCheckout)) {
			return false;
		}
		NavigateToCheckout action = (NavigateToCheckout) obj;
		return Intrinsics.areEqual(this.action, action.action);
	}

	@Override
	public final int hashCode() {
		return this.action.hashCode();
	}

	@Override
	public final String toString() {
		return "NavigateToCheckout(action=" + this.action + ")";
	}
}
