/*
 * Connects a ContentItemViewHolder to its inflated row. The constructor looks up every view field
 * by resource id and attaches debounced click listeners to the row body, the poster and the play
 * button, each forwarding to the holder's onClick. unbind reverses this by clearing the holder's
 * fields and the three listeners, and it may run only once.
 */
package pt.nos.iris.online.topbar.channels.elements.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.ActionButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TimeProgressBar;

public class ContentItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ContentItemViewHolder target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View normalContentItemClickView;
  private View nowPosterClickView;
  private View playBtnClickView;

  public ContentItemViewHolder_ViewBinding(final ContentItemViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or the view is not of the
    // requested type, so a layout change fails when the holder is created rather than on first
    // use.
    target.timeRelative = Utils.findRequiredViewAsType(source, R.id.time_relative, "field 'timeRelative'", NosTextView.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", NosTextView.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", NosTextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'secondTitle'", NosTextView.class);
    target.contentRestartIcon = Utils.findRequiredViewAsType(source, R.id.contentRestartIcon, "field 'contentRestartIcon'", ImageView.class);
    target.contentRecordingIcon = Utils.findRequiredViewAsType(source, R.id.contentRecordingIcon, "field 'contentRecordingIcon'", ImageView.class);
    target.contentRecordingIconNow = Utils.findRequiredViewAsType(source, R.id.contentRecordingIconNow, "field 'contentRecordingIconNow'", ImageView.class);
    // Looked up as a plain View because the holder only changes its visibility.
    target.firstItemElement = Utils.findRequiredView(source, R.id.firstItemElement, "field 'firstItemElement'");
    target.contentCell = Utils.findRequiredViewAsType(source, R.id.contentCell, "field 'contentCell'", LinearLayout.class);
    View view;
    // One View variable is reused for each clickable view: the view is found once, cast into the
    // holder field and stored for unbind before its listener is set.
    view = Utils.findRequiredView(source, R.id.normalContentItem, "field 'normalContentItem' and method 'onClick'");
    target.normalContentItem = Utils.castView(view, R.id.normalContentItem, "field 'normalContentItem'", RelativeLayout.class);
    normalContentItemClickView = view;
    // Each DebouncingOnClickListener filters rapid repeated taps before calling doClick, which
    // passes the tapped view so onClick can branch on its id; the anonymous listener keeps a
    // reference to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nowPoster, "field 'nowPoster' and method 'onClick'");
    target.nowPoster = Utils.castView(view, R.id.nowPoster, "field 'nowPoster'", ImageView.class);
    nowPosterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nowPbar = Utils.findRequiredViewAsType(source, R.id.nowPbar, "field 'nowPbar'", TimeProgressBar.class);
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onClick'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ActionButton.class);
    playBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nowSecondTitle = Utils.findRequiredViewAsType(source, R.id.nowSecondTitle, "field 'nowSecondTitle'", NosTextView.class);
    target.nowTitle = Utils.findRequiredViewAsType(source, R.id.nowTitle, "field 'nowTitle'", NosTextView.class);
    target.nowContentItem = Utils.findRequiredViewAsType(source, R.id.nowContentItem, "field 'nowContentItem'", FrameLayout.class);
    target.timeCell = Utils.findRequiredViewAsType(source, R.id.timeCell, "field 'timeCell'", LinearLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContentItemViewHolder target = this.target;
    // A second unbind fails here, because the first one sets target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeRelative = null;
    target.timeHour = null;
    target.firstTitle = null;
    target.secondTitle = null;
    target.contentRestartIcon = null;
    target.contentRecordingIcon = null;
    target.contentRecordingIconNow = null;
    target.firstItemElement = null;
    target.contentCell = null;
    target.normalContentItem = null;
    target.nowPoster = null;
    target.nowPbar = null;
    target.playBtn = null;
    target.nowSecondTitle = null;
    target.nowTitle = null;
    target.nowContentItem = null;
    target.timeCell = null;
    target.imageView3 = null;
    target.progressBar = null;

    // Removing the listeners drops the views' references to the anonymous listeners and, through
    // them, to the holder.
    normalContentItemClickView.setOnClickListener(null);
    normalContentItemClickView = null;
    nowPosterClickView.setOnClickListener(null);
    nowPosterClickView = null;
    playBtnClickView.setOnClickListener(null);
    playBtnClickView = null;
  }
}
