/*
 * Blurs an image for the image-loading library. The bitmap is first shrunk by an integer sampling
 * factor onto a pooled ARGB_8888 bitmap, then smoothed in place with a stack blur of the given
 * radius. updateDiskCacheKey, equals and hashCode all derive from radius and sampling, so
 * instances with the same settings share cached results and differing ones do not. The smaller
 * bitmap is what is returned; outWidth and outHeight are never read.
 */
package app.resources4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class BlurTransformation extends BitmapTransformation {
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // The key text ends with both settings, e.g. radius 25 and sampling 3 end in "25,3", so
        // changing either gives a new disk cache entry.
        byte[] bytes = ("NOSBlurTransformation.1" + this.radius + "," + this.sampling).getBytes(Key.CHARSET);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }
    public final int radius;
    public final int sampling;
    /**
     * sampling must be at least 1 because transform divides by it, and radius must be at least 1
     * for transform to return a bitmap.
     */
    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;

    }

    // Downscales by the sampling factor, then applies a stack blur in a horizontal and a vertical pass
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // Integer division: a 1000x500 source with sampling 4 gives a 250x125 target.
        int width=bitmap.getWidth()/this.sampling;
        int height=bitmap.getHeight()/this.sampling;
        Bitmap bitmapPtr=pool.get(width,height, Bitmap.Config.ARGB_8888);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmapPtr,"pool[scaledWidth, scaled… Bitmap.Config.ARGB_8888]");
        bitmapPtr.setDensity(bitmap.getDensity());
        // Drawing through a canvas scaled by 1/sampling shrinks the whole source into the target
        // in a single draw.
        Canvas canvas=new Canvas(bitmapPtr);
        float f = 1.0f / sampling;
        canvas.scale(f,f);
        Paint paint=new Paint();
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);

        // A radius below 1 leaves null here, and the checkNotNull before the return then throws.
        if (this.radius<1){
            bitmapPtr=null;
        } else{
            int w=bitmapPtr.getWidth();
            int h=bitmapPtr.getHeight();
            int wh=w*h;
            int[] pix=new int[wh];
            bitmapPtr.getPixels(pix,0,w,0,0,w,h);
            int wm=w-1;
            int hm=h-1;
            // div is the window width 2r+1, e.g. 5 for radius 2.
            int div = radius+radius + 1;
            int[] r = new int[wh];
            int[] g = new int[wh];
            int[] b = new int[wh];
            int[] vmin = new int[Math.max(w, h)];
            // divsum becomes (r+1) squared, which equals the sum of the triangular weights r+1-|i|
            // across the window; radius 2 gives 1+2+3+2+1 = 9.
            int divsum = (div+1)>>1;
            divsum *=divsum;
            // Lookup table that turns a weighted channel sum into its average. The largest
            // possible sum, 255*divsum, stays below the table size of 256*divsum.
            int[] dv = new int[256*divsum];
            for (int i=0;i<256*divsum;i++){
                dv[i]=(i/divsum);
            }
            int yi;
            int yw = yi = 0;
            int i;
            // Ring buffer holding the div pixels of the current window, one RGB triple each; the
            // stack pointer marks the window's centre.
            int[][] stack = new int[div][3];
            int[] sir;
            int rp1 = radius + 1;
            int p;
            int rsum,gsum,bsum,x,y,routsum,goutsum, boutsum,rinsum,ginsum,binsum,rbs;
            int stackpointer;
            int stackstart;
            // Horizontal pass: each row is read from pix, and its blurred channels go to r, g and
            // b, leaving alpha aside.
            for (y=0;y<h;y++) {
                boutsum = goutsum = routsum = binsum = ginsum = rinsum = rsum = gsum = bsum = 0;
                // Primes the window around x=0 with indexes clamped to 0..wm, so the left edge
                // repeats the first pixel. The out-sums collect the centre and left half, and the
                // in-sums collect the right half.
                for (i=-this.radius;i<=this.radius;i++){
                    p=pix[yi+Math.min(wm,Math.max(i, 0))];
                    sir=stack[i + this.radius];
                    sir[0] = (p&0xFF0000)>>16;
                    sir[1] = (p&0x00FF00)>>8;
                    sir[2] = (p&0x0000FF);
                    rbs=radius+1-Math.abs(i);
                    rsum+=sir[0]*rbs;
                    gsum+=sir[1]*rbs;
                    bsum+=sir[2]*rbs;
                    if (i>0){
                        rinsum+=sir[0];
                        ginsum+=sir[1];
                        binsum+=sir[2];
                    } else {
                        routsum+=sir[0];
                        goutsum+=sir[1];
                        boutsum+=sir[2];
                    }
                }
                stackpointer=radius;

                for (x=0;x<w;x++) {
                    // Each step emits the current average, then slides the window right.
                    // Subtracting the out-sum lowers every left weight by one, and the oldest
                    // entry leaves the out-sum. The pixel at x+r+1, clamped to wm, takes its slot
                    // and joins the in-sum. Adding the in-sum raises the right weights, and the
                    // new centre moves from the in-sum to the out-sum.
                    r[yi]=dv[rsum];
                    g[yi]=dv[gsum];
                    b[yi]=dv[bsum];
                    rsum-=routsum;
                    gsum-=goutsum;
                    bsum-=boutsum;
                    stackstart = stackpointer-this.radius+div;
                    sir=stack[stackstart%div];
                    routsum-=sir[0];
                    goutsum-=sir[1];
                    boutsum-=sir[2];
                    // Clamped source columns depend only on x, so they are computed on the first
                    // row and reused for every later row.
                    if (y==0) vmin[x]=Math.min(x+this.radius+1,wm);
                    p=pix[yw+vmin[x]];
                    sir[0]=(p & 0xFF0000)>>16;
                    sir[1]=(p&0x00FF00)>>8;
                    sir[2]=(p&0x0000FF);
                    rinsum+=sir[0];
                    ginsum+=sir[1];
                    binsum+=sir[2];
                    rsum+=rinsum;
                    gsum+=ginsum;
                    bsum+=binsum;
                    stackpointer=(stackpointer+1)%div;
                    sir=stack[(stackpointer)%div];
                    routsum+=sir[0];
                    goutsum+=sir[1];
                    boutsum+=sir[2];
                    rinsum-=sir[0];
                    ginsum-=sir[1];
                    binsum-=sir[2];
                    yi++;
                }
                yw+=w;
            }
            int stackpointer2;
            // Vertical pass: reads the horizontal results from r, g and b column by column and
            // writes the final pixels back into pix.
            for (x=0;x<w;x++) {
                ginsum = binsum = rinsum = boutsum = goutsum = routsum = bsum = gsum = rsum = 0;
                // yp starts r rows above the top, and Math.max clamps those rows to row 0, so the
                // top edge repeats the first row.
                int yp = -radius*w;
                for(i=-radius;i<=radius;i++){
                    yi=Math.max(0,yp)+x;
                    sir=stack[i+radius];
                    sir[0]=r[yi];
                    sir[1]=g[yi];
                    sir[2]=b[yi];
                    rbs=radius+1-Math.abs(i);
                    rsum+=r[yi]*rbs;
                    gsum+=g[yi]*rbs;
                    bsum+=b[yi]*rbs;
                    if (i>0){
                        rinsum+=sir[0];
                        ginsum+=sir[1];
                        binsum+=sir[2];
                    } else {
                        routsum+=sir[0];
                        goutsum+=sir[1];
                        boutsum+=sir[2];
                    }
                    // yp stops advancing once i reaches hm, so window rows past the bottom are
                    // read from row hm when the image is shorter than the radius.
                    if(i<hm){
                        yp += w;
                    }
                }
                yi=x;
                stackpointer2=radius;
                for (y=0;y<h;y++) {
                    // Alpha keeps the downscaled pixel's value; only the red, green and blue bytes
                    // are replaced.
                    pix[yi] = (0xFF000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                    rsum -= routsum;
                    gsum -= goutsum;
                    bsum -= boutsum;
                    stackstart=stackpointer2-radius+div;
                    sir=stack[stackstart%div];
                    routsum-=sir[0];
                    goutsum-=sir[1];
                    boutsum-=sir[2];
                    // Clamped source row offsets, already multiplied by w, are cached on the first
                    // column and reused for the others.
                    if (x==0){
                        vmin[y]=Math.min(y+rp1,hm)*w;
                    }
                    p=x+vmin[y];
                    sir[0]=r[p];
                    sir[1]=g[p];
                    sir[2]=b[p];
                    rinsum+=sir[0];
                    ginsum+=sir[1];
                    binsum+=sir[2];
                    rsum+=rinsum;
                    gsum+=ginsum;
                    bsum+=binsum;
                    stackpointer2=(stackpointer2+1)%div;
                    sir=stack[stackpointer2];
                    routsum+=sir[0];
                    goutsum+=sir[1];
                    boutsum+=sir[2];
                    rinsum-=sir[0];
                    ginsum-=sir[1];
                    binsum-=sir[2];
                    yi+=w;
                }
            }
            // Writes the blurred pixels into the pooled bitmap that is returned.
            bitmapPtr.setPixels(pix,0,w,0,0,w,h);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(bitmapPtr);
        return bitmapPtr;
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses the same two fields as the cache key and hashCode, so the cache matches
        // equal settings as the same transformation.
        if (other instanceof BlurTransformation) {
            BlurTransformation otherBlurTransformation = (BlurTransformation)other;
            if (otherBlurTransformation.radius == radius && otherBlurTransformation.sampling == sampling) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // e.g. radius 25 and sampling 3 give 1461016293 + 25000 + 30 = 1461041323.
        return this.radius*1000+1461016293+this.sampling*10;
    }


    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
