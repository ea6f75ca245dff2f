/*
 * Tracks page changes of the catalog pager to drive its auto-scroll. onPageSelected records the
 * new position and posts a ScrollRunnable on the adapter's handler after getAutoScrollDelay. When
 * the user starts dragging, messages 0 and 1 are cleared from that handler. When scrolling goes
 * idle, the settled page is saved into getScrollPositions()[0], which CatalogLayoutListener reads
 * to restore the page.
 */
package catalog;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SectionsBinding;

import cast.ScrollRunnable;
import app.catalog.CatalogAdapter;


public final class CatalogPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Last position from onPageSelected; settledPosition copies it each time scrolling goes idle.
     */
    public int selectedPosition = 0;
    public int settledPosition = 0;
    /**
     * Guards the idle branch: the re-positioning there runs only while isSettling is false, and
     * the flag is cleared again afterwards.
     */
    public boolean isSettling = false;
    public final CatalogAdapter catalogAdapter;

    public CatalogPageListener(CatalogAdapter catalogAdapter) {
        super();
        this.catalogAdapter = catalogAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        RecyclerView.Adapter<?> adapter = catalogAdapter.getToolbarBinding().viewPager.getAdapter();
        Integer pages = adapter != null ? adapter.getItemCount() : null;

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Checking if we are in the correct state to do the scroll
            if (settledPosition == selectedPosition && !isSettling) {
                isSettling = true;
                SectionsBinding toolbarBinding = catalogAdapter.getToolbarBinding();
                // With more than two pages, position 0 calls b(1) then b(0). Any other position
                // calls b(position - 1) then b(position), read from settledPosition since the
                // first call moves selectedPosition. For example, on page 2 that is b(1) then b(2).
                if (selectedPosition == 0) {
                    if (pages > 2) {
                        toolbarBinding.viewPager.setCurrentItem(1, false);
                        toolbarBinding.viewPager.setCurrentItem(0, false);
                    }
                } else {
                    if (pages > 2) {
                        toolbarBinding.viewPager.setCurrentItem(settledPosition - 1, false);
                        toolbarBinding.viewPager.setCurrentItem(settledPosition, false);
                    }
                }
                isSettling = false;
            } else {
                isSettling = false;
            }
            settledPosition = selectedPosition;
            // Shared with CatalogLayoutListener, which restores this page after the next layout.
            catalogAdapter.getScrollPositions()[0] = settledPosition;
        }
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            Handler handler = catalogAdapter.getMHandler();
            // Clears messages with what 0 and 1 from the adapter's handler as soon as the user
            // starts dragging.
            handler.removeMessages(0);
            handler.removeMessages(1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;

        // Each selected page gets a new ScrollRunnable, holding the position and this listener,
        // which replaces the adapter's current runnable.
        ScrollRunnable runnable = new ScrollRunnable(position, catalogAdapter, this);
        catalogAdapter.setRunnable(runnable);
        SectionsBinding toolbarBinding = catalogAdapter.getToolbarBinding();

        RecyclerView.Adapter<?> adapter = toolbarBinding.viewPager.getAdapter();
        // Posts only for a position inside the adapter's item count, and the last page posts the
        // same runnable a second time; with 5 items, position 4 posts twice, both after
        // getAutoScrollDelay.
        if (position < (adapter != null ? adapter.getItemCount() : 0)) {
            catalogAdapter.getMHandler().postDelayed(catalogAdapter.getRunnable(), catalogAdapter.getAutoScrollDelay());
            RecyclerView.Adapter<?> adapter1 = toolbarBinding.viewPager.getAdapter();
            if (adapter1 != null && position == adapter1.getItemCount() - 1) {
                catalogAdapter.getMHandler().postDelayed(catalogAdapter.getRunnable(), catalogAdapter.getAutoScrollDelay());
            }
        }
    }
}
