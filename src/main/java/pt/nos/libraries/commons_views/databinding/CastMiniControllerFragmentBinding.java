/*
 * Wraps the root of the cast_mini_controller_fragment layout without exposing any child views,
 * giving typed access to that root through getRoot and the usual inflate and bind entry points.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.R;

public final class CastMiniControllerFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CastMiniControllerFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CastMiniControllerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastMiniControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, false is passed so that the root, not parent, is returned. It is
    // attached to parent only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.cast_mini_controller_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastMiniControllerFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CastMiniControllerFragmentBinding(rootView);
  }
}
