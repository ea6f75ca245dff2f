/*
 * Wires the channel list fragment to its inflated layout: each required view is looked up by id,
 * cast to its field's type and assigned to the fragment. The filter button, the close button and
 * the three filter labels also get debouncing click listeners that all call onViewClicked, which
 * tells them apart by view id. Those five views are kept in fields so unbind can detach their
 * listeners. unbind also clears every view field on the fragment, and may run only once per
 * binding.
 */
package pt.nos.iris.online.topbar.channelsTablet.fragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;

public class ChannelsListFragment_ViewBinding implements Unbinder {
  private ChannelsListFragment target;

  /**
   * Kept only so that unbind can remove the listener; the other four click view fields serve the
   * same purpose.
   */
  private View filterBtnClickView;

  private View closeFilterClickView;

  private View filterAllClickView;

  private View filterOnlineClickView;

  private View filterFavClickView;

  public ChannelsListFragment_ViewBinding(final ChannelsListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.filter_btn, "field 'filter_btn' and method 'onViewClicked'");
    target.filter_btn = Utils.castView(view, R.id.filter_btn, "field 'filter_btn'", LinearLayout.class);
    filterBtnClickView = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no click handling: the title, the list and the progress bar.
    target.filterTitle = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'filterTitle'", NosTextView.class);
    target.filteredChannelsList = Utils.findRequiredViewAsType(source, R.id.filtered_channels_list, "field 'filteredChannelsList'", RecyclerView.class);
    target.chnsPbar = Utils.findRequiredViewAsType(source, R.id.chns_pbar, "field 'chnsPbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.close_filter, "field 'closeFilter' and method 'onViewClicked'");
    target.closeFilter = Utils.castView(view, R.id.close_filter, "field 'closeFilter'", ImageButton.class);
    closeFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_all, "field 'filterAll' and method 'onViewClicked'");
    target.filterAll = Utils.castView(view, R.id.filter_all, "field 'filterAll'", NosTextView.class);
    filterAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_online, "field 'filterOnline' and method 'onViewClicked'");
    target.filterOnline = Utils.castView(view, R.id.filter_online, "field 'filterOnline'", NosTextView.class);
    filterOnlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_fav, "field 'filterFav' and method 'onViewClicked'");
    target.filterFav = Utils.castView(view, R.id.filter_fav, "field 'filterFav'", NosTextView.class);
    filterFavClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter panel itself has no listener; onViewClicked and closeFilter show and hide it.
    target.filterTab = Utils.findRequiredViewAsType(source, R.id.filter_tab, "field 'filterTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelsListFragment target = this.target;
    // A second unbind throws, because target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter_btn = null;
    target.filterTitle = null;
    target.filteredChannelsList = null;
    target.chnsPbar = null;
    target.closeFilter = null;
    target.filterAll = null;
    target.filterOnline = null;
    target.filterFav = null;
    target.filterTab = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    filterBtnClickView.setOnClickListener(null);
    filterBtnClickView = null;
    closeFilterClickView.setOnClickListener(null);
    closeFilterClickView = null;
    filterAllClickView.setOnClickListener(null);
    filterAllClickView = null;
    filterOnlineClickView.setOnClickListener(null);
    filterOnlineClickView = null;
    filterFavClickView.setOnClickListener(null);
    filterFavClickView = null;
  }
}
