/*
 * Ties the clear button's visibility to the search field's focus: visible while focused, and GONE
 * otherwise so it takes no layout space. The view argument is ignored, and the button is looked up
 * through the fragment's binding on each change.
 */
package app.guide.channelselector;

import android.view.View;
import android.widget.ImageView;

import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment;
import databinding.FragmentGuideChannelSelectorBinding;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final GuideChannelSelectorFragment fragment;
    public SearchFocusListener(GuideChannelSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus){
        int defaultIndex = GuideChannelSelectorFragment.defaultIndex;
        GuideChannelSelectorFragment host = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        FragmentGuideChannelSelectorBinding formBinding = host.getBinding();
        View view2 = null;
        // When the binding is null, the focus change updates nothing.
        if (formBinding != null) {
            view2 = formBinding.closeGuideSelectorFilter;
        }
        ImageView imageView = (ImageView) view2;
        if (imageView != null) {
            imageView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
    }
}
