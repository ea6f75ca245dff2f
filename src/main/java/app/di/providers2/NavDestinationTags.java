package app.di.providers2;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import pt.nos.iris.online.R;

public abstract class NavDestinationTags {

    // Returns whether the destination id stored on the fragment's view (or the current one when
    // none is stored) equals the current destination id; on a match the id is stored on the view.
    public static final boolean syncNavDestinationTag(final Fragment fragment) {

        // When getCurrentDestination() returns null the current id is null. If no tag is stored either, both compared
        // values are null.
        final NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
        final Integer currentDestinationId;
        if (currentDestination != null) {
            currentDestinationId = currentDestination.getId();
        } else {
            currentDestinationId = null;
        }

        final Object destinationId;
        // When getView() is null, no stored tag is read and the current destination id is used instead.
        if (fragment.getView() != null) {
            destinationId = fragment.getView().getTag(R.id.tag_navigation_destination_id);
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
        // The tag is written only when the check passes and the view is non-null. A null view still lets
        // the method return true.
        if (changed && fragment.getView() != null) {
            fragment.getView().setTag(R.id.tag_navigation_destination_id, finalDestinationId);
        }
        if (changed) {
            return true;
        }
        return false;
    }
}
