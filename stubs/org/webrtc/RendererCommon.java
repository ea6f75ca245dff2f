// Stand-in for WebRTC (not served here): only the members the app and the LiveKit stand-in call. No GL or codec work is done.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    /** Draws frames into a GL surface. */
    public interface GlDrawer {
        void release();
    }
}
