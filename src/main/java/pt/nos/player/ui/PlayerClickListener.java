/*
 * Handles clicks on player controls for a PlayerFragment, choosing its behaviour by an integer
 * kind fixed at construction. Kind 0 treats the payload as a next-best-action section event: it
 * disables the live action and shows the next-episode skip from a coroutine. Any other kind treats
 * the payload as a Context and switches the audio-only presentation. It updates the view model,
 * reports the user action, then shows or hides control groups and changes how the player's
 * controller auto-hides.
 */
package pt.nos.player.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.exoplayer2.ui.PlayerView;

import app.actions.AudioOnlyOffEvent;
import app.actions.AudioOnlyOnEvent;
import app.player.events.NbaSectionEvent;
import pt.nos.player.databinding.PlayerFragmentBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import pt.nos.player.elements.AudioOnlyContainer;
import pt.nos.player.elements.StarActionButton;

import bindings.BindingViews;

import pt.nos.libraries.commons_views.UtilsKt;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * 0 selects the next-episode branch and every other value selects the audio-only toggle. The
     * payload must match: an NbaSectionEvent for 0, a Context otherwise, or the casts in onClick
     * throw ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final PlayerFragment fragment;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                PlayerFragment this_ = fragment;
                NbaSectionEvent event = (NbaSectionEvent) payload;

                PlayerEventObserverKt.disableLiveAction(this_);
                // The coroutine lives in the view lifecycle owner's scope, so it is cancelled when
                // the fragment's view is destroyed; Dispatchers.getMain() runs it on the UI
                // thread.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this_.getViewLifecycleOwner());
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> NextEpisodeButtonKt.showNextEpisodeSkip(this_, event, continuation));
                return;
            }
            default: {
                PlayerFragment this_ = fragment;
                Context context = (Context) payload;

                // Every later isAudioOnly() read comes after this call, so the event sent, the
                // control layout and the button state all follow the view model's state as it
                // stands once setWatchTogether has run.
                this_.getPlayerViewModel().setWatchTogether(!this_.getPlayerViewModel().isAudioOnly());
                this_.getPlayerViewModel().sendUserAction(this_.getPlayerViewModel().isAudioOnly() ? AudioOnlyOnEvent.instance : AudioOnlyOffEvent.instance);
                PlayerView controller;
                View view;
                PlayerView playerView;
                // Audio-only layout: the main, extra and wide controls are hidden, and the
                // controller is shown and pinned.
                if (this_.getPlayerViewModel().isAudioOnly()) {
                    // The binding is re-read and null-checked before each step, so a null binding
                    // makes each step skip on its own instead of failing.
                    PlayerFragmentBinding binding = this_.binding;
                    if (binding != null) {
                        view = BindingViews.getMainControls(binding);
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        view = BindingViews.getExtraControls(binding);
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        view = BindingViews.getWideControls(binding);
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        playerView = binding.playerView;
                        if (playerView != null) {
                            playerView.showController();
                        }
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        controller = binding.playerView;
                    } else {
                        controller = null;
                    }

                    if (controller != null) {
                        // Touches no longer hide the controller, so it stays visible while the
                        // control groups are hidden.
                        controller.setControllerHideOnTouch(false);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        playerView = binding.playerView;
                    } else {
                        playerView = null;
                    }

                    if (playerView != null) {
                        // In PlayerView a negative timeout means the controller never hides by
                        // itself; together with the touch setting this keeps it on screen.
                        playerView.setControllerShowTimeoutMs(-1);
                    }
                } else {
                    PlayerFragmentBinding binding = this_.binding;
                    if (binding != null) {
                        view = BindingViews.getMainControls(binding);
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    // On tablets the wide controls are shown, and the extra controls only while an
                    // ad plays. On phones the extra controls are always shown and the wide
                    // controls are left as they were.
                    if (UtilsKt.isTablet(context)) {
                        binding = this_.binding;
                        if (binding != null) {
                            view = BindingViews.getWideControls(binding);
                        } else {
                            view = null;
                        }

                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }

                        if (this_.getPlayerViewModel().isAdPlaying()) {
                            binding = this_.binding;
                            if (binding != null) {
                                view = BindingViews.getExtraControls(binding);
                            } else {
                                view = null;
                            }

                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding = this_.binding;
                        if (binding != null) {
                            view = BindingViews.getExtraControls(binding);
                        } else {
                            view = null;
                        }

                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        controller = binding.playerView;
                    } else {
                        controller = null;
                    }

                    if (controller != null) {
                        // Restores touch-to-hide and a 5000 ms auto-hide timeout, undoing the
                        // pinned setup of the audio-only branch.
                        controller.setControllerHideOnTouch(true);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        playerView = binding.playerView;
                    } else {
                        playerView = null;
                    }

                    if (playerView != null) {
                        playerView.setControllerShowTimeoutMs(5000);
                    }
                }

                PlayerFragmentBinding current = this_.binding;
                if (current != null) {
                    StarActionButton button = BindingViews.getAudioOnlyButton(current);
                    PlayerViewModel model = this_.getPlayerViewModel();
                    // The button's activated state mirrors the current audio-only flag.
                    // manageAudioOnly(true) runs only when a binding exists, so with a null
                    // binding neither the button nor the view model is updated here.
                    button.setActivated(model.isAudioOnly());
                    model.manageAudioOnly(true);
                    return;
                }

                return;
            }
        }
    }

    /**
     * Arguments are stored as given; nothing checks that the payload matches the kind.
     */
    public PlayerClickListener(PlayerFragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }
}
