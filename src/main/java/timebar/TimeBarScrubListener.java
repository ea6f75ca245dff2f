/*
 * Reacts to scrub gestures on a SeekViewTimeBar. All three callbacks store the scrub position on
 * the bar, and move and stop work through the bar's shared TimeBarState (data source, preview
 * container, flags, listener list). On move, the preview container is placed over the thumb and
 * shown when a pending scrub begins, and each listed PlayerFragmentHolder's fragment hides its
 * controls and shows the scrub time, plus a sprite thumbnail from its VTT cues when content is not
 * linear. On stop, scrubbing is cleared, the preview may hide, position text is refreshed, a
 * near-start seek may run and a delayed UI update is queued.
 */
package timebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.timebar.SeekViewTimeBar;

import bindings.BindingViews;

import java.util.Iterator;

import com.google.android.exoplayer2.ui.TimeBar;

import app.player.support.ConfigParams;
import app.player.events.PlayerFragmentHolder;
import app.player.events.PlayerUiUpdater;
import app.player.events.RoundedOutlineProvider;
import pt.nos.player.databinding.PlayerFragmentBinding;
import app.util.AppUtils;

import pt.nos.libraries.data_repository.parsers.webvtt.base.BaseSubtitleObject;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleCue;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleLine;
import pt.nos.player.ui.PlayerFragment;


