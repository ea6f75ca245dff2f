/*
 * Text span that forces one Typeface onto both the drawing paint and the measuring paint, so text
 * keeps the same width and look. When the paint's earlier style asked for bold or italic and the
 * new typeface lacks it, applyTypeface imitates that style with fake bold or a skew.
 */
package pt.nos.libraries.commons_views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTypeFaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypeFaceSpan(Typeface typeface) {
        // The family name passed up is empty because the stored typeface replaces any family
        // lookup.
        super("");
        this.typeface = typeface;
    }

    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        applyTypeface(ds, this.typeface);
    }

    public final void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        applyTypeface(paint, this.typeface);
    }

    public static void applyTypeface(Paint paint, Typeface newTypeface) {
        // A paint without a typeface (null) draws with the default one, whose style is normal.
        Typeface oldTypeface = paint.getTypeface();
        // Keeps the style bits the old typeface had and the new one lacks. For example, old
        // BOLD_ITALIC (3) with new BOLD (1) gives 3 & ~1 = 2, so only the italic skew is faked.
        // newTypeface must be non-null, since its style is read here.
        int fake = (oldTypeface == null ? Typeface.NORMAL : oldTypeface.getStyle()) & ~newTypeface.getStyle();
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(newTypeface);
    }
}
