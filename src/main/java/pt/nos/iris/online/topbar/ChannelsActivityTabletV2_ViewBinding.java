/*
 * Binds the view fields of ChannelsActivityTabletV2 to views looked up by id under a root view,
 * using the ButterKnife Unbinder contract, and sets those fields back to null on unbind. The
 * constructor fills each field once. unbind may then be called once, and it clears both the target
 * reference and every bound field.
 */
package pt.nos.iris.online.topbar;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosPlayerErrorScreen;
import pt.nos.iris.online.basicElements.NosTextView;

/**
 * Holds the activity only between binding and unbind; a null target marks the bindings as cleared.
 */
public class ChannelsActivityTabletV2_ViewBinding implements Unbinder {
  private ChannelsActivityTabletV2 target;

  /**
   * By default the lookup root is the window's decor view, so the content view must already be
   * set, or the required lookups fail.
   */
  public ChannelsActivityTabletV2_ViewBinding(ChannelsActivityTabletV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelsActivityTabletV2_ViewBinding(ChannelsActivityTabletV2 target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException if the id is missing or the view has
    // the wrong type, and the quoted field description names the failing field in that message.
    target.rightPane = Utils.findRequiredViewAsType(source, R.id.right_pane, "field 'rightPane'", RelativeLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.nosErrorScreen = Utils.findRequiredViewAsType(source, R.id.nosErrorScreen, "field 'nosErrorScreen'", NosPlayerErrorScreen.class);
    target.sendTvBtn = Utils.findRequiredViewAsType(source, R.id.send_tv_btn, "field 'sendTvBtn'", ImageButton.class);
    target.controlsRoot = Utils.findRequiredViewAsType(source, R.id.controls_root, "field 'controlsRoot'", LinearLayout.class);
    target.channelListFragmentContainer = Utils.findRequiredViewAsType(source, R.id.channel_list_fragment_container, "field 'channelListFragmentContainer'", FrameLayout.class);
    target.nowEvent = Utils.findRequiredViewAsType(source, R.id.now_event, "field 'nowEvent'", NosTextView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'", RelativeLayout.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
    target.channelsGuideFragmentContainer = Utils.findRequiredViewAsType(source, R.id.channels_guide_fragment_container, "field 'channelsGuideFragmentContainer'", FrameLayout.class);
    target.contentInfo = Utils.findRequiredViewAsType(source, R.id.content_info, "field 'contentInfo'", FrameLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    target.offlineContainer = Utils.findRequiredViewAsType(source, R.id.offline_container, "field 'offlineContainer'", FrameLayout.class);
    target.channelsContent = Utils.findRequiredViewAsType(source, R.id.channels_content, "field 'channelsContent'", LinearLayout.class);
    target.mScrollV = Utils.findRequiredViewAsType(source, R.id.m_scroll_v, "field 'mScrollV'", HorizontalScrollView.class);
    target.avaiableChannelsList = Utils.findRequiredViewAsType(source, R.id.avaiable_channels_list, "field 'avaiableChannelsList'", LinearLayout.class);
    target.debugTextView = Utils.findRequiredViewAsType(source, R.id.debug_text_view, "field 'debugTextView'", NosTextView.class);
    // This uses the untyped lookup, so chromecastSpaceView receives a plain View with no cast.
    target.chromecastSpaceView = Utils.findRequiredView(source, R.id.chromecastSpaceView, "field 'chromecastSpaceView'");
  }

  @Override
  public void unbind() {
    ChannelsActivityTabletV2 target = this.target;
    // unbind is single-use: a second call finds target null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so the binding object no longer
    // holds the activity.
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbind.
    target.rightPane = null;
    target.playerView = null;
    target.nosErrorScreen = null;
    target.sendTvBtn = null;
    target.controlsRoot = null;
    target.channelListFragmentContainer = null;
    target.nowEvent = null;
    target.scroller = null;
    target.retryButton = null;
    target.root = null;
    target.channelsGuideFragmentContainer = null;
    target.contentInfo = null;
    target.fragmentContainer = null;
    target.backBtn = null;
    target.offlineContainer = null;
    target.channelsContent = null;
    target.mScrollV = null;
    target.avaiableChannelsList = null;
    target.debugTextView = null;
    target.chromecastSpaceView = null;
  }
}
