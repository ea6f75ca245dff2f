/*
 * Immutable state value carrying a list of actions and a deep-link flag; two instances are equal,
 * and hash alike, when both fields match.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import java.util.ArrayList;
import java.util.List;

public final class ContentDetailReceived extends ZalveLixState {
    public final List<Action> actions;
    public final boolean cameFromDeepLink;

    /**
     * A null list fails here with an exception naming the parameter. The list reference is stored
     * as given and not copied, so later changes to the caller's list also change equals and
     * hashCode.
     */
    public ContentDetailReceived(ArrayList<Action> actions, boolean cameFromDeepLink) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        this.cameFromDeepLink = cameFromDeepLink;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ContentDetailReceived)) {
            return false;
        } else {
            ContentDetailReceived other = (ContentDetailReceived)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actions, other.actions)) {
                return false;
            } else {
                return this.cameFromDeepLink == other.cameFromDeepLink;
            }
        }
    }

    /**
     * Combines the list hash and the flag as 31*h + (1 or 0). For a list hash of 5 with the
     * deep-link flag set, the result is 5*31+1 = 156.
     */
    public final int hashCode() {
        int actionsHash = this.actions.hashCode();
        int deepLink = this.cameFromDeepLink ? 1 : 0;
        return actionsHash * 31 + deepLink;
    }

    public final String toString() {
        List actions = this.actions;
        boolean cameFromDeepLink = this.cameFromDeepLink;
        return "ContentDetailReceived(actions=" + actions + ", cameFromDeepLink=" + cameFromDeepLink + ")";
    }
}
