/*
 * Pager adapter that makes one OnboardingPageFragment per entry of pagerContents and hands each
 * one that entry's strings and the image id at the same index. Its detach hook also drives the
 * host OnboardingFragment: it compares the tab layout's selected position with the host's stored
 * pageIndex to log a swipe, stores the new position, and then toggles the button and the error
 * text. The page count comes from the string list, so intObjects must have at least as many
 * entries.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import app.guide.binding.SectionsLayoutBinding;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import pt.nos.libraries.analytics.enums.UserActionType;
import pt.nos.onboarding.OnboardingFragment;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final List<String[]> pagerContents;
    /**
     * Parallel to pagerContents: createFragment reads the entry at the same position.
     */
    public final int[] intObjects;
    public final OnboardingCallbacks callback;

    /**
     * callback is later cast to OnboardingFragment in onViewDetachedFromWindow, so passing any other
     * OnboardingCallbacks throws ClassCastException when the first page is detached.
     */
    public OnboardingPagerAdapter(Fragment fragment, List<String[]> list, int[] images, OnboardingCallbacks callback) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "listOfPagerContents");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        this.pagerContents = list;
        this.intObjects = images;
        this.callback = callback;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment page = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("ONBOARDING_STRING_OBJECT", this.pagerContents.get(position));
        // Throws ArrayIndexOutOfBoundsException if intObjects is shorter than the list, because
        // getItemCount uses the list size.
        bundle.putInt("ONBOARDING_INT_OBJECT", this.intObjects[position]);
        page.setArguments(bundle);
        return page;
    }

    // Logs the swipe direction and shows the finalize button only on the last page.
    @Override
    public void onViewDetachedFromWindow(FragmentViewHolder viewHolder) {
        TabLayout tabLayout;
        TabLayout tabLayout2;
        TabLayout tabLayout3;
        TabLayout tabLayout4;
        TabLayout tabLayout5;
        TabLayout tabLayout6;
        // All state read and written here lives on the host fragment: its binding, and its
        // pageIndex, which is the position recorded at the previous detach.
        OnboardingFragment fragment = (OnboardingFragment) this.callback;
        SectionsLayoutBinding binding = fragment.binding;
        // With no binding or no tab layout, the position counts as 0.
        int selectedTabPosition = 0;
        if (!(binding == null || (tabLayout3 = binding.tabLayout) == null)) {
            selectedTabPosition = tabLayout3.getSelectedTabPosition();
        }
        int pageIndex = fragment.pageIndex;
        Integer num = null;
        // A selected tab past the recorded index is logged as SWIPE_LEFT with the new position;
        // for example, moving from 1 to 2 logs 2.
        if (selectedTabPosition > pageIndex) {
            UserActionType userActionType = UserActionType.SWIPE_LEFT;
            SectionsLayoutBinding binding2 = fragment.binding;
            if (!(binding2 == null || (tabLayout2 = binding2.tabLayout) == null)) {
                num = Integer.valueOf(tabLayout2.getSelectedTabPosition());
            }
            // Throws if the tab layout is missing at this second read, which leaves num null.
            kotlin.jvm.internal.Intrinsics.checkNotNull(num);
            fragment.logOnboardingAction(userActionType, num.intValue(), false);
        } else {
            SectionsLayoutBinding binding3 = fragment.binding;
            int currentPosition = 0;
            if (!(binding3 == null || (tabLayout = binding3.tabLayout) == null)) {
                currentPosition = tabLayout.getSelectedTabPosition();
            }
            // Moving back to a lower position logs SWIPE_RIGHT with the new position plus 2; for
            // example, moving from 2 to 1 logs 3. Equal positions log nothing.
            if (currentPosition < fragment.pageIndex) {
                UserActionType userActionType2 = UserActionType.SWIPE_RIGHT;
                SectionsLayoutBinding binding4 = fragment.binding;
                if (!(binding4 == null || (tabLayout4 = binding4.tabLayout) == null)) {
                    num = Integer.valueOf(tabLayout4.getSelectedTabPosition());
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                fragment.logOnboardingAction(userActionType2, num.intValue() + 2, false);
            }
        }
        SectionsLayoutBinding binding5 = fragment.binding;
        // Records the current position so the next detach compares against it. A missing tab
        // layout resets it to 0.
        fragment.pageIndex = (binding5 == null || (tabLayout5 = binding5.tabLayout) == null) ? 0 : tabLayout5.getSelectedTabPosition();
        SectionsLayoutBinding binding6 = ((OnboardingFragment) this.callback).binding;
        // The last page is the one whose selected position equals the host's page count minus one;
        // with four pages, position 3 is last. The count comes from getOnboardingPages, not from
        // this adapter's list.
        boolean isLastPage = binding6 != null && (tabLayout6 = binding6.tabLayout) != null && tabLayout6.getSelectedTabPosition() == ((OnboardingFragment) this.callback).getOnboardingPages().size() - 1;
        View view = null;
        if (isLastPage) {
            SectionsLayoutBinding binding7 = ((OnboardingFragment) this.callback).binding;
            View view2 = binding7 == null ? null : binding7.sectionsButton;
            if (view2 != null) {
                // The last page shows sectionsButton and
                // hides errorText, and every other page does the reverse.
                view2.setVisibility(View.VISIBLE);
            }
            SectionsLayoutBinding binding8 = ((OnboardingFragment) this.callback).binding;
            if (binding8 != null) {
                view = binding8.errorText;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
                return;
            }
            return;
        }
        SectionsLayoutBinding binding9 = ((OnboardingFragment) this.callback).binding;
        View view3 = binding9 == null ? null : binding9.sectionsButton;
        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
        SectionsLayoutBinding binding10 = ((OnboardingFragment) this.callback).binding;
        if (binding10 != null) {
            view = binding10.errorText;
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The page count follows the string list only; the image array is not consulted.
        return this.pagerContents.size();
    }
}
