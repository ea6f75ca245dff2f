package app.di.providers2;

import androidx.fragment.app.y_2;
import androidx.navigation.g_2;

import navhelpers.NavControllerProvider;
import pt.nos.iris.online.R;

public abstract class NavDestinationTags {

    // Returns whether the destination id stored on the fragment's view (or the current one when
    // none is stored) equals the current destination id; on a match the id is stored on the view.
    public static final boolean syncNavDestinationTag(final y_2 fragment) {

        // When f() returns null the current id is null. If no tag is stored either, both compared
        // values are null.
        final g_2 currentDestination = NavControllerProvider.findNavController(fragment).f();
        final Integer currentDestinationId;
        if (currentDestination != null) {
            currentDestinationId = currentDestination.v;
        } else {
            currentDestinationId = null;
        }

        final Object destinationId;
        // When f0 is null, no stored tag is read and the current destination id is used instead.
        if (fragment.f0 != null) {
            destinationId = fragment.f0.getTag(R.id.tag_navigation_destination_id);
        } else {
            destinationId = null;
        }
        final Object finalDestinationId;
        if (destinationId != null) {
            finalDestinationId = destinationId;
        } else {
            finalDestinationId = currentDestinationId;
        }

        final boolean changed = kotlin.jvm.internal.Intrinsics.areEqual(currentDestinationId, finalDestinationId);
        // The tag is written only when the check passes and f0 is non-null. A null f0 still lets
        // the method return true.
        if (changed && fragment.f0 != null) {
            fragment.f0.setTag(R.id.tag_navigation_destination_id, finalDestinationId);
        }
        if (changed) {
            return true;
        }
        return false;
    }
}
