/*
 * A ZalveLixHolder state with the list of sub-actions that PrinoZoListener2 hands to a new
 * PrinoZoAdapter for its list view. The list must be non-null. Equality and hash delegate to the
 * list, so two instances holding equal lists are equal.
 */
package prinozo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubActionsReceived extends ZalveLixHolder {
	public final List subActions;

	public SubActionsReceived(List subActions) {
	    super();
		Intrinsics.checkNotNullParameter(subActions, "subActions");
		this.subActions = subActions;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SubActionsReceived)) {
			return false;
		}
		SubActionsReceived zalveLixHolder = (SubActionsReceived) obj;
		return Intrinsics.areEqual(this.subActions, zalveLixHolder.subActions);
	}

	@Override
	public final int hashCode() {
		return this.subActions.hashCode();
	}

	@Override
	public final String toString() {
		return "SubActionsReceived(subActions=" + this.subActions + ")";
	}
}
