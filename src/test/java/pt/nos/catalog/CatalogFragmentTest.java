package pt.nos.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pt.nos.catalog.ui.CatalogFragment;
import pt.nos.zalvelix.ui.ZalveLixFragment;
import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StartTest;
import adapters.CatalogAdapterBase;
import start.DeviceBrowser;

/** A catalog page of the Home tab, signed in against the backend stand-in: its items come from the stand-in's catalog. */
@RunWith(StartTest.Runner.class)
public class CatalogFragmentTest {

    @Test
    public void homePageShowsTheCatalogItems() throws Exception {
        BackendServer server = new BackendServer();
        try {
            FragmentActivity activity = start.EmailSignIn.toProfiles(server);
            NavHostFragment host = toMenu(activity);
            CatalogFragment page = null;
            for (int i = 0; i < 40 && (page == null || page.viewBinding == null || page.viewBinding.itemsRv.getAdapter() == null || page.viewBinding.itemsRv.getAdapter().getItemCount() == 0); i++) {
                settle(500);
                page = findPage(activity.getSupportFragmentManager());
            }
            assertNotNull("no catalog page shown: " + describe(activity.getSupportFragmentManager()), page);
            // the page's items, as rails (RailAdapter) or as a grid of cards (CatalogAdapter)
            CatalogAdapterBase items = (CatalogAdapterBase) page.viewBinding.itemsRv.getAdapter();
            assertNotNull("nothing on the page: " + describe(activity.getSupportFragmentManager()), items);
            assertTrue(items.getNodeItems().size() > 0);
            assertTrue(page.viewBinding.itemsRv.getVisibility() == View.VISIBLE);
            // a tap on a card opens its content detail inside the menu (it used to go to the welcome screen)
            click(firstCard(page.viewBinding.itemsRv));
            for (int i = 0; i < 20 && findResumed(activity.getSupportFragmentManager(), ZalveLixFragment.class) == null; i++) settle(250);
            assertEquals(R.id.menu_fragment, host.getNavController().getCurrentDestination().getId());
            assertNotNull("no content detail: " + describe(activity.getSupportFragmentManager()), findResumed(activity.getSupportFragmentManager(), ZalveLixFragment.class));
            // back returns to the page, which restores its list's scroll state
            activity.getOnBackPressedDispatcher().onBackPressed();
            for (int i = 0; i < 20 && findResumed(activity.getSupportFragmentManager(), CatalogFragment.class) == null; i++) settle(250);
            assertNotNull("no catalog page after back: " + describe(activity.getSupportFragmentManager()), findResumed(activity.getSupportFragmentManager(), CatalogFragment.class));
        } finally {
            server.stop();
        }
    }

    /** Picks the profile Maria, then shows the menu. */
    private static NavHostFragment toMenu(FragmentActivity activity) throws InterruptedException {
        for (int i = 0; i < 40 && find(activity.getWindow().getDecorView(), "Maria") == null; i++) settle(250);
        click(find(activity.getWindow().getDecorView(), "Maria"));
        settle(3000);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.menu_fragment);
        return host;
    }

    private static View firstCard(ViewGroup list) {
        View first = list.getChildAt(0);
        if (first instanceof androidx.recyclerview.widget.RecyclerView) return ((ViewGroup) first).getChildAt(0);
        if (first instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) first).getChildCount(); i++) {
                if (((ViewGroup) first).getChildAt(i) instanceof androidx.recyclerview.widget.RecyclerView) return firstCard((ViewGroup) ((ViewGroup) first).getChildAt(i));
            }
        }
        return first;
    }

    private static Fragment findResumed(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return f;
            Fragment inner = findResumed(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void searchListsMatchesOrTheNoResultsView() throws Exception {
        BackendServer server = new BackendServer();
        try {
            FragmentActivity activity = start.EmailSignIn.toProfiles(server);
            NavHostFragment host = toMenu(activity);
            settle(3000);
            pt.nos.menu.MenuFragment menu = (pt.nos.menu.MenuFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            // a keyword typed in the toolbar's search: its results page lists the matching film
            pt.nos.menu.MenuFragment.search(menu, "Farol", pt.nos.libraries.analytics.enums.Method.KEYBOARD);
            CatalogFragment page = null;
            for (int i = 0; i < 40 && (page == null || page.viewBinding == null || page.viewBinding.itemsRv.getAdapter() == null || page.viewBinding.itemsRv.getAdapter().getItemCount() == 0); i++) {
                settle(500);
                page = findPage(activity.getSupportFragmentManager());
            }
            assertNotNull("no results page: " + describe(activity.getSupportFragmentManager()), page);
            StringBuilder listed = new StringBuilder();
            for (pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem rail : ((CatalogAdapterBase) page.viewBinding.itemsRv.getAdapter()).getNodeItems()) {
                listed.append(rail.getTitle()).append(':');
                if (rail.getSubNodeItems() != null) for (pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem item : rail.getSubNodeItems()) listed.append(item.getTitle()).append(',');
            }
            assertTrue("no match listed: " + listed, listed.toString().contains("O Farol"));
            // a keyword nothing matches: the no-results view
            pt.nos.menu.MenuFragment.search(menu, "Zzyzx", pt.nos.libraries.analytics.enums.Method.KEYBOARD);
            for (int i = 0; i < 40 && ((page = findPage(activity.getSupportFragmentManager())) == null || page.viewBinding == null || page.viewBinding.noResults.getVisibility() != View.VISIBLE); i++) settle(500);
            assertTrue("no-results view not shown: " + describe(activity.getSupportFragmentManager()), page.viewBinding.noResults.getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
    }

    private static CatalogFragment findPage(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof CatalogFragment && f.isResumed()) return (CatalogFragment) f;
            CatalogFragment inner = findPage(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static String describe(FragmentManager manager) {
        StringBuilder b = new StringBuilder("[");
        for (Fragment f : manager.getFragments()) {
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
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
