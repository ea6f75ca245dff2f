/*
 * Tab configuration strategy that leaves each tab as TabLayoutMediator created it, ignoring both
 * the tab and its position.
 */
package app.whatsnew.ui;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

public final class NoOpListener implements TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(Tab tab, int position) {
        // Intentionally does nothing
    }
}
