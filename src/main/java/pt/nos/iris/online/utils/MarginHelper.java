/*
 * Sets a view's four margins in pixels, updating its existing layout params when they support
 * margins and replacing them otherwise.
 */
package pt.nos.iris.online.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MarginHelper {

    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        } else {
            // The fallback params are wrap-content in both directions, so any width or height the
            // view had is replaced; setLayoutParams itself triggers the relayout.
            LinearLayout.LayoutParams nextTabGroupParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            nextTabGroupParams.setMargins(l, t, r, b);
            v.setLayoutParams(nextTabGroupParams);
        }
    }
}
