/*
 * Picasso transformation that blurs a bitmap with RenderScript's intrinsic blur, at a radius
 * clamped once in the constructor.
 */
package pt.nos.iris.online.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
    protected static final int UP_LIMIT = 25;
    protected static final int LOW_LIMIT = 1;

    protected final Context context;
    protected final int blurRadius;

    public BlurTransformation(Context context, int blurRadius) {

        this.context = context;

        // ScriptIntrinsicBlur accepts radii from 1 to 25, so values outside are clamped: 0 becomes
        // 1 and 40 becomes 25.
        if (blurRadius < LOW_LIMIT) {
            this.blurRadius = LOW_LIMIT;
        } else if (blurRadius > UP_LIMIT) {
            this.blurRadius = UP_LIMIT;
        } else {
            this.blurRadius = blurRadius;
        }
    }

    @Override
    public String key() {
        // The key includes blurRadius, so Picasso caches each radius separately.
        return "blurred" + blurRadius;
    }

    /**
     * ScriptIntrinsicBlur needs API level 17.
     */
    @TargetApi(17)
    @Override
    public Bitmap transform(Bitmap bitmap) {

        Bitmap blurredBitmap = Bitmap.createBitmap(bitmap);
        RenderScript rs = RenderScript.create(context);

        Allocation input = Allocation.createFromBitmap(
                rs, // context
                bitmap, //bitmap source
                Allocation.MipmapControl.MIPMAP_FULL,
                Allocation.USAGE_SCRIPT
        );
        Allocation output = Allocation.createTyped(rs, input.getType());

        // U8_4 means four unsigned bytes per pixel, which matches ARGB_8888 bitmaps.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(blurRadius);
        script.forEach(output);
        // Writes the blurred pixels into blurredBitmap, which has the source's dimensions.
        output.copyTo(blurredBitmap);

        // Every RenderScript object is destroyed on each call, so every transform creates and
        // frees its own context.
        script.destroy();
        input.destroy();
        output.destroy();
        rs.destroy();

        return blurredBitmap;
    }
}
