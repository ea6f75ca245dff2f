/*
 * Event pairing an action with a content, compared, hashed and printed by both fields in the order
 * action then content.
 */
package actiondrawer;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;

public final class SecondLevelActionReceived extends ZalveLixEvent {
    public final Action action;
    public final Content content;

    /**
     * No null check on either argument; hashCode later dereferences both, so both are expected
     * non-null.
     */
    public SecondLevelActionReceived(Action action, Content content) {
        this.action = action;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SecondLevelActionReceived)) return false;
        SecondLevelActionReceived secondLevelActionReceived = (SecondLevelActionReceived) other;

        if (!Intrinsics.areEqual(action, secondLevelActionReceived.action)) return false;
        if (!Intrinsics.areEqual(content, secondLevelActionReceived.content)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // With action hash 7 and content hash 1 the result is 7*31+1=218; swapping the two fields
        // would give a different hash.
        int result = action.hashCode();
        result = result * 31 + content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SecondLevelActionReceived(action=" + action + ", content=" + content + ")";
    }
}
