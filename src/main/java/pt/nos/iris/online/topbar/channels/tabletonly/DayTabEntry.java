/*
 * A LinearLayout that inflates the day-item layout into itself and shows a day name above or
 * beside a date.
 */
package pt.nos.iris.online.topbar.channels.tabletonly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;

public class DayTabEntry extends LinearLayout {
    NosTextView time_date;
    NosTextView time_name;

    // Constructors
    public DayTabEntry(Context context) {
        super(context);
        init();
    }

    public DayTabEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DayTabEntry(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors call this, so the two text views are bound however the view is
     * created, including from XML.
     */
    private void init() {
        inflate(getContext(), R.layout.channels_day_item, this);
        time_name = (NosTextView) findViewById(R.id.time_name);
        time_date = (NosTextView) findViewById(R.id.time_date);
    }

    /**
     * Writes both texts as given, with no formatting; it relies on init having already found the
     * views.
     */
    public void populate(String dia_name, String date) {
        time_name.setText(dia_name);
        time_date.setText(date);
    }
}
