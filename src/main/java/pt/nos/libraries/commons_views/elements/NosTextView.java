package pt.nos.libraries.commons_views.elements;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources4.FontRes;

import androidx.core.content.res.ResourcesCompat;

public class NosTextView extends AppCompatTextView {

    public NosTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setTypeface(Typeface tf, int style) {
        // Ignores tf. Only BOLD selects the bold font and every other style the regular one. Style
        // NORMAL is passed so no synthetic styling is added.
        super.setTypeface(style == Typeface.BOLD ? ResourcesCompat.getFont(getContext(), FontRes.azosans_bold) : ResourcesCompat.getFont(getContext(), FontRes.azosans_regular), Typeface.NORMAL);
    }
}
