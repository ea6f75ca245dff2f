/*
 * Holds the paint, text direction, line break strategy and hyphenation frequency used to lay out
 * text, and compares two such sets value by value. Instances are built either from the four values
 * or from a platform PrecomputedText.Params. equals checks paint attributes through
 * equalsWithoutTextDirection and then compares the direction heuristic by reference. hashCode and
 * toString read the same kinds of paint attributes, choosing a locale list or a single locale by
 * API level.
 */
package app.text;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.util.ObjectsCompat;

/**
 * This class holds the layout parameters for text.
 */
public final class TextLayoutParams
{
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(@NonNull TextPaint paint, @NonNull TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency)
    {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            final PrecomputedText.Params.Builder b = new PrecomputedText.Params.Builder(paint)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setTextDirection((TextDirectionHeuristic)direction);
            b.build();
        }

        this.textPaint = paint;
        this.textDirection = direction;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies all four values out of platform params. TargetApi marks it for API 28, the level
     * where PrecomputedText exists.
     */
    @TargetApi(28)
    public TextLayoutParams(@NonNull PrecomputedText.Params params)
    {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Check if there are same text layout.
     *
     * @param o the object for comparing
     * @return true if 2 text layouts are identical.
     */
    @Override
    public boolean equals(@Nullable Object o)
    {
        if (o == this) return true;
        if (!(o instanceof TextLayoutParams)) return false;

        TextLayoutParams param = (TextLayoutParams)o;
        // Text direction is compared by reference, so two distinct heuristic objects are unequal
        // even if they behave alike.
        return equalsWithoutTextDirection(param) && textDirection == param.textDirection;
    }

    /**
     * @return text layout hash code
     */
    @Override
    public int hashCode()
    {
        // From API 24 the paint's locale list is hashed, and below that the single locale is used.
        // This matches the branch in equalsWithoutTextDirection.
        if (Build.VERSION.SDK_INT >= 24)
        {
            return ObjectsCompat.hash(textPaint.getTextSize(), textPaint.getTextScaleX(),
                textPaint.getTextSkewX(), textPaint.getLetterSpacing(), textPaint.getFlags(),
                textPaint.getTextLocales(), textPaint.getTypeface(),
                textPaint.isElegantTextHeight(), textDirection, breakStrategy, hyphenationFrequency);
        }
        return ObjectsCompat.hash(textPaint.getTextSize(), textPaint.getTextScaleX(),
            textPaint.getTextSkewX(), textPaint.getLetterSpacing(), textPaint.getFlags(),
            textPaint.getTextLocale(), textPaint.getTypeface(), textPaint.isElegantTextHeight(),
            textDirection, breakStrategy, hyphenationFrequency);
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("textSize=" + textPaint.getTextSize());
        builder.append(", textScaleX=" + textPaint.getTextScaleX());
        builder.append(", textSkewX=" + textPaint.getTextSkewX());
        builder.append(", letterSpacing=" + textPaint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= 24)
        {
            builder.append(", textLocale=" + textPaint.getTextLocales());
        }
        else
        {
            builder.append(", textLocale=" + textPaint.getTextLocale());
        }
        builder.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings are printed only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26)
        {
            builder.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        builder.append(", textDir=" + textDirection);
        builder.append(", breakStrategy=" + breakStrategy);
        builder.append(", hyphenationFrequency=" + hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }

    private boolean equalsWithoutTextDirection(@NonNull TextLayoutParams param)
    {
        // Break strategy and hyphenation frequency count only on API 23 and above. Below that
        // level, two params differing only in these two values compare equal.
        if (Build.VERSION.SDK_INT >= 23 && (breakStrategy != param.breakStrategy || hyphenationFrequency != param.hyphenationFrequency))
        {
            return false;
        }

        // Float attributes are compared with !=, so they must match exactly.
        if (textPaint.getTextSize() != param.textPaint.getTextSize()
            || textPaint.getTextScaleX() != param.textPaint.getTextScaleX()
            || textPaint.getTextSkewX() != param.textPaint.getTextSkewX())
        {
            return false;
        }
        if (textPaint.getLetterSpacing() != param.textPaint.getLetterSpacing()
            || !TextUtils.equals(textPaint.getFontFeatureSettings(), param.textPaint.getFontFeatureSettings()))
        {
            return false;
        }

        if (textPaint.getFlags() != param.textPaint.getFlags()
            || textPaint.isElegantTextHeight() != param.textPaint.isElegantTextHeight())
        {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 24)
        {
            if (!textPaint.getTextLocales().equals(param.textPaint.getTextLocales()))
            {
                return false;
            }
        } else
        {
            if (!textPaint.getTextLocale().equals(param.textPaint.getTextLocale()))
            {
                return false;
            }
        }
        // A null typeface matches only another null typeface. Otherwise the typeface's equals
        // decides.
        if (textPaint.getTypeface() == null)
        {
            if (param.textPaint.getTypeface() != null)
            {
                return false;
            }
        } else if (!textPaint.getTypeface().equals(param.textPaint.getTypeface()))
        {
            return false;
        }
        return true;
    }
}
