package pt.nos.iris.online.basicElements.cards;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The CardRecyclerOnScrollListener detects when a user has reached the end of the cards
 */

public abstract class CardRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static final int VISIBLE_THRESHOLD = 5;

    /**
     * Only the first span's first visible position is used.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    /**
     * Starting as true with previousTotal at 0 means the first growth in item count unlocks
     * loading.
     */
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    /**
     * Starts at 1, so the first onLoadMore call receives page 2.
     */
    private int currentPage = 1;

    private StaggeredGridLayoutManager mLayoutManager;

    public CardRecyclerOnScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLayoutManager.getItemCount();

        int[] firstVisibleItems = mLayoutManager.findFirstVisibleItemPositions( (int[]) null);

        if(firstVisibleItems != null && firstVisibleItems.length>0) {
            firstVisibleItem = firstVisibleItems[0];
        }

        // Loading ends only when the total grows beyond the count recorded before the last
        // request.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Triggers once no more than VISIBLE_THRESHOLD items remain beyond the visible ones. For
        // example, with a total of 20, 6 visible and a first visible position of 9, 14 <= 14
        // fires.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + VISIBLE_THRESHOLD)) {

            // End has been reached
            currentPage++;

            onLoadMore(currentPage);

            // Blocks further requests until the item count grows.
            loading = true;
        }

    }

    public abstract void onLoadMore(int currentPage);
}
