// Stand-in for WebRTC (not served here): only the members the app and the LiveKit stand-in call. No GL or codec work is done.
package org.webrtc;

/** Holder of a shared EGL context for renderers. */
public interface EglBase {
    int[] CONFIG_PLAIN = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3040, 4, 0x3038};

    /** The context renderers share. */
    interface Context {
        long getNativeEglContext();
    }

    Context getEglBaseContext();

    void release();

    static EglBase create() {
        return new EglBase() {
            private boolean released;
            private final Context context = () -> 0L;

            @Override
            public Context getEglBaseContext() {
                if (released) {
                    throw new IllegalStateException("EglBase released");
                }
                return context;
            }

            @Override
            public void release() {
                released = true;
            }
        };
    }
}
