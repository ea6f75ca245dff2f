/*
 * Runnable that moves the guide sections pager to a fixed page and records that page as the view
 * model's selected tab.
 */
package app.deeplink;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import pt.nos.guide.ui.sections.GuideSectionsFragment;

import guidebinding.FragmentGuideSectionsBinding;

public final class SelectSectionPageTask implements Runnable {
    public final GuideSectionsFragment fragment;
    public final int position;

    public SelectSectionPageTask(GuideSectionsFragment guideSectionsFragment, int position) {
        this.fragment = guideSectionsFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        GuideSectionsFragment guideSectionsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(guideSectionsFragment, "this$0");
        // Logs under the GuideSectionsFragment tag on each run.
        Logger.d("GuideSectionsFragment", "post inside sectionsViewPager");
        FragmentGuideSectionsBinding formBinding = guideSectionsFragment.getBinding();
        // When getBinding returns null, the pager step is skipped.
        ViewPager2 viewPager2 = null;
        if (formBinding != null) {
            viewPager2 = formBinding.sectionsViewPager;
        }
        int position = this.position;
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(position);
        }
        // The view model is updated even when the pager was not, so the chosen index is kept
        // either way.
        guideSectionsFragment.getViewModel().selectedTabIndex = position;
    }
}
