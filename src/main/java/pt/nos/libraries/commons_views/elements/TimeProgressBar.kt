package pt.nos.libraries.commons_views.elements

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar filled from the left: the watched part of a programme or bookmark.
 * progress is a percentage from 0 to 100.
 */
class TimeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint().apply { style = Paint.Style.FILL_AND_STROKE }
    private var filledColor: Int = Color.WHITE
    private var unfilledColor: Int = Color.DKGRAY

    var progress: Double = 0.0
        private set

    fun setFilledColor(color: Int) {
        filledColor = color
        invalidate()
    }

    fun setUnfilledColor(color: Int) {
        unfilledColor = color
        invalidate()
    }

    /** Values outside 0..100 are held at the nearest end. */
    fun setProgress(percentage: Double) {
        progress = percentage.coerceIn(0.0, 100.0)
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val progressX = (progress * width / 100.0).toFloat()
        val y = height / 2f
        progressPaint.strokeWidth = height.toFloat()
        progressPaint.color = filledColor
        canvas.drawLine(0f, y, progressX, y, progressPaint)
        progressPaint.color = unfilledColor
        canvas.drawLine(progressX, y, width.toFloat(), y, progressPaint)
    }
}
