/*
 * Binds the series_season_episodes_container layout, a LinearLayout root holding a TabLayout for
 * seasons, a ViewPager2 for their pages and an episodes title text. Both inflate overloads end in
 * bind, which resolves the three children by id and throws naming the first missing one, so a
 * returned instance always has all three. Linking the tabs to the pager is not done here and is
 * left to the caller.
 */
package pt.nos.zalvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pt.nos.zalvelix.R;

public final class SeriesSeasonEpisodesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout seasonsTabLayout;

  @NonNull
  public final ViewPager2 seasonsViewPager;

  @NonNull
  public final TextView seriesEpisodesTitle;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private SeriesSeasonEpisodesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout seasonsTabLayout, @NonNull ViewPager2 seasonsViewPager,
      @NonNull TextView seriesEpisodesTitle) {
    this.rootView = rootView;
    this.seasonsTabLayout = seasonsTabLayout;
    this.seasonsViewPager = seasonsViewPager;
    this.seriesEpisodesTitle = seriesEpisodesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesSeasonEpisodesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesSeasonEpisodesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.series_season_episodes_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesSeasonEpisodesContainerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.seasons_tab_layout;
      TabLayout seasonsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonsTabLayout == null) {
        break missingId;
      }

      id = R.id.seasons_view_pager;
      ViewPager2 seasonsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (seasonsViewPager == null) {
        break missingId;
      }

      id = R.id.series_episodes_title;
      TextView seriesEpisodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesEpisodesTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // only after all three children were found.
      return new SeriesSeasonEpisodesContainerBinding((LinearLayout) rootView, seasonsTabLayout,
          seasonsViewPager, seriesEpisodesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
