/*
 * Binds the watch_trailer_container layout, a RelativeLayout root holding a trailer image and a
 * trailer text. bind casts the root into rootWatchTrailerContainer, so that field and getRoot
 * return the same view, then looks up the image and the text by id. Either inflate overload
 * inflates the layout and delegates to bind; a missing child ends in an exception naming its id.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class WatchTrailerContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootWatchTrailerContainer;

  @NonNull
  public final ImageView watchTrailerImage;

  @NonNull
  public final TextView watchTrailerText;

  private WatchTrailerContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootWatchTrailerContainer, @NonNull ImageView watchTrailerImage,
      @NonNull TextView watchTrailerText) {
    this.rootView = rootView;
    this.rootWatchTrailerContainer = rootWatchTrailerContainer;
    this.watchTrailerImage = watchTrailerImage;
    this.watchTrailerText = watchTrailerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchTrailerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchTrailerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watch_trailer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchTrailerContainerBinding bind(@NonNull View rootView) {
    // Cast before the lookups: a root that is not a RelativeLayout fails here with
    // ClassCastException instead of the missing-view error.
    RelativeLayout rootWatchTrailerContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.watchTrailerImage;
      ImageView watchTrailerImage = ViewBindings.findChildViewById(rootView, id);
      if (watchTrailerImage == null) {
        break missingId;
      }

      id = R.id.watchTrailerText;
      TextView watchTrailerText = ViewBindings.findChildViewById(rootView, id);
      if (watchTrailerText == null) {
        break missingId;
      }

      return new WatchTrailerContainerBinding((RelativeLayout) rootView, rootWatchTrailerContainer,
          watchTrailerImage, watchTrailerText);
    }
    // With watchTrailerImage present and watchTrailerText absent, id holds R.id.watchTrailerText
    // when the block is left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
