/*
 * Receives activity results for a PlayerFragment, choosing the handling by an integer kind. Kind 0
 * takes a map of permission results and hands each entry to handlePermissionResult in its own
 * coroutine. Any other kind takes an ActivityResult and, on success with data, starts screen
 * capture for the LiveKit room's local participant.
 */
package pt.nos.player.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;
import java.util.Set;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import logging.Logger;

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
                // An empty map logs nothing and launches no coroutine.
                Map result = (Map) data;
                // Each permission entry is logged and gets its own coroutine on the main thread in
                // the fragment's lifecycle scope (the toggles post their toasts from there).
                for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Logger.d("etido", "Permission key: " + key + " Permission value: " + value);
                    ((Boolean) entry.getValue()).booleanValue();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> { PermissionResultHandlerKt.handlePermissionResult((Map.Entry<String, Boolean>) entry, this.fragment); return Unit.INSTANCE; });
                }
                return;
            }
            default: {
                ActivityResult result2 = (ActivityResult) data;
                // -1 is Activity.RESULT_OK; a cancelled result, or one without an Intent, is
                // ignored.
                if (result2.getResultCode() == -1) {
                    Intent intent = result2.getData();
                    if (intent != null) {
                        PlayerViewModel playerViewModel = this.fragment.getPlayerViewModel();
                        // The participant is read here on the calling thread, before the coroutine
                        // starts, and passed in together with the view model and the result
                        // Intent.
                        io.livekit.android.room.participant.LocalParticipant participant = playerViewModel.getLiveKitRoom().getLocalParticipant();

                        // Launched in the view model's scope, so starting the capture is not bound
                        // to the fragment's lifecycle; it is cancelled only when the view model is
                        // cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> StartScreenCaptureKt.startScreenCapture(playerViewModel, participant, intent, continuation));
                    }
                }
                return;
            }
        }
    }
}
