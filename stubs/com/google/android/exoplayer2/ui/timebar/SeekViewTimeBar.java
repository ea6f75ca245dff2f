// Stand-in for SeekViewTimeBar of the app's forked ExoPlayer build (not in ExoPlayer 2.19.1):
// a DefaultTimeBar that keeps its scrub position and a preview state for the thumbnail container.
package com.google.android.exoplayer2.ui.timebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import timebar.TimeBarDataSource;
import timebar.TimeBarScrubListener;
import timebar.TimeBarState;

public class SeekViewTimeBar extends DefaultTimeBar implements TimeBarDataSource {
    /** Preview (thumbnail) state shared with the scrub listener. */
    public final TimeBarState state = new TimeBarState(this);

    private long max;
    private long scrubProgress;

    public SeekViewTimeBar(Context context) {
        this(context, null);
    }

    public SeekViewTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The bar's own scrub listener: moves its preview and hands each scrub to the fragments in its state.
        addListener(new TimeBarScrubListener(this));
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        max = Math.max(0L, duration);
    }

    /** Whether the thumbnail preview hides when the scrub ends. */
    public void setAutoHidePreview(boolean autoHide) {
        state.autoHide = autoHide;
    }

    /** Whether scrubbing shows the thumbnail preview. */
    public void setBarPreviewEnabled(boolean enabled) {
        state.isEnabled = enabled;
        // The preview container is the frame laid out in the controls with the bar (previewFrameLayout), in the
        // nearest enclosing layout that holds it.
        for (View p = this; state.container == null && p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            state.container = p.findViewById(pt.nos.player.R.id.previewFrameLayout);
        }
    }

    public void setScrubProgress(long progress) {
        scrubProgress = progress;
    }

    @Override
    public long getMax() {
        return max;
    }

    @Override
    public long getScrubProgress() {
        return scrubProgress;
    }

    /** Half the enabled scrubber size (12dp in DefaultTimeBar), in pixels. */
    @Override
    public int getThumbOffset() {
        return (int) (6 * getResources().getDisplayMetrics().density);
    }
}
