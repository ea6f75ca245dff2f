package pt.nos.player.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;
import java.util.Set;

import coroutine.CoroutineLaunch;

import ktx.DispatcherProvider;
import ktx.FragmentKtx;

import logging.Logger;

/**
 * Handles two activity results, chosen by kind. Kind 0 receives a permission map; any other kind
 * receives an ActivityResult.
 */
public final class PlayerResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PlayerFragment fragment;

    public PlayerResultCallback(PlayerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object data) {
        switch (this.kind) {
            case 0: {
                Map result = (Map) data;
                int flags = PlayerFragment.INITIAL_FLAGS;
                // Each permission entry is logged and gets its own coroutine on the default
                // dispatcher in the fragment's lifecycle scope.
                for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Logger.d("etido", "Permission key: " + key + " Permission value: " + value);
                    ((Boolean) entry.getValue()).booleanValue();
                    CoroutineLaunch.launch(FragmentKtx.lifecycleScope(this.fragment), DispatcherProvider.defaultDispatcher, null, new PlayerFragment$onCreate$2$1$1(entry, this.fragment, null), 2);
                }
                return;
            }
            default: {
                ActivityResult result2 = (ActivityResult) data;
                int flags = PlayerFragment.INITIAL_FLAGS;
                // Screen capture starts only when a is -1 and b holds an Intent. Otherwise the
                // result is dropped.
                if (result2.a == -1) {
                    Intent intent = result2.b;
                    if (intent != null) {
                        PlayerViewModel playerViewModel = this.fragment.getPlayerViewModel();
                        io.livekit.android.room.participant.a_2 participant = playerViewModel.liveKitRoom.q;

                        CoroutineLaunch.launch(com.bumptech.glide.c_2.o(playerViewModel), null, null, new PlayerViewModel$startScreenCapture$1(participant, intent, playerViewModel, null), 3);
                    }
                }
                return;
            }
        }
    }
}
