/*
 * Drives the styling of the menu fragment's search bar from focus changes on its search view.
 * Every change first shows the toolbar container and search container when neither the toolbar nor
 * the banner is visible. Gaining focus moves the text field's hint onto the search view's query
 * hint, blanks the field's hint, then falls through to the expanded styling. Losing focus with an
 * empty query may rebuild the collapsed search view, and it returns before any styling. Losing
 * focus while text remains also gets the expanded styling.
 */
package app.navigation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.resources5.ColorRes;
import pt.nos.menu.databinding.FragmentMenuBinding;
import androidx.core.content.ContextCompat;
import pt.nos.menu.MenuFragment;
import logging.Logger;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Logger.d("devtag1", "inside setOnQueryTextFocusChangeListener: " + fragment.getSearchView().isIconified());
        // This check runs for both gained and lost focus, before the branches below.
        if (!fragment.getToolbarVisible() && !fragment.getMenuViewModel().isBannerVisible)
        {
            Logger.d("devtag1", "inside setOnQueryTextFocusChangeListener before expandToolbar");
            fragment.showToolbarContainer();
            fragment.setSearchContainerVisibility(View.VISIBLE);
        }
        CharSequence hint;
        CharSequence queryHint;
        boolean hasQuery;
        if (hasFocus)
        {
            TextView hintView = MenuFragment.getSearchTextView(fragment.getSearchView());
            if (hintView != null) {
                hint = hintView.getHint();
            }
            else
            {
                hint = null;
            }
            // Fails if the search text view is missing or has no hint, since the next line reads
            // the hint's length.
            kotlin.jvm.internal.Intrinsics.checkNotNull(hint);
            if (hint.length() > 0)
            {
                Logger.d("devtag1", "inside hint replace: " + fragment.getSearchView().isIconified());
                SearchView searchView = fragment.getSearchView();
                TextView queryHintView = MenuFragment.getSearchTextView(fragment.getSearchView());
                if (queryHintView != null) {
                    queryHint = queryHintView.getHint();
                }
                else {
                    queryHint = null;
                }
                // The hint is copied to the search view before the text field's own hint is
                // blanked; reversing the order would copy an empty hint.
                searchView.setQueryHint(queryHint);
                TextView clearedHintView = MenuFragment.getSearchTextView(fragment.getSearchView());
                if (clearedHintView != null) {
                    clearedHintView.setHint("");
                }
            }
        }

        if (!hasFocus)
        {
            CharSequence query = fragment.getSearchView().getQuery();
            if (query != null && query.length() > 0) {
                hasQuery = true;
            }
            else {
                hasQuery = false;
            }
            if (!hasQuery)
            {
                Logger.d("devtag1", " not expanded: " + !fragment.getMenuViewModel().isBannerVisible + " ; "
                        + fragment.transparentSearchClicked);
                // Equivalent to !isBannerVisible || transparentSearchClicked. With the banner
                // visible and no transparent search click, nothing changes; in any other
                // combination the collapsed view is rebuilt.
                if (!fragment.getMenuViewModel().isBannerVisible && !fragment.transparentSearchClicked
                        || fragment.transparentSearchClicked)
                {
                    FragmentMenuBinding binding = fragment.binding;
                    if (binding == null)
                    {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The toolbar is hidden while initSearchViewCollapsed runs and shown again
                    // afterwards. The binding is read again after that call instead of reusing the
                    // earlier reference.
                    binding.toolbar.setVisibility(View.GONE);
                    Logger.d("devtag1", "before initSearchViewCollapsed 8");
                    fragment.initSearchViewCollapsed();
                    FragmentMenuBinding collapsedBinding = fragment.binding;
                    if (collapsedBinding == null)
                    {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    collapsedBinding.toolbar.setVisibility(View.VISIBLE);
                    return;
                }
                // Losing focus with an empty query never reaches the expanded styling below,
                // whichever branch ran.
                return;
            }
        }
        // Reached when focus was gained, or when focus was lost but the query still holds text.
        Logger.d("devtag1", "expanded: " + fragment.getSearchView().isIconified());
        View expandableView = fragment.getSearchView();
        Context context = fragment.getContext();
        // The fragment must be attached, since each color lookup below needs a non-null context.
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        expandableView.setBackgroundColor(ContextCompat.getColor(context, ColorRes.nos_grey_35363e));
        context = fragment.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        fragment.setToolbarBackground(ContextCompat.getColor(context, ColorRes.nos_grey_35363e));
        context = fragment.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        fragment.seekToPosition(ContextCompat.getColor(context, ColorRes.nos_grey_1e1f27));
        fragment.setMuted(false);
        context = fragment.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        fragment.setToolbarIconTint(ContextCompat.getColor(context, ColorRes.nos_white_FFFFFF));
        FragmentMenuBinding expandedBinding = fragment.binding;
        if (expandedBinding == null)
        {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        expandedBinding.spokeAppbar.setVisibility(View.GONE);
    }
    public final MenuFragment fragment;

    public SearchFocusChangeListener(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
