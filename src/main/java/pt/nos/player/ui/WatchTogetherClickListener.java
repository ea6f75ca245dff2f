/*
 * Handles clicks for the watch-together dialog, with one listener class serving several buttons
 * told apart by the index given at construction. Each branch reads the dialog's
 * exitWatchTogetherListener and treats it as a PlayerFragment when it is set. Each branch then
 * calls q2(false, false) on the dialog, whether or not a listener was present. Indexes 0 and 1
 * report a dismissal, 2 starts watch-together through a coroutine, 3 leaves or ends the room and
 * restores the player's layout, and any other index opens watch-together.
 */
package pt.nos.player.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.l_2;

import app.actions.LeaveRoomEvent;
import app.actions.PlayerEvent;
import app.actions.RoomEndEvent;

import app.ui.participant.PlayerFragmentBinding;

import kf.a0_2;

import nb.p0_2;

import pt.nos.player.elements.PlayerTopBar;
import pt.nos.player.listener.WatchTogetherDialogListener;

import app.player.events.WatchTogetherDialogFragment;

public final class WatchTogetherClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; negative values and values above 3 fall to the default
     * branch.
     */
    public final int index;
    public final WatchTogetherDialogFragment dialog;

    public WatchTogetherClickListener(WatchTogetherDialogFragment dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        WatchTogetherDialogFragment watchTogetherDialogFragment = this.dialog;
        switch (index) {
            case 0:
                WatchTogetherDialogFragment companion = WatchTogetherDialogFragment.INSTANCE;
                // Throws if the dialog passed to the constructor was null, before any listener is
                // touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchTogetherDialogFragment, "this$0");
                WatchTogetherDialogListener watchTogetherDialogListener = watchTogetherDialogFragment.exitWatchTogetherListener;
                // The cast assumes that any listener set on the dialog is a PlayerFragment; any
                // other implementation would throw ClassCastException here.
                if (watchTogetherDialogListener != null) {
                    ((PlayerFragment) watchTogetherDialogListener).onWatchTogetherDismiss();
                }
                watchTogetherDialogFragment.q2(false, false);
                break;
            case 1:
                WatchTogetherDialogFragment companion2 = WatchTogetherDialogFragment.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchTogetherDialogFragment, "this$0");
                WatchTogetherDialogListener watchTogetherDialogListener2 = watchTogetherDialogFragment.exitWatchTogetherListener;
                if (watchTogetherDialogListener2 != null) {
                    ((PlayerFragment) watchTogetherDialogListener2).onWatchTogetherDismiss();
                }
                watchTogetherDialogFragment.q2(false, false);
                break;
            case 2:
                WatchTogetherDialogFragment companion3 = WatchTogetherDialogFragment.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchTogetherDialogFragment, "this$0");
                WatchTogetherDialogListener watchTogetherDialogListener3 = watchTogetherDialogFragment.exitWatchTogetherListener;
                if (watchTogetherDialogListener3 != null) {
                    PlayerFragment fragment = (PlayerFragment) watchTogetherDialogListener3;
                    p0_2.Z(a0_2.m(fragment.F1()), null, null,
                            new PlayerFragment$onStartWatchTogether$1(fragment, null), 3);
                }
                watchTogetherDialogFragment.q2(false, false);
                break;
            case 3:
                WatchTogetherDialogFragment companion4 = WatchTogetherDialogFragment.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchTogetherDialogFragment, "this$0");
                WatchTogetherDialogListener watchTogetherDialogListener4 = watchTogetherDialogFragment.exitWatchTogetherListener;
                if (watchTogetherDialogListener4 != null) {
                    PlayerFragment playerFragment = (PlayerFragment) watchTogetherDialogListener4;
                    // A non-empty result from liveKitRoom.f() sends LeaveRoomEvent, and an empty
                    // one sends RoomEndEvent.
                    PlayerEvent playerEvent = !playerFragment.getPlayerViewModel().liveKitRoom.f().isEmpty() ? LeaveRoomEvent.INSTANCE : RoomEndEvent.INSTANCE;
                    // Under Kotlin's default-argument convention the mask 62 has bits 1 to 5 set.
                    // The five trailing nulls are therefore replaced by defaults, and only the
                    // event is passed as given.
                    PlayerViewModel.sendUserAction$default(playerFragment.getPlayerViewModel(), playerEvent, null, null, null, null, null, 62);
                    PlayerViewModel.resetWatchTogetherState$default(playerFragment.getPlayerViewModel(), false, 3);
                    playerFragment.updateLayoutWidths(true, true);
                    // The top-bar update is skipped when the fragment's binding or its top bar is
                    // null.
                    PlayerFragmentBinding playerFragmentBinding = playerFragment.binding;
                    if (playerFragmentBinding != null) {
                        PlayerTopBar topBar = playerFragmentBinding.topBar;
                        if (topBar != null) {
                            topBar.setWatchTogetherIcon(false);
                        }
                    }
                    // The channel list in the top bar is hidden only when liveKitRoom.i() returns
                    // non-null.
                    if (playerFragment.getPlayerViewModel().liveKitRoom.i() != null) {
                        PlayerFragmentBinding playerFragmentBinding2 = playerFragment.binding;
                        if (playerFragmentBinding2 != null) {
                            PlayerTopBar topBar2 = playerFragmentBinding2.topBar;
                            if (topBar2 != null) {
                                topBar2.setChannelListVisible(false);
                            }
                        }
                    }
                    // Clearing the secure flag lets the host window be captured in screenshots and
                    // recordings again after the room is left.
                    Activity activity = playerFragment.x1();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // WindowManager.LayoutParams.FLAG_SECURE
                            window.clearFlags(8192);
                        }
                    }
                    // Back navigation through the host activity comes last, after the room state,
                    // layout, top bar and window flag have been reset.
                    l_2 hostActivity = playerFragment.x1();
                    if (hostActivity != null) {
                        hostActivity.onBackPressed();
                    }
                }
                watchTogetherDialogFragment.q2(false, false);
                break;
            default:
                WatchTogetherDialogFragment companion5 = WatchTogetherDialogFragment.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchTogetherDialogFragment, "this$0");
                WatchTogetherDialogListener watchTogetherDialogListener5 = watchTogetherDialogFragment.exitWatchTogetherListener;
                if (watchTogetherDialogListener5 != null) {
                    // The mask 1 marks the first parameter as defaulted, so the false passed here
                    // is replaced by that parameter's default value.
                    PlayerFragment.openWatchTogether$default((PlayerFragment) watchTogetherDialogListener5, false, 1);
                }
                watchTogetherDialogFragment.q2(false, false);
                break;
        }
    }
}
