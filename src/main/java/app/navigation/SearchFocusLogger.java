/*
 * Focus listener that only logs the new focus state under the devtag1 tag.
 */
package app.navigation;

import android.view.View;

import logging.Logger;

public final class SearchFocusLogger implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Logger.d("devtag1", "inside setOnFocusChangeListener: " + hasFocus);
    }
}
