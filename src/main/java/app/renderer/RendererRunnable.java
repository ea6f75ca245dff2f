/*
 * When run, applies a stored width and height to one of three renderer targets. Kind 0 treats
 * target as a TextureViewRenderer, 1 as a SurfaceTextureHelper, and any other value as a
 * SurfaceViewRenderer.
 */
package app.renderer;

import kotlin.jvm.internal.Intrinsics;

import io.livekit.android.renderer.TextureViewRenderer;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

/**
 * Passes a width and height to a renderer; {@link #kind} selects the renderer type
 * held in {@link #target}.
 */
public final class RendererRunnable implements Runnable {
    public final int height;
    public final int kind;
    public final Object target;
    public final int width;

    @Override
    public void run() {
        int currentKind = this.kind;
        int h = this.height;
        int w = this.width;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                // The cast throws ClassCastException if target does not match kind.
                io.livekit.android.renderer.TextureViewRenderer textureViewRenderer1 = (TextureViewRenderer) obj;
                RendererCompanion companion = TextureViewRenderer.Companion;
                Intrinsics.checkNotNullParameter(textureViewRenderer1, "this$0");
                // The size is stored in e and f before b() and requestLayout() run.
                textureViewRenderer1.e = w;
                textureViewRenderer1.f = h;
                textureViewRenderer1.b();
                textureViewRenderer1.requestLayout();
                return;
            case 1:
                SurfaceTextureHelper.c((SurfaceTextureHelper) obj, w, h);
                return;
            default:
                SurfaceViewRenderer.a((SurfaceViewRenderer) obj, w, h);
                return;
        }
    }

    /**
     * Argument order is target, width, height, kind; e.g. (renderer, 1280, 720, 0) later sets e to
     * 1280 and f to 720.
     */
    public RendererRunnable(Object obj, int width, int height, int kind) {
        this.kind = kind;
        this.target = obj;
        this.width = width;
        this.height = height;
    }
}
