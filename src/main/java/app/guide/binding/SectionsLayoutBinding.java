/*
 * Holds the views of the sections screen layout: a sections button, a tab strip, a ViewPager2 for
 * the pages, and an empty-state container with its error text, all under the ConstraintLayout that
 * getRoot returns. Every field is final and set once in the constructor, so the binding keeps the
 * same view objects for its whole life.
 */
package app.guide.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class SectionsLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final Button sectionsButton;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final RelativeLayout emptyContainer;

    public final TextView errorText;

    public SectionsLayoutBinding(ConstraintLayout rootView,
                                 Button sectionsButton,
                                 TabLayout tabLayout,
                                 ViewPager2 viewPager,
                                 RelativeLayout emptyContainer,
                                 TextView errorText) {
        this.rootView = rootView;
        this.sectionsButton = sectionsButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.emptyContainer = emptyContainer;
        this.errorText = errorText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
