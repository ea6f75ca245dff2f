/*
 * Holds the views of a tabbed sections screen: a tab layout and a view pager inside a content
 * layout, a nested shimmer binding and an error view. rootLayout is the root that getRoot returns,
 * and the constructor only stores what it is given.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class SectionsBinding implements ViewBinding {
	public final ConstraintLayout contentLayout;
	public final TabLayout tabLayout;
	public final ShimmerBinding shimmerBinding;
	public final View errorView;
	public final ViewPager2 viewPager;
	public final ConstraintLayout rootLayout;
	@Override
	public View getRoot() {
		return this.rootLayout;
	}
	public SectionsBinding(ConstraintLayout rootView, ShimmerBinding shimmerBinding,
	    ConstraintLayout contentLayout, ViewPager2 viewPager, TabLayout tabLayout, View
	    errorView) {
		this.rootLayout = rootView;
		this.shimmerBinding = shimmerBinding;
		this.contentLayout = contentLayout;
		this.viewPager = viewPager;
		this.tabLayout = tabLayout;
		this.errorView = errorView;
	}
}
