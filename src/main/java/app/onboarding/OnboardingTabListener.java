/*
 * Tab configuration strategy whose hook does nothing, so each tab keeps whatever appearance it was
 * created with.
 */
package app.onboarding;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;

public final class OnboardingTabListener implements TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(Tab tab, int position) {
    }
}
