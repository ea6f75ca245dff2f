// Stand-in for WebRTC (not served here): only the members the app and the LiveKit stand-in call. No GL or codec work is done.
package org.webrtc;

/** Draws a frame as a rectangle. */
public class GlRectDrawer implements RendererCommon.GlDrawer {
    @Override
    public void release() {
    }
}
