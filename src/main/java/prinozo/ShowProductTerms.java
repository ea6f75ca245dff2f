/*
 * An event carrying an Action, which PrinoZoListener2 answers by opening an ActionDrawerFragment
 * built from the action's description. Equality, hash and text form depend only on that action.
 */
package prinozo;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class ShowProductTerms extends PrinoZoEvent {
	public final Action action;

	public ShowProductTerms(Action action) {
		this.action = action;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowProductTerms)) {
			return false;
		}
		ShowProductTerms action = (ShowProductTerms) obj;
		return Intrinsics.areEqual(this.action, action.action);
	}

	@Override
	public final int hashCode() {
		return this.action.hashCode();
	}

	@Override
	public final String toString() {
		return "ShowProductTerms(action=" + this.action + ")";
	}
}
