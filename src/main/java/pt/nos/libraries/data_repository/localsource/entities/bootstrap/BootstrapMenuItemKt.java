/*
 * Helpers that read a bootstrap menu item's skeleton names as SkeletonType values and decide from
 * its topbar level whether a topbar is shown.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.enums.SkeletonType;

public final class BootstrapMenuItemKt {

    public static final SkeletonType getChildSkeletonType(BootstrapMenuItem bootstrapMenuItem) {
        Intrinsics.checkNotNullParameter(bootstrapMenuItem, "<this>");
        String skeletonChild = bootstrapMenuItem.getSkeletonChild();
        // A null skeleton name returns null without calling the lookup. getSkeletonType below
        // follows the same rule for the root name.
        if (skeletonChild != null) {
            return SkeletonType.Companion.enumFromValue(skeletonChild);
        }
        return null;
    }

    public static final SkeletonType getSkeletonType(BootstrapMenuItem bootstrapMenuItem) {
        Intrinsics.checkNotNullParameter(bootstrapMenuItem, "<this>");
        String skeletonRoot = bootstrapMenuItem.getSkeletonRoot();
        if (skeletonRoot != null) {
            return SkeletonType.Companion.enumFromValue(skeletonRoot);
        }
        return null;
    }

    public static final boolean shouldShowTopbar(BootstrapMenuItem bootstrapMenuItem) {
        Intrinsics.checkNotNullParameter(bootstrapMenuItem, "<this>");
        // Only a topbar level of exactly 1 shows the topbar. Levels 0, 2 and any other value
        // return false.
        return bootstrapMenuItem.getTopbarLevel() == 1;
    }
}
