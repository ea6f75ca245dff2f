package pt.nos.menu;

import androidx.appcompat.widget.b3_2;

import common.ArrayListBuilder;

import coroutines.CoroutineScopeHolder;

import dispatch.MainDispatchers;

import kf.h0_2;

import logging.Logger;

import pt.nos.libraries.analytics.enums.Method;

import qf.e_2;

public final class MenuSearchListener implements b3_2 {
    public final MenuFragment fragment;

    public MenuSearchListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void a(String newText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "newText");
        int menuFlag = MenuFragment.defaultMenuFlag;
        MenuFragment menuFragment = this.fragment;
        // Any pending search is cancelled on every change, so only the latest text can run.
        menuFragment.cancelSearchJob();
        menuFragment.updateSearchCloseButton();
        Logger.d("menu_search", "inside onQueryTextChange: ");
        // A search needs non-empty text that differs from lastSearchText and is at least
        // lastSelectedIndex long. With lastSelectedIndex 3, "ab" is skipped and "abc" starts a
        // search.
        if (!(newText.length() == 0) && !kotlin.jvm.internal.Intrinsics.areEqual(newText, menuFragment.getMenuViewModel().lastSearchText) && newText.length() >= menuFragment.getMenuViewModel().lastSelectedIndex) {
            Logger.d("menu_search", "onQueryTextChange current value: " + newText + " delay: " + menuFragment.getMenuViewModel().lastPlaybackPosition);
            CoroutineScopeHolder scope = androidx.lifecycle.ViewModelKt.getViewModelScope(menuFragment.getMenuViewModel());
            e_2 defaultDispatcher = h0_2.a;
            menuFragment.searchJob = ArrayListBuilder.launch(scope, MainDispatchers.main, null, new MenuFragment$onCreateOptionsMenu$6$onQueryTextChange$1(menuFragment, newText, null), 2);
            return;
        }
        Logger.d("menu_search", "dont send a search request");
    }

    @Override
    public final void b(String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        Logger.d("menu_search", "onQueryTextSubmit: ".concat(query));
        int menuFlag = MenuFragment.defaultMenuFlag;
        MenuFragment menuFragment = this.fragment;
        // Cancelling here stops a pending text-change search from also running after the keyboard
        // submit.
        menuFragment.cancelSearchJob();
        MenuFragment.performSearch(menuFragment, query, Method.KEYBOARD);
    }
}
