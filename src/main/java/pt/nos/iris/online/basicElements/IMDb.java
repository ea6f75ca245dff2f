package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.util.AttributeSet;

import pt.nos.iris.online.R;

/** The IMDb score label of the old detail screen ("IMDb 7.5"). Written from its callers: setScore. */
public class IMDb extends NosTextView {

    public IMDb(Context context) {
        super(context);
    }

    public IMDb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScore(String score) {
        setText(getContext().getString(R.string.imdb_prefix) + " " + score);
    }
}
