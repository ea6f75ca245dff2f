// Stand-in for the forked ExoPlayer 2 build the app was made with (not served here): only the pieces ExoPlayer 2.19.1 lacks.
package com.google.android.exoplayer2.ui.timebar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

/** A DefaultTimeBar that remembers where the user scrubbed to (for the thumbnail preview). */
public class SeekViewTimeBar extends DefaultTimeBar {
    private long scrubProgress;

    public SeekViewTimeBar(Context context) {
        this(context, null);
    }

    public SeekViewTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekViewTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                scrubProgress = position;
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                scrubProgress = position;
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                scrubProgress = position;
            }
        });
    }

    public long getScrubProgress() {
        return scrubProgress;
    }

    public void setScrubProgress(long scrubProgress) {
        this.scrubProgress = scrubProgress;
    }
}
