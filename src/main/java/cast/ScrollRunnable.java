package cast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.catalog.CatalogAdapter;
import catalog.CatalogPageListener;

/**
 * The highlight rail's auto-advance (written from CatalogPageListener, which posts it on the
 * holder's handler every autoScrollDelay): the last page wraps to the first without animation,
 * any other page moves on by one, except once after a restored page.
 */
public final class ScrollRunnable implements Runnable {
    public final int position;
    public final CatalogAdapter catalogAdapter;
    public final CatalogPageListener listener;

    public ScrollRunnable(int position, CatalogAdapter catalogAdapter, CatalogPageListener listener) {
        this.position = position;
        this.catalogAdapter = catalogAdapter;
        this.listener = listener;
    }

    @Override
    public void run() {
        ViewPager2 pager = catalogAdapter.getToolbarBinding().viewPager;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        int[] scrollPositions = catalogAdapter.getScrollPositions();
        if (adapter != null && position == adapter.getItemCount() - 1) {
            pager.setCurrentItem(0, false);
            if (scrollPositions[0] != -1 && listener.selectedPosition != 0) {
                scrollPositions[0] = 0;
            }
        } else if (catalogAdapter.isAutoScrolling()) {
            catalogAdapter.setAutoScrolling(false);
        } else {
            pager.setCurrentItem(listener.selectedPosition + 1);
            if (scrollPositions[0] != -1 && listener.selectedPosition != 0) {
                scrollPositions[0] = listener.selectedPosition;
            }
        }
    }
}
