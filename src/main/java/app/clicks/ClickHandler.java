/*
 * Click listener that picks its action from kind: kind 0 casts target to CameraItem and invokes
 * its navigator, and any other value casts target to PlayerChannelListFragment and calls
 * liveContent on its view model.
 */
package app.clicks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.elements.multicam.CameraItem;
import pt.nos.player.ui.channellist.PlayerChannelListFragment;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * target must match kind's type, or the cast in onClick throws ClassCastException; a null
     * target fails the not-null check there.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        int kind = this.kind;

        Object target = this.target;

        switch (kind) {
            case 0:
                CameraItem cameraItem = (CameraItem) target;
                Intrinsics.checkNotNullParameter(cameraItem, "this$0");
                cameraItem.navigator.invoke();
                break;
            default:
                PlayerChannelListFragment playerChannelListFragment = (PlayerChannelListFragment) target;
                Intrinsics.checkNotNullParameter(playerChannelListFragment, "this$0");
                playerChannelListFragment.getPlayerChannelListViewModel().liveContent();
                break;
        }
    }
}
