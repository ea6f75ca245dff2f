/*
 * Turns SearchView text events into searches for MenuFragment: typed text starts a search job, and
 * submitted text searches at once. Both callbacks cancel the fragment's searchJob before anything
 * else, so at most one job started here is pending at a time.
 */
package pt.nos.menu;

import androidx.appcompat.widget.SearchView;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import logging.Logger;

import pt.nos.libraries.analytics.enums.Method;


public final class MenuSearchListener implements SearchView.OnQueryTextListener {
    public final MenuFragment fragment;

    public MenuSearchListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "newText");
        MenuFragment menuFragment = this.fragment;
        // Cancelling first stops a job started for earlier text before any new one may start, even
        // when the new text itself is too short to search.
        menuFragment.cancelSearchJob();
        menuFragment.updateSearchCloseButton();
        Logger.d("menu_search", "inside onQueryTextChange: ");
        // A search needs non-empty text that differs from lastSearchText and is at least
        // searchMinimumChars (the bootstrap's minimum) long. With 3, "ab" is skipped and "abc" starts a
        // search.
        if (!(newText.length() == 0) && !kotlin.jvm.internal.Intrinsics.areEqual(newText, menuFragment.getMenuViewModel().lastSearchText) && newText.length() >= menuFragment.getMenuViewModel().getSearchMinimumChars()) {
            Logger.d("menu_search", "onQueryTextChange current value: " + newText + " delay: " + menuFragment.getMenuViewModel().getSearchDelay());
            // The job runs in the view model's scope on the main dispatcher, and it is kept in
            // searchJob so the next text change or a submit can cancel it.
            menuFragment.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(menuFragment.getMenuViewModel()), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> SearchAfterDelayKt.searchAfterDelay(menuFragment, newText, continuation));
            return true;
        }
        Logger.d("menu_search", "dont send a search request");
        // Both paths return true, telling SearchView the change was handled here.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        Logger.d("menu_search", "onQueryTextSubmit: ".concat(query));
        MenuFragment menuFragment = this.fragment;
        menuFragment.cancelSearchJob();
        // Submit skips the empty, repeat and minimum-length checks of onQueryTextChange and
        // searches immediately, tagged with Method.KEYBOARD.
        MenuFragment.search(menuFragment, query, Method.KEYBOARD);
        return true;
    }
}
