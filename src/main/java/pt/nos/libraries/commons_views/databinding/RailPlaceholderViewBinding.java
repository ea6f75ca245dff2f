/*
 * Binds the rail_placeholder_view layout: a ConstraintLayout root with an image, a message text, a
 * retry text, an end guideline and two plain views. inflate creates the layout and passes its root
 * to bind. bind looks up all six children by id in the order of the fields and throws on the first
 * one absent, so a returned binding has every field set.
 */
package pt.nos.libraries.commons_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.libraries.commons_views.R;

public final class RailPlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImgView;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final TextView emptyRetryTextView;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn and serves only as an anchor for
   * constraints.
   */
  @NonNull
  public final Guideline errorEmptyViewGdlEnd;

  /**
   * These two views are typed as View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View squareCardItemOne;

  @NonNull
  public final View squareCardItemSecond;

  private RailPlaceholderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImgView, @NonNull TextView emptyMessageTextView,
      @NonNull TextView emptyRetryTextView, @NonNull Guideline errorEmptyViewGdlEnd,
      @NonNull View squareCardItemOne, @NonNull View squareCardItemSecond) {
    this.rootView = rootView;
    this.emptyImgView = emptyImgView;
    this.emptyMessageTextView = emptyMessageTextView;
    this.emptyRetryTextView = emptyRetryTextView;
    this.errorEmptyViewGdlEnd = errorEmptyViewGdlEnd;
    this.squareCardItemOne = squareCardItemOne;
    this.squareCardItemSecond = squareCardItemSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RailPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RailPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rail_placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RailPlaceholderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. For example, if emptyRetryTextView and squareCardItemOne are
    // both absent, the break happens at emptyRetryTextView and only that id is reported.
    missingId: {
      id = R.id.emptyImgView;
      ImageView emptyImgView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImgView == null) {
        break missingId;
      }

      id = R.id.emptyMessageTextView;
      TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.emptyRetryTextView;
      TextView emptyRetryTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryTextView == null) {
        break missingId;
      }

      id = R.id.errorEmptyViewGdlEnd;
      Guideline errorEmptyViewGdlEnd = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyViewGdlEnd == null) {
        break missingId;
      }

      id = R.id.squareCardItemOne;
      View squareCardItemOne = ViewBindings.findChildViewById(rootView, id);
      if (squareCardItemOne == null) {
        break missingId;
      }

      id = R.id.squareCardItemSecond;
      View squareCardItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (squareCardItemSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new RailPlaceholderViewBinding((ConstraintLayout) rootView, emptyImgView,
          emptyMessageTextView, emptyRetryTextView, errorEmptyViewGdlEnd, squareCardItemOne,
          squareCardItemSecond);
    }
    // Reached only through a break, when id holds the failed id, whose resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
