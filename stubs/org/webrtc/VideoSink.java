// Stand-in for WebRTC (not served here): only the members the app and the LiveKit stand-in call. No GL or codec work is done.
package org.webrtc;

/** Receives the frames of a video track. */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
