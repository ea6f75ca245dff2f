package app.deeplink;

import animation.AnimationState;
import animation.AnimationStepListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentLinkedDeque;

import kotlin.collections.c_2;

import pt.nos.guide.ui.sections.GuideSectionsFragment;
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek;

/**
 * Supplies each day tab's title from the shared days deque.
 */
public final class DayTabTitleProvider implements AnimationStepListener {
    public final ConcurrentLinkedDeque daysOfWeek;

    public DayTabTitleProvider(ConcurrentLinkedDeque daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    @Override
    public final void bindTabTitle(AnimationState animationState, int position) {
        int defaultIndex = GuideSectionsFragment.DEFAULT_INDEX;
        ConcurrentLinkedDeque daysOfWeek = this.daysOfWeek;
        Intrinsics.checkNotNullParameter(daysOfWeek, "$daysOfWeek");
        // The title depends on the deque's contents when the tab is bound, not when this provider
        // was built.
        animationState.setText(((ChannelGuideDayOfWeek) c_2.Q0(daysOfWeek, position)).getDateInSectionTabFormat());
    }
}