import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TimeBarScrubListener implements TimeBar.OnScrubListener {
    /**
     * Bar on which every callback sets scrub progress and whose state the move and stop callbacks
     * read; no callback null-checks it.
     */
    public final SeekViewTimeBar seekBar;

    public TimeBarScrubListener(SeekViewTimeBar seekViewTimeBar) {
        this.seekBar = seekViewTimeBar;
    }

    /**
     * Ends a scrub. The canceled flag is not consulted, so a canceled scrub is handled like a
     * completed one and its final position is kept.
     */
    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        SeekViewTimeBar seekViewTimeBar = this.seekBar;
        // Progress is stored before any listener runs, so getScrubProgress() below returns position.
        seekViewTimeBar.setScrubProgress(position);
        // Clearing isScrubbing lets the next move that finds isPending set treat it as a new scrub
        // and show the preview again.
        TimeBarState timeBarState = seekViewTimeBar.state;
        timeBarState.isScrubbing = false;
        // With autoHide on, the preview is hidden only if it is both shown and enabled; INVISIBLE
        // keeps its layout space, unlike GONE.
        if (timeBarState.autoHide) {
            if (timeBarState.isVisible && timeBarState.isEnabled) {
                timeBarState.container.setVisibility(View.INVISIBLE);
                timeBarState.isVisible = false;
            }
            Iterator actions = timeBarState.pendingActions.iterator();
            if (actions.hasNext()) {
                ConfigParams.checkAction(actions.next());
                throw null;
            }
        }
        // Each listener's fragment is updated on its own. Its binding can be null, so every view
        // and player lookup is guarded, and a missing view or player just skips that step.
        Iterator it = timeBarState.listeners.iterator();
        while (it.hasNext()) {
            TextView positionText;
            PlayerFragmentHolder holder = (PlayerFragmentHolder) it.next();
            PlayerFragment playerFragment = holder.fragment;
            PlayerFragmentBinding playerFragmentBinding = playerFragment.binding;
            TextView textView = null;
            if (playerFragmentBinding != null) {
                positionText = BindingViews.getPositionText(playerFragmentBinding);
            } else {
                positionText = null;
            }
            // The position text first gets the player's current position, or empty text when no
            // player is attached.
            if (positionText != null) {
                PlayerFragmentBinding playerFragmentBinding2 = playerFragment.binding;
                String str = null;
                if (playerFragmentBinding2 != null) {
                    PlayerView playerView = playerFragmentBinding2.playerView;
                    Player player = playerView != null ? playerView.getPlayer() : null;
                    if (player != null) {
                        str = AppUtils.formatDuration(player.getCurrentPosition());
                    }
                }
                positionText.setText(str);
            }
            // The same lookup is repeated and that view is written again, so the text left showing
            // is the scrub progress, or empty when dataSource is null.
            PlayerFragmentBinding playerFragmentBinding3 = playerFragment.binding;
            if (playerFragmentBinding3 != null) {
                textView = BindingViews.getPositionText(playerFragmentBinding3);
            }
            TimeBarDataSource dataSource = timeBarState.dataSource;
            if (textView != null) {
                textView.setText(dataSource != null ? AppUtils.formatDuration(dataSource.getScrubProgress()) : null);
            }
            // Seek back to the start when scrubbed to zero or when the current position is invalid.
            if (!playerFragment.getPlayerViewModel().isLinear()) {
                // True when the scrub ended at exactly 0. Otherwise it falls back to the player's
                // position, where a missing player counts as 0 and so never triggers a seek.
                boolean seekToStart = dataSource != null && dataSource.getScrubProgress() == 0L;
                if (!seekToStart) {
                    PlayerFragmentBinding playerFragmentBinding4 = playerFragment.binding;
                    PlayerView playerView3 = playerFragmentBinding4 != null ? playerFragmentBinding4.playerView : null;
                    Player player3 = playerView3 != null ? playerView3.getPlayer() : null;
                    long currentPosition = player3 != null ? player3.getCurrentPosition() : 0L;
                    seekToStart = currentPosition < 0L;
                }
                if (seekToStart && playerFragment.binding != null) {
                    PlayerView playerView2 = playerFragment.binding.playerView;
                    Player player2 = playerView2 != null ? playerView2.getPlayer() : null;
                    if (player2 != null) {
                        PlayerFragmentBinding playerFragmentBinding5 = playerFragment.binding;
                        PlayerView playerView4 = playerFragmentBinding5 != null ? playerFragmentBinding5.playerView : null;
                        Player player4 = playerView4 != null ? playerView4.getPlayer() : null;
                        int index = player4 != null ? player4.getCurrentMediaItemIndex() : 0;
                        // Seeks within the current media item to 1 ms rather than 0. The item
                        // index is looked up again and would default to 0 without a player, though
                        // player2 was already found non-null.
                        player2.seekTo(index, 1L);
                    }
                }
            }
            // Every listener, whichever path it took, queues a PlayerUiUpdater for its fragment on
            // the main thread to run 165 ms later, with a new Handler each time.
            new Handler(Looper.getMainLooper()).postDelayed(new PlayerUiUpdater(playerFragment, 0), 165L);
        }
    }

    /**
     * Runs on each drag step: after storing the position it moves the preview, starts a pending
     * scrub and updates each listener's fragment. When the state is not enabled, nothing past the
     * stored position happens.
     */
    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        SeekViewTimeBar seekViewTimeBar = this.seekBar;
        seekViewTimeBar.setScrubProgress(position);
        TimeBarState timeBarState = seekViewTimeBar.state;
        if (timeBarState.isEnabled) {
            TimeBarDataSource dataSource = timeBarState.dataSource;
            int previewX = 0;
            // dataSource is used unchecked and later cast to View, so an enabled state needs a
            // data source that is a non-null View.
            long max = dataSource.getMax();
            // A max of 0 leaves the preview at x 0, since dividing by it would give an infinite or
            // NaN position.
            if (max != 0) {
                // Center the preview over the thumb position, clamped to the parent's bounds.
                View view = timeBarState.container;
                ViewParent parent = view != null ? view.getParent() : null;
                // These casts need a non-null container whose parent is a ViewGroup and whose
                // layout params are MarginLayoutParams; otherwise a NullPointerException or
                // ClassCastException follows.
                ViewGroup viewGroup = (ViewGroup) parent;
                View view2 = timeBarState.container;
                ViewGroup.LayoutParams layoutParams = view2 != null ? view2.getLayoutParams() : null;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // The allowed range runs from the container's own layout left to the parent width,
                // less the parent's right padding and the container's right margin.
                int left = timeBarState.container.getLeft();
                int width = viewGroup.getWidth() - viewGroup.getPaddingRight();
                int rightMargin = marginLayoutParams.rightMargin;
                float thumbOffset = dataSource.getThumbOffset();
                View dataSourceView = (View) dataSource;
                float left2 = dataSourceView.getLeft();
                float right = dataSourceView.getRight();
                // The track excludes thumbOffset at both ends, so position 0 maps to left2 +
                // thumbOffset and position max maps to right - thumbOffset.
                float trackWidth = (right - thumbOffset) - (thumbOffset + left2);
                // Example: left 0, right 1000, thumbOffset 10 gives a track of 980. With position 250
                // and max 1000 the centre is 0.25*980+10 = 255, and a 100 px container starts at
                // 205.
                float previewLeft = ((((float) position / max) * trackWidth) + (left2 + thumbOffset)) - (timeBarState.container.getWidth() / 2.0f);
                float previewRight = timeBarState.container.getWidth() + previewLeft;
                // Example: a parent width of 1000, no right padding, a right margin of 16 and a
                // 100 px container give a right bound of 984. A previewLeft of 950 ends at 1050,
                // so previewX becomes 984 - 100 = 884.
                if (previewLeft >= left && previewRight <= width - rightMargin) {
                    previewX = (int) previewLeft;
                } else if (!(previewLeft < left)) {
                    previewX = (width - rightMargin) - timeBarState.container.getWidth();
                } else {
                    previewX = left;
                }
            } else {
                previewX = 0;
            }
            View view3 = timeBarState.container;
            if (view3 != null) {
                // setX moves the view visually through its translation and leaves its layout
                // position unchanged.
                view3.setX(previewX);
            }
            // The first move after isPending is set marks the scrub as started and shows the
            // preview. Later moves skip this until onScrubStop clears isScrubbing.
            if (!timeBarState.isScrubbing) {
                boolean isPending = timeBarState.isPending;
                if (isPending) {
                    timeBarState.isScrubbing = true;
                    if (!timeBarState.isVisible && timeBarState.isEnabled && isPending) {
                        timeBarState.container.setVisibility(View.VISIBLE);
                        timeBarState.isVisible = true;
                    }
                    Iterator it = timeBarState.pendingActions.iterator();
                    if (it.hasNext()) {
                        ConfigParams.checkAction(it.next());
                        throw null;
                    }
                }
            }
            Iterator it2 = timeBarState.listeners.iterator();
            while (it2.hasNext()) {
                PlayerFragmentHolder holder = (PlayerFragmentHolder) it2.next();
                PlayerFragment playerFragment = holder.fragment;
                int defaultFlags = PlayerFragment.DEFAULT_FLAGS;
                // Controls are hidden on every move, not only the first.
                playerFragment.hideControls();
                // Linear content only gets the scrub time text, formatted by the fragment against
                // the player's current timeline, or a null timeline without a player. The
                // thumbnail and the formatDuration text below are skipped.
                if (playerFragment.getPlayerViewModel().isLinear()) {
                    PlayerFragmentBinding timelineBinding = playerFragment.binding;
                    TextView timeText;
                    if (timelineBinding != null) {
                        timeText = BindingViews.getScrubTimeText(timelineBinding);
                    } else {
                        timeText = null;
                    }
                    if (timeText == null) {
                        continue;
                    }
                    PlayerFragmentBinding timelineBinding2 = playerFragment.binding;
                    PlayerView timelinePlayerView = timelineBinding2 != null ? timelineBinding2.playerView : null;
                    Player timelinePlayer = timelinePlayerView != null ? timelinePlayerView.getPlayer() : null;
                    Timeline currentTimeline = timelinePlayer != null ? timelinePlayer.getCurrentTimeline() : null;
                    timeText.setText(playerFragment.formatTime(currentTimeline, position));
                    continue;
                }
                if (playerFragment.getPlayerViewModel().getVttObject() != null) {
                    BaseSubtitleObject thumbnailVtt = playerFragment.getPlayerViewModel().getVttObject();
                    // A thumbnail needs at least one cue. The cue covering position is chosen, and if
                    // none covers it the thumbnail is hidden.
                    if (thumbnailVtt != null && !thumbnailVtt.getVttCues().isEmpty()) {
                        SubtitleCue subtitleCueByProgress = thumbnailVtt.getSubtitleCueByProgress(position);
                        Object obj;
                        if (subtitleCueByProgress != null) {
                            // Only the cue's first line is used, for the sprite name and the
                            // tile's x, y, width and height. CollectionsKt.first throws
                            // NoSuchElementException if the cue has no lines.
                            int textsW = ((SubtitleLine) CollectionsKt.first(subtitleCueByProgress.getVttLines())).getTextsW();
                            int textsH = ((SubtitleLine) CollectionsKt.first(subtitleCueByProgress.getVttLines())).getTextsH();
                            int textsX = ((SubtitleLine) CollectionsKt.first(subtitleCueByProgress.getVttLines())).getTextsX();
                            int textsY = ((SubtitleLine) CollectionsKt.first(subtitleCueByProgress.getVttLines())).getTextsY();
                            // The source rect picks the tile inside the sprite, and the
                            // destination starts at 0,0 with the same size, so the tile is copied
                            // unscaled. For example, x 160, y 90, w 160, h 90 maps
                            // (160,90,320,180) to (0,0,160,90).
                            Rect rect = new Rect(textsX, textsY, textsX + textsW, textsY + textsH);
                            Rect rect2 = new Rect(0, 0, textsW, textsH);
                            // With no canvas, or no sprite bitmap under that name, nothing is
                            // drawn or shown. obj still becomes Unit below, so the thumbnail keeps
                            // whatever it showed before.
                            if (playerFragment.getPlayerViewModel().getCanvas() != null) {
                                Bitmap bitmap = (Bitmap) playerFragment.getPlayerViewModel().getSpriteBitmaps().get(((SubtitleLine) CollectionsKt.first(subtitleCueByProgress.getVttLines())).getSpriteImageName());
                                if (bitmap != null) {
                                    Canvas canvas = playerFragment.getPlayerViewModel().getCanvas();
                                    if (canvas != null) {
                                        canvas.drawBitmap(bitmap, rect, rect2, null);
                                    }
                                    PlayerFragmentBinding playerFragmentBinding = playerFragment.binding;
                                    if (playerFragmentBinding != null) {
                                        ImageView thumbnail = BindingViews.getThumbnailImage(playerFragmentBinding);
                                        Resources resources = null;
                                        Context context = playerFragment.getFragmentContext();
                                        if (context != null) {
                                            resources = context.getResources();
                                        }
                                        // A new BitmapDrawable wraps the view model's thumbnail
                                        // bitmap on each move; its resources are null when the
                                        // fragment has no context.
                                        thumbnail.setImageDrawable(new BitmapDrawable(resources, playerFragment.getPlayerViewModel().getThumbnailBitmap()));
                                    }
                                    // A 4 dp corner radius is converted to pixels with the display
                                    // density, for example 8 px at density 2.
                                    float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, playerFragment.getFragmentResources().getDisplayMetrics());
                                    PlayerFragmentBinding playerFragmentBinding2 = playerFragment.binding;
                                    View outlinedView;
                                    if (playerFragmentBinding2 != null) {
                                        outlinedView = BindingViews.getThumbnailImage(playerFragmentBinding2);
                                    } else {
                                        outlinedView = null;
                                    }
                                    if (outlinedView != null) {
                                        outlinedView.setOutlineProvider(new RoundedOutlineProvider(applyDimension));
                                    }
                                    PlayerFragmentBinding playerFragmentBinding3 = playerFragment.binding;
                                    View clippedView;
                                    if (playerFragmentBinding3 != null) {
                                        clippedView = BindingViews.getThumbnailImage(playerFragmentBinding3);
                                    } else {
                                        clippedView = null;
                                    }
                                    if (clippedView != null) {
                                        // Clipping to the outline is what makes the rounded
                                        // outline cut the image's corners.
                                        clippedView.setClipToOutline(true);
                                    }
                                    PlayerFragmentBinding playerFragmentBinding4 = playerFragment.binding;
                                    ImageView shownImage;
                                    if (playerFragmentBinding4 != null) {
                                        shownImage = BindingViews.getThumbnailImage(playerFragmentBinding4);
                                    } else {
                                        shownImage = null;
                                    }
                                    if (shownImage != null) {
                                        // The image and its frame are made visible only after a
                                        // tile was drawn.
                                        shownImage.setVisibility(View.VISIBLE);
                                    }
                                    PlayerFragmentBinding playerFragmentBinding5 = playerFragment.binding;
                                    View shownFrame;
                                    if (playerFragmentBinding5 != null) {
                                        shownFrame = BindingViews.getThumbnailFrame(playerFragmentBinding5);
                                    } else {
                                        shownFrame = null;
                                    }
                                    if (shownFrame != null) {
                                        shownFrame.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // Unit marks that a cue was found, whether or not a tile was drawn;
                            // null selects the hide path.
                            obj = Unit.INSTANCE;
                        } else {
                            obj = null;
                        }
                        // Hiding clears the drawable and sets image and frame to GONE, so they
                        // take no layout space.
                        if (obj == null) {
                            PlayerFragmentBinding playerFragmentBinding6 = playerFragment.binding;
                            if (playerFragmentBinding6 != null) {
                                BindingViews.getThumbnailImage(playerFragmentBinding6).setImageDrawable(null);
                            }
                            PlayerFragmentBinding playerFragmentBinding7 = playerFragment.binding;
                            ImageView hiddenImage;
                            if (playerFragmentBinding7 != null) {
                                hiddenImage = BindingViews.getThumbnailImage(playerFragmentBinding7);
                            } else {
                                hiddenImage = null;
                            }
                            if (hiddenImage != null) {
                                hiddenImage.setVisibility(View.GONE);
                            }
                            PlayerFragmentBinding playerFragmentBinding8 = playerFragment.binding;
                            View hiddenFrame;
                            if (playerFragmentBinding8 != null) {
                                hiddenFrame = BindingViews.getThumbnailFrame(playerFragmentBinding8);
                            } else {
                                hiddenFrame = null;
                            }
                            if (hiddenFrame != null) {
                                hiddenFrame.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Non-linear content, with or without VTT cues, shows the raw position through
                // formatDuration.
                PlayerFragmentBinding playerFragmentBinding9 = playerFragment.binding;
                TextView scrubTimeText;
                if (playerFragmentBinding9 != null) {
                    scrubTimeText = BindingViews.getScrubTimeText(playerFragmentBinding9);
                } else {
                    scrubTimeText = null;
                }
                if (scrubTimeText == null) {
                    continue;
                } else {
                    scrubTimeText.setText(AppUtils.formatDuration(position));
                }
            }
        }
    }

    /**
     * Only stores the position. The preview is shown by the first onScrubMove instead, and state
     * is not touched here.
     */
    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        SeekViewTimeBar seekViewTimeBar = this.seekBar;
        seekViewTimeBar.setScrubProgress(position);
    }
}
