package pt.nos.devicemanagement.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;

/**
 * The views of fragment_device_management the screen uses: the loading layout shown while the
 * device is registered, and the feedback layout with the error view and the sign-out link.
 * The fragment looks the views up itself and builds this holder.
 */
public final class FragmentDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ErrorFullScreenView errorView;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView logoutView;

  public FragmentDeviceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull ErrorFullScreenView errorView,
      @NonNull ConstraintLayout feedbackLayout, @NonNull RelativeLayout loadingLayout,
      @NonNull TextView logoutView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorView = errorView;
    this.feedbackLayout = feedbackLayout;
    this.loadingLayout = loadingLayout;
    this.logoutView = logoutView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
