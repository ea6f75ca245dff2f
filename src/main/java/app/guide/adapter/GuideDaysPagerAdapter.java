/*
 * Supplies one GuideFragment page per entry in daysOfWeek and tells each page its channel and day
 * through fragment arguments. When a page view detaches, it compares the sections pager's current
 * page with the view model's selectedPage. If they differ, it emits a schedule action event for
 * the day now shown and then resets the state. It finally stores the current page as selectedPage.
 * Only the sections fragment is read here; the host fragment just backs the FragmentStateAdapter.
 */
package app.guide.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import analytics.event.ScheduleActionEventModel;
import analytics.events.EmptyEventC;
import analytics.events.ScheduleActionEvent;
import app.actions.SetDayEvent;
import java.io.Serializable;
import java.util.concurrent.ConcurrentLinkedDeque;

import pt.nos.guide.ui.GuideFragment;
import pt.nos.guide.ui.sections.GuideSectionsFragment;
import pt.nos.guide.ui.sections.GuideSectionsViewModel;
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import guidebinding.FragmentGuideSectionsBinding;

public final class GuideDaysPagerAdapter extends FragmentStateAdapter {

    // Days of the week and sections callback
    public final ConcurrentLinkedDeque daysOfWeek;
    public final GuideSectionsFragment fragment;

    // Channel
    public final Channel channel;

    public GuideDaysPagerAdapter(ConcurrentLinkedDeque daysOfWeek, Channel channel,
                                 GuideSectionsFragment fragment, Fragment hostFragment) {
        super(hostFragment);

        this.daysOfWeek         = daysOfWeek;
        this.channel            = channel;
        this.fragment           = fragment;
    }

    @Override
    public int getItemCount() {
        return daysOfWeek.size();
    }

    @Override
    public Fragment createFragment(int position) {

        // GuideFragment
        Fragment fragment = new GuideFragment();

        // Arguments
        Bundle args = new Bundle();

        // Channel
        args.putSerializable("channel", channel);

        // A position outside the deque leaves the "day_of_week" key out of the arguments entirely.
        if ((position >= 0) && (position < daysOfWeek.size())) {
            // Day of week
            args.putSerializable("day_of_week", (Serializable) kotlin.collections.CollectionsKt.elementAtOrNull(daysOfWeek, position));
        }

        // Set Arguments to our Fragment
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewDetachedFromWindow(androidx.viewpager2.adapter.FragmentViewHolder holder) {

        GuideSectionsFragment homeTabsFragment = (GuideSectionsFragment) fragment;
        GuideSectionsViewModel viewModel = homeTabsFragment.getViewModel();

        ViewPager2 viewPager;
        int currentPagePosition;
        FragmentGuideSectionsBinding binding = homeTabsFragment.getBinding();
        if (binding != null && (viewPager = binding.sectionsViewPager) != null) {
            currentPagePosition = viewPager.getCurrentItem();
        } else {
            // With no binding or pager, page 0 is assumed, so the comparison below uses the first
            // day.
            currentPagePosition = 0;
        }

        if (currentPagePosition != viewModel.selectedPage) {
            // The current page must be a valid index into viewModel.daysOfWeek, because the
            // element is dereferenced straight away. For example, with the pager on page 2 and
            // selectedPage at 0, the event carries the offset and tab date of element 2.
            int daysOfWeekOffset = ((ChannelGuideDayOfWeek) kotlin.collections.CollectionsKt.elementAtOrNull(viewModel.daysOfWeek, currentPagePosition)).getOffsetToCurrentDay();
            String dateInSectionTabFormat = ((ChannelGuideDayOfWeek) kotlin.collections.CollectionsKt.elementAtOrNull(viewModel.daysOfWeek, currentPagePosition)).getDateInSectionTabFormat();
            viewModel.getSectionState().setValue(new ScheduleActionEvent(new ScheduleActionEventModel(String.valueOf(daysOfWeekOffset), dateInSectionTabFormat, SetDayEvent.instance)));
            // Setting EmptyEventC right after the schedule action means an observer added later
            // receives the empty event instead of replaying the schedule action.
            viewModel.getSectionState().setValue(EmptyEventC.INSTANCE);
        }

        viewModel = homeTabsFragment.getViewModel();

        int position = 0;
        FragmentGuideSectionsBinding binding2 = homeTabsFragment.getBinding();
        if (binding2 != null) {
            viewPager = binding2.sectionsViewPager;
            if (viewPager != null) {
                position = viewPager.getCurrentItem();
            }
        }
        // Records the shown page, so a later detach with the same page sends no event.
        viewModel.selectedPage = position;
    }
}
