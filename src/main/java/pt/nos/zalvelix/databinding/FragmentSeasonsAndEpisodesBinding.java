/*
 * Binds the seasons-and-episodes layout, rooted at a LinearLayout, to a container, an arrow image
 * and a RecyclerView for the list. Both inflate overloads end in bind, which resolves the three
 * views in declaration order and constructs the binding only once all are present. Instances are
 * fixed holders: the fields are final and set once in the private constructor.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pt.nos.zalvelix.R;

public final class FragmentSeasonsAndEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout moreEpisodeContainer;

  @NonNull
  public final ImageView seasonsArrowMore;

  @NonNull
  public final RecyclerView seasonsEpisodesList;

  private FragmentSeasonsAndEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout moreEpisodeContainer, @NonNull ImageView seasonsArrowMore,
      @NonNull RecyclerView seasonsEpisodesList) {
    this.rootView = rootView;
    this.moreEpisodeContainer = moreEpisodeContainer;
    this.seasonsArrowMore = seasonsArrowMore;
    this.seasonsEpisodesList = seasonsEpisodesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonsAndEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonsAndEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out so that bind always receives the layout root, not the parent the
    // inflater would return when asked to attach; with a null parent and attachToParent true,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_seasons_and_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonsAndEpisodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.more_episode_container;
      ConstraintLayout moreEpisodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreEpisodeContainer == null) {
        break missingId;
      }

      id = R.id.seasons_arrow_more;
      ImageView seasonsArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (seasonsArrowMore == null) {
        break missingId;
      }

      // If only seasons_episodes_list is missing, the two earlier lookups succeed and id still
      // holds this value when the block is left, so the message names seasons_episodes_list.
      id = R.id.seasons_episodes_list;
      RecyclerView seasonsEpisodesList = ViewBindings.findChildViewById(rootView, id);
      if (seasonsEpisodesList == null) {
        break missingId;
      }

      return new FragmentSeasonsAndEpisodesBinding((LinearLayout) rootView, moreEpisodeContainer,
          seasonsArrowMore, seasonsEpisodesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
