/*
 * Drives the app's toolbar search under Robolectric against BackendServer and inspects the
 * CatalogFragment that shows the results. Each test signs in through start.OnMenu.picked and calls
 * MenuFragment.search. It then polls with settle and findPage until a resumed CatalogFragment
 * reaches the expected state, and describe renders the fragment tree for failure messages. The
 * second test counts "search_action" events to check that rebuilding the page's view does not log
 * the search again. It clicks views located by find, which matches a resource entry name or a
 * text.
 */
package pt.nos.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;

import pt.nos.catalog.ui.CatalogFragment;
import pt.nos.iris.online.StartTest;
import adapters.CatalogAdapterBase;

/** The toolbar search's results page, signed in against the backend stand-in: its items come from the stand-in's search. */
@RunWith(StartTest.Runner.class)
public class CatalogFragmentTest {

    @Test
    public void searchListsMatchesOrTheNoResultsView() throws Exception {
        // Each test owns its server and stops it in finally, so a failed assertion does not leave
        // it running.
        BackendServer server = new BackendServer();
        try {
            start.OnMenu app = start.OnMenu.picked(server);
            // Drains the main looper for three seconds so sign-in and the menu finish before the
            // search starts.
            settle(3000);
            FragmentActivity activity = app.getActivity();
            pt.nos.menu.MenuFragment menu = app.getMenu();
            // a keyword typed in the toolbar's search: its results page lists the matching film
            pt.nos.menu.MenuFragment.search(menu, "Farol", pt.nos.libraries.analytics.enums.Method.KEYBOARD);
            CatalogFragment page = null;
            // Polls up to 40 times at 500 ms each, about 20 s, refetching the page each pass. It
            // stops once a resumed page is in local search mode, has a binding and a non-empty
            // adapter. page can still be null or unfinished afterwards, and the assertion then
            // prints the fragment tree.
            for (int i = 0; i < 40 && (page == null || !page.catalogViewModel.isLocalSearch() || page.viewBinding == null || page.viewBinding.itemsRv.getAdapter() == null || page.viewBinding.itemsRv.getAdapter().getItemCount() == 0); i++) {
                settle(500);
                page = findPage(activity.getSupportFragmentManager());
            }
            assertNotNull("no results page: " + describe(activity.getSupportFragmentManager()), page);
            StringBuilder listed = new StringBuilder();
            // Flattens rails and their sub-items into "rail:item,item," so the contains check
            // finds the title at either level.
            for (pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem rail : ((CatalogAdapterBase) page.viewBinding.itemsRv.getAdapter()).getNodeItems()) {
                listed.append(rail.getTitle()).append(':');
                if (rail.getSubNodeItems() != null) for (pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem item : rail.getSubNodeItems()) listed.append(item.getTitle()).append(',');
            }
            assertTrue("no match listed: " + listed, listed.toString().contains("O Farol"));
            assertTrue("no-results view over the results", page.viewBinding.noResults.getVisibility() != View.VISIBLE);
            // a keyword nothing matches: the no-results view
            pt.nos.menu.MenuFragment.search(menu, "Zzyzx", pt.nos.libraries.analytics.enums.Method.KEYBOARD);
            // The assignment inside the condition refetches the page on each pass. The loop ends
            // when the no-results view is visible or after 40 tries.
            for (int i = 0; i < 40 && ((page = findPage(activity.getSupportFragmentManager())) == null || page.viewBinding == null || page.viewBinding.noResults.getVisibility() != View.VISIBLE); i++) settle(500);
            assertTrue("no-results view not shown: " + describe(activity.getSupportFragmentManager()), page.viewBinding.noResults.getVisibility() == View.VISIBLE);
            // with the bootstrap's no-results texts
            assertEquals("Sem resultados", page.viewBinding.noResults.noResultsTitle.getText().toString());
            assertEquals("Tente pesquisar outro título ou nome.", page.viewBinding.noResults.noResultsMessage.getText().toString());
            // in reading order: the picture, under it the title, under that the message
            pt.nos.catalog.elements.SearchNoResultsView none = page.viewBinding.noResults;
            // Measures at an exact width of 1080 and unbounded height, then lays out at the
            // measured height. This gives the children real positions, so their tops and bottoms
            // can be compared for vertical order.
            none.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            none.layout(0, 0, 1080, none.getMeasuredHeight());
            View picture = none.findViewById(R.id.no_results_image);
            assertTrue("title over the picture", picture.getHeight() > 0 && none.noResultsTitle.getTop() >= picture.getBottom() && none.noResultsTitle.getHeight() > 0);
            assertTrue("message over the title", none.noResultsMessage.getTop() >= none.noResultsTitle.getBottom() && none.noResultsMessage.getHeight() > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void openedResultIsKeptAsARecentSearch() throws Exception {
        BackendServer server = new BackendServer();
        try {
            start.OnMenu app = start.OnMenu.picked(server);
            settle(3000);
            FragmentActivity activity = app.getActivity();
            pt.nos.menu.MenuFragment menu = app.getMenu();
            // Counted before the search because logged events accumulate over the whole run; only
            // the increase is checked.
            long before = searches(activity);
            pt.nos.menu.MenuFragment.search(menu, "Farol", pt.nos.libraries.analytics.enums.Method.KEYBOARD);
            CatalogFragment page = null;
            // Waits for laid-out children, not just an adapter, because the click below needs a
            // child view.
            for (int i = 0; i < 40 && ((page = findPage(activity.getSupportFragmentManager())) == null || !page.catalogViewModel.isLocalSearch() || page.viewBinding == null || page.viewBinding.itemsRv.getChildCount() == 0); i++) settle(500);
            // the results page logs its search once
            assertEquals(before + 1, searches(activity));
            // a result opened from the results page keeps its keyword as a recent search
            click(((ViewGroup) find(page.viewBinding.itemsRv, "railcategoryRecyclerView")).getChildAt(0));
            // Polls up to 40 × 250 ms for the menu's suggestions list to hold the kept keyword.
            for (int i = 0; i < 40 && (menu.binding.suggestionsList.getAdapter() == null || menu.binding.suggestionsList.getAdapter().getItemCount() == 0); i++) settle(250);
            assertTrue("no recent search kept", menu.binding.suggestionsList.getAdapter() != null && menu.binding.suggestionsList.getAdapter().getItemCount() > 0);
            // Back leaves the opened result for the results page, whose view is then built again.
            activity.getOnBackPressedDispatcher().onBackPressed();
            settle(2000);
            // back on it, its view built again, it does not log the search again
            assertEquals(before + 1, searches(activity));
            // the toolbar's search opens on the recent searches; one of them searches again
            menu.getSearchView().setIconified(false);
            settle(1000);
            assertTrue("recent searches not shown: " + menu.binding.suggestionsList.getVisibility() + " " + menu.binding.suggestionsList.getChildCount() + " " + menu.binding.suggestionsList.getHeight(), menu.binding.suggestionsList.getChildCount() > 0);
            // under the toolbar, on the screen
            View list = menu.binding.suggestionsList;
            // The list must start no higher than the toolbar's height and end within the root,
            // i.e. lie fully on screen below the toolbar.
            assertTrue("recent searches off the screen: " + list.getTop() + ".." + list.getBottom(), list.getTop() >= menu.binding.toolbar.getHeight() && list.getBottom() <= menu.binding.getRoot().getHeight());
            click(find(menu.binding.suggestionsList, "Farol"));
            CatalogFragment again = null;
            // Waits for a resumed page that is not the earlier one and whose search query equals
            // the string of Method.LAST_SEARCHES.
            for (int i = 0; i < 40 && ((again = findPage(activity.getSupportFragmentManager())) == null || again == page || !pt.nos.libraries.analytics.enums.Method.LAST_SEARCHES.getMethod().equals(again.catalogViewModel.getSearchQuery())); i++) settle(250);
            assertTrue("no search from the recent search: " + describe(activity.getSupportFragmentManager()), again != page && "Farol".equals(again.catalogViewModel.getCurrentTitle()));
        } finally {
            // Drains the main looper once more before the server stops.
            settle(500);
            server.stop();
        }
    }

    /** The search events logged so far (the analytics stand-in keeps them for the whole run). */
    private static long searches(FragmentActivity activity) {
        // Counts only events named "search_action" among those the analytics instance has logged.
        return com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).getLoggedEvents().stream().filter(e -> "search_action".equals(e.name)).count();
    }

    private static CatalogFragment findPage(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // Depth-first over the fragment tree, returning the first resumed CatalogFragment.
            // Paused ones are skipped, so null means none is resumed.
            if (f instanceof CatalogFragment && f.isResumed()) return (CatalogFragment) f;
            CatalogFragment inner = findPage(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static String describe(FragmentManager manager) {
        StringBuilder b = new StringBuilder("[");
        for (Fragment f : manager.getFragments()) {
            // Each fragment prints as its simple name plus "+" if resumed or "-" if not, then its
            // children in nested brackets. A page with a binding also adds its adapter's class and
            // item count, e.g. "[MenuFragment+[CatalogFragment+(adapter=RailAdapter 3)[] ] ]".
            b.append(f.getClass().getSimpleName()).append(f.isResumed() ? "+" : "-");
            if (f instanceof CatalogFragment && ((CatalogFragment) f).viewBinding != null) {
                Object a = ((CatalogFragment) f).viewBinding.itemsRv.getAdapter();
                b.append("(adapter=").append(a == null ? null : a.getClass().getSimpleName() + " " + ((androidx.recyclerview.widget.RecyclerView.Adapter<?>) a).getItemCount()).append(")");
            }
            b.append(describe(f.getChildFragmentManager())).append(' ');
        }
        return b.append("]").toString();
    }

    private static View find(View v, String key) {
        // Views with no positive id are matched by text only. The key matches either the resource
        // entry name or a TextView's text, depth-first, and the first match wins.
        String id = v.getId() > 0 ? safeName(v) : null;
        if (key.equals(id) || (v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText())))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String safeName(View v) {
        try {
            // getResourceEntryName throws for ids that have no resource entry, and that is treated
            // as no name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private static void click(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static void settle(long ms) throws InterruptedException {
        // Repeatedly runs the paused main looper for ms milliseconds of wall time, sleeping 20 ms
        // between drains so work from other threads can post to it. It drains at least once, even
        // for 0.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
