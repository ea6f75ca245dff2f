/*
 * Keyboard action handler for the search field. The search action only hides the keyboard and
 * returns true to consume it. Every other action returns false, so the default handling still
 * runs.
 */
package app.guide.channelselector;

import android.view.KeyEvent;
import android.widget.TextView;

import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final GuideChannelSelectorFragment fragment;

    public SearchActionListener(GuideChannelSelectorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultIndex = GuideChannelSelectorFragment.defaultIndex;
        GuideChannelSelectorFragment host = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // 3 is the IME search action
        if (actionId == 3) {
            host.hideKeyboard();
            return true;
        }
        return false;
    }
}
