/*
 * Page change callback that, on each selection, shows or hides the skip and complete controls in
 * the fragment's binding depending on whether the selected page is the last one. It then logs a
 * FORWARD or BACK action through the fragment's analytics manager. It remembers the last selected
 * position so it can tell which way the user moved.
 */
package app.whatsnew.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import pt.nos.libraries.analytics.enums.UserActionType;
import pt.nos.libraries.analytics.manager.AnalyticsManager;
import pt.nos.whatsnew.WhatsNewFragment;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import analytics.event.WhatsNewActionEvent;

public final class WhatsNewPageChangeCallback extends OnPageChangeCallback {
    public final WhatsNewFragment fragment;
    /**
     * Starts at 0, so a first selection of page 0 logs nothing. It is updated on every call, even
     * when no event is logged.
     */
    public int lastPosition;

    public WhatsNewPageChangeCallback(WhatsNewFragment whatsNewFragment) {
        this.fragment = whatsNewFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // The adapter is read again on each call, so a change in item count takes effect at once.
        Adapter adapter = this.fragment.mBinding.whatsnewViewpager.getAdapter();
        Integer num = null;
        if (adapter != null) {
            // With no adapter, num stays null: skip stays visible and complete stays hidden.
            // INVISIBLE keeps the layout space.
            num = Integer.valueOf(adapter.getItemCount() - 1);
        }
        int lastPage = 1;
        // Skip is hidden on the last page, the complete button only shows there
        this.fragment.mBinding.relativelayoutSkip.setVisibility(num != null && position == num.intValue() ? View.INVISIBLE : View.VISIBLE);
        View button = this.fragment.mBinding.buttonWhatsnewComplete;
        if (num == null || position != num.intValue()) {
            lastPage = 0;
        }
        button.setVisibility(lastPage != 0 ? View.VISIBLE : View.INVISIBLE);
        // Example: moving from page 1 to page 3 gives delta 2 and logs FORWARD with position 3.
        // Reselecting the same page gives 0 and logs nothing.
        int delta = position - this.lastPosition;
        this.lastPosition = position;
        if (delta > 0) {
            AnalyticsManager analyticsManager = this.fragment.analyticsManager;
            analyticsManager.logWhatsNewAction(new WhatsNewActionEvent(UserActionType.FORWARD, position));
        } else if (delta < 0) {
            AnalyticsManager analyticsManager = this.fragment.analyticsManager;
            analyticsManager.logWhatsNewAction(new WhatsNewActionEvent(UserActionType.BACK, position));
        }
    }
}
