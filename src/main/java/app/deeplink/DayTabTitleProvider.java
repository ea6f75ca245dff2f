/*
 * Supplies tab titles for a TabLayoutMediator: for each tab position it takes the day at that
 * position in the shared deque and uses its section-tab date text.
 */
package app.deeplink;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentLinkedDeque;

import kotlin.collections.CollectionsKt;

import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek;

public final class DayTabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final ConcurrentLinkedDeque daysOfWeek;

    public DayTabTitleProvider(ConcurrentLinkedDeque daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ConcurrentLinkedDeque daysOfWeek = this.daysOfWeek;
        Intrinsics.checkNotNullParameter(daysOfWeek, "$daysOfWeek");
        // Position must be below the deque's size, since the element found there is dereferenced;
        // elementAtOrNull walks the deque from its head.
        tab.setText(((ChannelGuideDayOfWeek) CollectionsKt.elementAtOrNull(daysOfWeek, position)).getDateInSectionTabFormat());
    }
}
