package pt.nos.iris.online.topbar.channels.elements.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.ActionButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TimeProgressBar;

/**
 * Fills every view field of ContentItemViewHolder from the row view by resource id and routes taps
 * on three of them to its onClick.
 */
public class ContentItemViewHolder_ViewBinding implements Unbinder {
  private ContentItemViewHolder target;

  /**
   * The views carrying click listeners are kept here so unbind can detach them.
   */
  private View normalContentItemClickView;
  private View nowPosterClickView;
  private View playBtnClickView;

  public ContentItemViewHolder_ViewBinding(final ContentItemViewHolder target, View source) {
    this.target = target;

    target.timeRelative = c_2.b(source, R.id.time_relative, "field 'timeRelative'", NosTextView.class);
    target.timeHour = c_2.b(source, R.id.time_hour, "field 'timeHour'", NosTextView.class);
    target.firstTitle = c_2.b(source, R.id.first_title, "field 'firstTitle'", NosTextView.class);
    target.secondTitle = c_2.b(source, R.id.second_title, "field 'secondTitle'", NosTextView.class);
    target.contentRestartIcon = c_2.b(source, R.id.contentRestartIcon, "field 'contentRestartIcon'", ImageView.class);
    target.contentRecordingIcon = c_2.b(source, R.id.contentRecordingIcon, "field 'contentRecordingIcon'", ImageView.class);
    target.contentRecordingIconNow = c_2.b(source, R.id.contentRecordingIconNow, "field 'contentRecordingIconNow'", ImageView.class);
    target.firstItemElement = c_2.a(source, R.id.firstItemElement, "field 'firstItemElement'");
    target.contentCell = c_2.b(source, R.id.contentCell, "field 'contentCell'", LinearLayout.class);
    // For each clickable view, the same view is stored in the holder field and given a listener
    // that forwards the tapped view to target.onClick, which tells them apart by id.
    View view;
    view = c_2.a(source, R.id.normalContentItem, "field 'normalContentItem' and method 'onClick'");
    target.normalContentItem = c_2.a(view, R.id.normalContentItem, "field 'normalContentItem'", RelativeLayout.class);
    normalContentItemClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.a(source, R.id.nowPoster, "field 'nowPoster' and method 'onClick'");
    target.nowPoster = c_2.a(view, R.id.nowPoster, "field 'nowPoster'", ImageView.class);
    nowPosterClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nowPbar = c_2.b(source, R.id.nowPbar, "field 'nowPbar'", TimeProgressBar.class);
    view = c_2.a(source, R.id.play_btn, "field 'playBtn' and method 'onClick'");
    target.playBtn = c_2.a(view, R.id.play_btn, "field 'playBtn'", ActionButton.class);
    playBtnClickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nowSecondTitle = c_2.b(source, R.id.nowSecondTitle, "field 'nowSecondTitle'", NosTextView.class);
    target.nowTitle = c_2.b(source, R.id.nowTitle, "field 'nowTitle'", NosTextView.class);
    target.nowContentItem = c_2.b(source, R.id.nowContentItem, "field 'nowContentItem'", FrameLayout.class);
    target.timeCell = c_2.b(source, R.id.timeCell, "field 'timeCell'", LinearLayout.class);
    target.imageView3 = c_2.b(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.progressBar = c_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContentItemViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the holder keeps no views after unbind.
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

    // The listeners capture target, so they are detached to stop the views keeping the holder
    // reachable.
    normalContentItemClickView.setOnClickListener(null);
    normalContentItemClickView = null;
    nowPosterClickView.setOnClickListener(null);
    nowPosterClickView = null;
    playBtnClickView.setOnClickListener(null);
    playBtnClickView = null;
  }
}
