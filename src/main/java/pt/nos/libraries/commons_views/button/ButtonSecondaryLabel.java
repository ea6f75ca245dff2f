/*
 * Secondary-styled rounded button that shows its default label until some other text reaches
 * layout, and then swaps in a shorter label from the short_text attribute. The constructor reads
 * both labels once and shows the default. onLayout checks the laid-out text after each layout
 * pass, and setText makes the button visible whenever text is set.
 */
package pt.nos.libraries.commons_views.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import app.resources4.StyleResources;
import app.resources4.StyleableResources;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ButtonSecondaryLabel extends MaterialButton {
    public final String defaultText;
    public final String shortText;

    public ButtonSecondaryLabel(Context context, AttributeSet attrs) {
        // Wraps the caller's context in the secondary rounded style, so that style is the base
        // under any XML attributes.
        super(new ContextThemeWrapper(context, StyleResources.Nos_Widget_Button_Secondary_Rounded), attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.ButtonSecondaryLabel);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026ble.ButtonSecondaryLabel)");

        try {
            String tempDefaultText = a.getString(StyleableResources.ButtonSecondaryLabel_default_text);
            // Without default_text, the label falls back to the text the inherited attributes have
            // already set.
            defaultText = tempDefaultText == null ? getText().toString() : tempDefaultText;
            String tempShortText = a.getString(StyleableResources.ButtonSecondaryLabel_short_text);
            // Stored lower-cased with Locale.ROOT, and onLayout title-cases it before showing it.
            // For example, "VER MAIS" is kept as "ver mais" and shown as "Ver mais".
            shortText = tempShortText != null ? tempShortText.toLowerCase(Locale.ROOT) : null;
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
        setText(defaultText);
    }

    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (this.shortText != null) {
            String shownText = getLayout().getText().toString();

            // Acts only when the laid-out text is neither the default label nor the short label,
            // ignoring case. Once the short label is shown, the second test holds, so later layout
            // passes leave it alone.
            if (!Intrinsics.areEqual(this.defaultText, shownText) && !this.shortText.equalsIgnoreCase(shownText)) {
                String newText;
                String textAfter;
                // An empty short label is shown as it is; otherwise only its first character is
                // title-cased.
                if (this.shortText.length() > 0) {
                    char firstChar = this.shortText.charAt(0);
                    char upperChar = Character.toTitleCase(firstChar);
                    textAfter = this.shortText.substring(1);
                    Intrinsics.checkNotNullExpressionValue(textAfter, "this as java.lang.String).substring(startIndex)");
                    newText = upperChar + textAfter;
                } else {
                    newText = this.shortText;
                }

                setText(newText);
                invalidate();
            }
        }
    }

    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Any text set through this path, including by the constructor and onLayout, makes the
        // button visible.
        setVisibility(VISIBLE);
    }
}
