/*
 * Binds the tv_show_episodes_container layout, a LinearLayout root containing an arrow image, an
 * episodes title, a RecyclerView of episodes and a ConstraintLayout for more episodes. Callers get
 * an instance from inflate, which inflates the layout and optionally adds it to a parent, or from
 * bind on an existing view. bind checks the four ids in a fixed order and returns only a fully
 * populated binding; the first absent id is turned into its resource name in the exception.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class TvShowEpisodesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowMore;

  @NonNull
  public final TextView tvEpisodesTitle;

  @NonNull
  public final RecyclerView tvShowEpisodesList;

  @NonNull
  public final ConstraintLayout tvShowMoreEpisodesContainer;

  /**
   * Fields are assigned once and never change; the views they hold are those found in the tree
   * passed to bind.
   */
  private TvShowEpisodesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowMore, @NonNull TextView tvEpisodesTitle,
      @NonNull RecyclerView tvShowEpisodesList,
      @NonNull ConstraintLayout tvShowMoreEpisodesContainer) {
    this.rootView = rootView;
    this.arrowMore = arrowMore;
    this.tvEpisodesTitle = tvEpisodesTitle;
    this.tvShowEpisodesList = tvShowEpisodesList;
    this.tvShowMoreEpisodesContainer = tvShowMoreEpisodesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvShowEpisodesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvShowEpisodesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflated layout's root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.tv_show_episodes_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowEpisodesContainerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.arrow_more;
      ImageView arrowMore = ViewBindings.findChildViewById(rootView, id);
      if (arrowMore == null) {
        break missingId;
      }

      id = R.id.tv_episodes_title;
      TextView tvEpisodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodesTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_episodes_list;
      RecyclerView tvShowEpisodesList = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEpisodesList == null) {
        break missingId;
      }

      id = R.id.tv_show_more_episodes_container;
      // The lookup's return type is inferred from this variable, so a view with this id that is
      // not a ConstraintLayout makes the assignment throw ClassCastException.
      ConstraintLayout tvShowMoreEpisodesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreEpisodesContainer == null) {
        break missingId;
      }

      return new TvShowEpisodesContainerBinding((LinearLayout) rootView, arrowMore, tvEpisodesTitle,
          tvShowEpisodesList, tvShowMoreEpisodesContainer);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, ending in
    // id/arrow_more when arrow_more is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
