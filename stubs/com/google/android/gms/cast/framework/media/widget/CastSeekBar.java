// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The expanded controller's progress bar. */
public class CastSeekBar extends View {
    private int progress;

    /** Position in milliseconds; stays 0 while no media plays on a receiver. */
    public int getProgress() {
        return progress;
    }

    public CastSeekBar(Context context) {
        super(context);
    }

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CastSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
