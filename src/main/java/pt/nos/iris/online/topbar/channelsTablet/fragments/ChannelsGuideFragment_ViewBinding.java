/*
 * Connects the guide fragment to its layout: the constructor looks up days_list and days_scroll in
 * the inflated view and assigns them to the fragment's fields, and unbind sets them back to null.
 */
package pt.nos.iris.online.topbar.channelsTablet.fragments;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;

public class ChannelsGuideFragment_ViewBinding implements Unbinder {
  private ChannelsGuideFragment target;

  public ChannelsGuideFragment_ViewBinding(ChannelsGuideFragment target, View source) {
    this.target = target;

    target.daysList = Utils.findRequiredViewAsType(source, R.id.days_list, "field 'daysList'", LinearLayout.class);
    target.daysScroll = Utils.findRequiredViewAsType(source, R.id.days_scroll, "field 'daysScroll'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    ChannelsGuideFragment target = this.target;
    // A second unbind throws, because target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daysList = null;
    target.daysScroll = null;
  }
}
