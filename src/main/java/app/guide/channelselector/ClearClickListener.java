/*
 * Click handler for the search clear button. It posts ResetSearchEvent to the view model's event
 * LiveData, and ChannelSelectorObserver carries out the actual reset.
 */
package app.guide.channelselector;

import android.view.View;

import pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment;

public final class ClearClickListener implements View.OnClickListener{
    public final GuideChannelSelectorFragment fragment;
    public ClearClickListener(GuideChannelSelectorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view){
        int defaultIndex = GuideChannelSelectorFragment.defaultIndex;
        GuideChannelSelectorFragment host = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // setValue dispatches synchronously, so active observers handle the reset before onClick
        // returns.
        host.getViewModel().mutableUiEvents.setValue(ResetSearchEvent.INSTANCE);
    }
}
