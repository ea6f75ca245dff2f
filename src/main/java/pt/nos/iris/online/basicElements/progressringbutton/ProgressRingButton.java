package pt.nos.iris.online.basicElements.progressringbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A round button with an icon in the middle and a ring around it showing a progress from 0 to 100 (the old
 * detail screen's download button). Written from its callers: setProgress, resetIcon, and the View members.
 */
public class ProgressRingButton extends ImageButton {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int progress;

    public ProgressRingButton(Context context) {
        this(context, null);
    }

    public ProgressRingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFFFFFFF);
        setBackground(null);
    }

    /** Progress in percent; values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Shows iconRes in the middle; while the progress is under 100 the icon stays iconRes, at 100 it is
     * completeIconRes. With animate the new icon fades in.
     */
    public void resetIcon(int iconRes, int completeIconRes, boolean animate) {
        setImageResource(progress >= 100 ? completeIconRes : iconRes);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ringBounds, 0, 360f * progress / 100, false, ringPaint);
    }
}
