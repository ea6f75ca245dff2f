/*
 * Reacts to each SelectorEvent the view model emits by updating the host fragment's views and
 * forwarding picked channels to the player. LoadingEvent shows the categories.
 * ChannelSelectedEvent hands the channel to the player's listener. ResetSearchEvent tears the
 * search state down in both the views and the view model. NoResultsVisibilityEvent toggles the
 * no-results view. After a channel pick or a reset, it posts IdleEvent back to the same LiveData
 * so the handled event is not delivered again, and IdleEvent itself matches no branch.
 */
package app.guide.channelselector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.collections.EmptyList;

import player.controls.PlayerController;
import player.controls.PlayerControlsListener;
import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment;
import pt.nos.guide.ui.channelselector.GuideChannelSelectorViewModel;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;
import databinding.FragmentGuideChannelSelectorBinding;

public final class ChannelSelectorObserver implements Observer {
    /**
     * Fragment whose binding, view model and menu controller each branch reads.
     */
    public final GuideChannelSelectorFragment fragment;
    public ChannelSelectorObserver(GuideChannelSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the LiveData carries only SelectorEvent values; anything else throws
        // ClassCastException.
        SelectorEvent uiEvent = (SelectorEvent) obj;
        int defaultIndex = GuideChannelSelectorFragment.defaultIndex;
        GuideChannelSelectorFragment host = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // Types are tested in order; IdleEvent, or any other subtype, falls through every check
        // and does nothing.
        if (uiEvent instanceof LoadingEvent) {
            host.showCategories();
        } else {
            if (uiEvent instanceof ChannelSelectedEvent) {
                // When menuController is null, the branch throws the uninitialized-property error
                // below instead of dropping the selection silently.
                PlayerController playerController = host.menuController;
                if (playerController != null) {
                    Channel channel = ((ChannelSelectedEvent) uiEvent).channel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
                    PlayerControlsListener listener = playerController.listener;
                    // With no listener attached the channel goes nowhere, but the event is still
                    // reset to idle below.
                    if (listener != null) {
                        listener.onChannelChanged(channel);
                    }
                    // IdleEvent replaces the handled event as the LiveData's current value, so an
                    // observer that subscribes later does not replay the selection.
                    host.getViewModel().mutableUiEvents.setValue(IdleEvent.INSTANCE);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuController");
                throw null;
            }
            if (uiEvent instanceof ResetSearchEvent) {
                // Each view is reached through a fresh getBinding() call and null-checked. With a
                // null binding the view steps are skipped, while the view-model resets still
                // happen.
                FragmentGuideChannelSelectorBinding formBinding = host.getBinding();
                View view;
                if (formBinding != null) {
                    view = formBinding.scrollView;
                } else {
                    view = null;
                }
                ScrollView scrollView = (ScrollView) view;
                if (scrollView != null) {
                    // The scroll area comes back before the search state is
                    // cleared.
                    scrollView.setVisibility(View.VISIBLE);
                }
                // With a filter active, categories are restored only when the results container
                // holds at most one child. A null binding counts as zero children, so an empty
                // container and one with a single row both lead to showCategories().
                if (host.getViewModel().isFilterActive) {
                    FragmentGuideChannelSelectorBinding formBinding2 = host.getBinding();
                    ViewGroup viewGroup;
                    int childCount;
                    if (formBinding2 != null && (viewGroup = (LinearLayout) formBinding2.scrollViewChild) != null) {
                        childCount = viewGroup.getChildCount();
                    } else {
                        childCount = 0;
                    }
                    if (childCount <= 1) {
                        host.showCategories();
                    }
                }
                // Puts the view model back in its unfiltered starting state: not initialized,
                // loading, and with an empty filtered list.
                host.getViewModel().isInitialized = false;
                host.getViewModel().isLoading = true;
                GuideChannelSelectorViewModel viewModel = host.getViewModel();
                viewModel.filteredChannels = EmptyList.INSTANCE;
                // The keyboard is hidden before the field is cleared and unfocused.
                host.hideKeyboard();
                FragmentGuideChannelSelectorBinding formBinding3 = host.getBinding();
                View view2 = null;
                if (formBinding3 != null) {
                    view = formBinding3.closeGuideSelectorFilter;
                } else {
                    view = null;
                }
                ImageView imageView = (ImageView) view;
                if (imageView != null) {
                    // The clear button and the wrapper are hidden.
                    imageView.setVisibility(View.GONE);
                }
                FragmentGuideChannelSelectorBinding formBinding4 = host.getBinding();
                if (formBinding4 != null) {
                    view = formBinding4.emptyListContainer;
                } else {
                    view = null;
                }
                LinearLayout linearLayout = (LinearLayout) view;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
                // The query text is emptied first; focus is then cleared from both the edit text
                // and its layout wrapper.
                FragmentGuideChannelSelectorBinding formBinding5 = host.getBinding();
                if (formBinding5 != null) {
                    view = formBinding5.channelNameText;
                } else {
                    view = null;
                }
                TextInputEditText textInputEditText = (TextInputEditText) view;
                if (textInputEditText != null) {
                    textInputEditText.setText("");
                }
                FragmentGuideChannelSelectorBinding formBinding6 = host.getBinding();
                if (formBinding6 != null) {
                    view = formBinding6.channelNameText;
                } else {
                    view = null;
                }
                TextInputEditText textInputEditText2 = (TextInputEditText) view;
                if (textInputEditText2 != null) {
                    textInputEditText2.clearFocus();
                }
                FragmentGuideChannelSelectorBinding formBinding7 = host.getBinding();
                if (formBinding7 != null) {
                    view2 = formBinding7.channelNameLayout;
                }
                TextInputLayout textInputLayout = (TextInputLayout) view2;
                if (textInputLayout != null) {
                    textInputLayout.clearFocus();
                }
                // As with a channel pick, the reset is replaced by IdleEvent so it runs only once.
                host.getViewModel().mutableUiEvents.setValue(IdleEvent.INSTANCE);
                return;
            }
            // This branch posts no IdleEvent, so the visibility event stays current and is
            // delivered again to an observer that subscribes later.
            if (uiEvent instanceof NoResultsVisibilityEvent) {
                host.manageNoResultsView(((NoResultsVisibilityEvent) uiEvent).showView);
            }
        }
    }

}
