// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
package io.livekit.android.renderer

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/** Shows a video track. Frames are not decoded here: it counts them and reports their size. */
open class TextureViewRenderer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextureView(context, attrs), VideoSink {
    private var events: RendererCommon.RendererEvents? = null
    private var initialized = false
    private var mirror = false
    private var scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED
    private var hardwareScaler = true
    var framesReceived: Int = 0
        private set
    private var frameWidth = 0
    private var frameHeight = 0

    /**
     * This stub ignores the shared EGL context, config attributes and drawer; LiveKit's renderer
     * draws frames with them.
     */
    @JvmOverloads
    fun init(
        sharedContext: EglBase.Context?,
        rendererEvents: RendererCommon.RendererEvents?,
        configAttributes: IntArray = EglBase.CONFIG_PLAIN,
        drawer: RendererCommon.GlDrawer? = null,
    ) {
        ThreadUtils.checkIsOnMainThread()
        events = rendererEvents
        initialized = true
    }

    fun release() {
        initialized = false
        events = null
    }

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
        scaleX = if (mirror) -1f else 1f
    }

    /**
     * Only stored here, like the hardware scaler flag: nothing is drawn, so neither has an effect.
     */
    fun setScalingType(scalingType: RendererCommon.ScalingType) {
        this.scalingType = scalingType
    }

    fun setEnableHardwareScaler(enabled: Boolean) {
        hardwareScaler = enabled
    }

    override fun onFrame(frame: VideoFrame) {
        if (!initialized) return
        val first = framesReceived == 0
        framesReceived++
        if (first) events?.onFirstFrameRendered()
        if (frame.rotatedWidth != frameWidth || frame.rotatedHeight != frameHeight) {
            frameWidth = frame.rotatedWidth
            frameHeight = frame.rotatedHeight
            events?.onFrameResolutionChanged(frame.rotatedWidth, frame.rotatedHeight, frame.rotation)
        }
    }
}
