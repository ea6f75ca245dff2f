/*
 * Moves the pager back to the saved scroll position once, after the first global layout.
 */
package catalog;

import android.view.View;
import android.view.ViewTreeObserver;
import app.catalog.CatalogAdapter;

public final class CatalogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final CatalogAdapter catalogAdapter;

    public CatalogLayoutListener(View view, CatalogAdapter catalogAdapter) {
        this.view = view;
        this.catalogAdapter = catalogAdapter;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes do not reset the page again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        catalogAdapter.getToolbarBinding().viewPager.setCurrentItem(catalogAdapter.getScrollPositions()[0], false);
        // Auto-scrolling is switched on only when the restored position is past the first page.
        if (catalogAdapter.getScrollPositions()[0] > 0) {
            catalogAdapter.setAutoScrolling(true);
        }
    }
}
