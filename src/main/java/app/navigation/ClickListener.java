/*
 * One click listener class serves three different buttons, and the type set at construction picks
 * the behavior; first and second hold the objects each case needs and are cast on every click.
 * Type 0 passes the avatar menu item to the fragment's option handling, and type 1 resets the
 * search view to an empty, focused, expanded state. Any other type passes a recent search's text
 * to the menu view model.
 */
package app.navigation;

import pt.nos.iris.online.R;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import pt.nos.libraries.data_repository.localsource.entities.RecentSearch;
import pt.nos.menu.MenuFragment;
import pt.nos.menu.MenuViewModel;
import pt.nos.menu.adapter.SuggestionAdapter;

public final class ClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // A wrong pairing of type and objects only shows up at click time, as a ClassCastException
        // from the casts below.
        switch (type) {
            case 0: {
                MenuFragment menuFragment = (MenuFragment) first;
                Menu menu = (Menu) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "$menu");
                MenuItem item = menu.findItem(R.id.avatar);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "menu.findItem(R.id.avatar)");
                menuFragment.onOptionsItemSelected(item);
                return;
            }
            case 1: {
                MenuFragment menuFragment = (MenuFragment) first;
                ImageView backButton = (ImageView) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // Passing false sets the empty text without submitting it as a query.
                menuFragment.getSearchView().setQuery("", false);
                menuFragment.getSearchView().requestFocus();
                menuFragment.getSearchView().setIconified(false);
                menuFragment.getSearchView().setFocusableInTouchMode(true);
                menuFragment.cancelSearchJob();
                // INVISIBLE hides the back button but keeps its layout space, so neighbouring
                // views do not shift.
                backButton.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                // Any other type: first is the suggestion adapter and second the tapped recent
                // search, whose text is emitted as an OnSuggestionClicked event.
                SuggestionAdapter adapter = (SuggestionAdapter) first;
                RecentSearch recentSearch = (RecentSearch) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearch, "$recentSearch");
                String query = recentSearch.getRecentSearchString();
                MenuViewModel viewModel = adapter.menuViewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
                viewModel.onSuggestionClicked(query);
                return;
            }
        }
    }

    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The argument order is (first, type, second), not the field order. Type 0 needs a fragment
     * and a Menu, type 1 a fragment and an ImageView, and other values a SuggestionAdapter and a
     * RecentSearch.
     */
    public ClickListener(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
