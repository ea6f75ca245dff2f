/*
 * Binds the bottom sheet layout whose root is a CoordinatorLayout and holds a single ActionDrawer.
 * Inflation goes through bind, which searches the root's children for that drawer and throws if it
 * is absent, so the field is never null.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.elements.actiondrawer.ActionDrawer;
import pt.nos.zalvelix.R;

public final class FragmentActionDrawerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActionDrawer actionDrawerBottomSheet;

  private FragmentActionDrawerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionDrawer actionDrawerBottomSheet) {
    this.rootView = rootView;
    this.actionDrawerBottomSheet = actionDrawerBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionDrawerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout attributes on the root that need a
    // parent's layout params are not applied until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionDrawerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the view is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_drawer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionDrawerBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.action_drawer_bottom_sheet;
      ActionDrawer actionDrawerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (actionDrawerBottomSheet == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException even
      // though the drawer was found.
      return new FragmentActionDrawerBottomSheetBinding((CoordinatorLayout) rootView,
          actionDrawerBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
