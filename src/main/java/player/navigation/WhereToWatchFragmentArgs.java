/*
 * Navigation arguments that pair a NodeItem with an Action. Equality covers both fields, and
 * building from a Bundle is delegated to ActionFactory.
 */
package player.navigation;

import android.os.Bundle;

import bundles.ActionFactory;

import kotlin.jvm.internal.Intrinsics;

import navigation.args.NavArgs;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class WhereToWatchFragmentArgs implements NavArgs {
    public final NodeItem nodeItem;
    public final Action action;

    public WhereToWatchFragmentArgs(NodeItem nodeItem, Action action) {
        this.nodeItem = nodeItem;
        this.action = action;
    }

    /**
     * Creates an instance of {@link WhereToWatchFragmentArgs} from a {@link Bundle}.
     */
    public static final WhereToWatchFragmentArgs fromBundle(Bundle bundle) {
        // All Bundle parsing, including what happens on missing keys, is left to
        // ActionFactory.createWhereToWatchArgs.
        return ActionFactory.createWhereToWatchArgs(bundle);
    }

    @Override
    public String toString() {
        return "WhereToWatchFragmentArgs(nodeItem=" + nodeItem + ", action=" + action + ")";
    }

    @Override
    public int hashCode() {
        // For example, a nodeItem hash of 2 and an action hash of 5 give 2*31+5 = 67. Order
        // matters: swapping the two hashes gives 5*31+2 = 157.
        int result = nodeItem.hashCode() * 31;
        return action.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhereToWatchFragmentArgs)) {
            return false;
        }
        WhereToWatchFragmentArgs args = (WhereToWatchFragmentArgs) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(nodeItem, args.nodeItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(action, args.action)) {
            return false;
        }
        return true;
    }
}
