/*
 * Adapts an ExoPlayer player message into a coroutine. When the message is handled, the stored
 * two-argument block is wrapped in an NbaTargetBody together with the view model. That body is
 * then launched in the view model's scope.
 */
package pt.nos.player.ui;

import androidx.lifecycle.ViewModelKt;

import com.google.android.exoplayer2.PlayerMessage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NbaTargetCallback implements PlayerMessage.Target {
    public final PlayerViewModel viewModel;
    public final Function2 block;

    public NbaTargetCallback(PlayerViewModel playerViewModel, Function2 block) {
        this.viewModel = playerViewModel;
        this.block = block;
    }

    @Override // PlayerMessage.Target
    public final void handleMessage(int messageType, Object message) {
        PlayerViewModel viewModel = this.viewModel;
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // The message type and payload are ignored. Launching on the main dispatcher runs the body
        // on the main thread, whichever thread delivers the message. Using the view model's scope
        // ties the body's lifetime to the view model.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (s, c) -> new NbaTargetBody(viewModel, this.block).invoke((CoroutineScope) s, (Continuation) c));
    }
}
