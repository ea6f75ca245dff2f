/*
 * Draws a tab row for a ViewPager. setViewPager links the pager, listens for page changes and
 * builds one equal-width TextView tab per page title inside an inner horizontal LinearLayout. A
 * tab click moves the pager to that tab's page. Each page selection stores the position and
 * redraws, and onDraw paints an indicator bar under the child at that position. setViewPager must
 * run before notifyDataSetChanged, because notifyDataSetChanged reads the pager's adapter.
 */
package pt.nos.iris.online.topbar.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The old screens' tab row over a ViewPager: one tab per page title, a click on a tab shows its page, and a line
 * under the current tab marks it. Written from its callers (setViewPager, setIndicatorColorResource).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Child index i is the tab for page i, and onDraw relies on that order.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    /**
     * The selected page, which is also the child index that onDraw underlines.
     */
    private int currentPosition;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the row to the strip's width, and setWillNotDraw(false) is
        // needed so onDraw runs and the indicator appears.
        setFillViewport(true);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Default indicator color until setIndicatorColorResource replaces it.
        indicatorPaint.setColor(0xFFFF5722);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        // Matches the page already showing, since the listener fires only on later changes.
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's page titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied to a final local so each click listener keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setFocusable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setIndicatorColorResource(int resId) {
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), resId));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        // With no tab at that index, such as before setViewPager or with an empty adapter, nothing
        // is drawn.
        if (tab == null) {
            return;
        }
        // 3dp in pixels: at density 2.0 the bar is 6px tall, drawn along the bottom edge across
        // the tab's left-to-right span.
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
    }
}
