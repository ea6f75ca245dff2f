package pt.nos.player.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.google.android.exoplayer2.ui.PlayerView;

import app.actions.AudioOnlyOffEvent;
import app.actions.AudioOnlyOnEvent;
import app.player.events.NbaSectionEvent;
import app.ui.participant.PlayerFragmentBinding;

import coroutine.CoroutineLaunch;

import dispatch.MainDispatcherHolder;

import ktx.DispatcherProvider;
import ktx.FragmentKtx;

import pt.nos.player.elements.AudioOnlyContainer;
import pt.nos.player.elements.StarActionButton;

import scheduler.BackgroundDispatcher;

import views.PlayerBindingViews;

import widgets.DisplayUtils;

/**
 * One click listener serves two actions, chosen by kind. Kind 0 opens the next-episode flow and
 * expects an NbaSectionEvent payload. Any other kind toggles audio-only mode and expects a Context
 * payload. A mismatched payload throws ClassCastException.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final PlayerFragment fragment;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                PlayerFragment this_ = fragment;
                NbaSectionEvent event = (NbaSectionEvent) payload;

                int flags = PlayerFragment.INITIAL_FLAGS;
                // Live action is disabled before the launch, so it is already off when the
                // coroutine starts.
                this_.disableLiveAction();
                LifecycleCoroutineScopeImpl scope = FragmentKtx.lifecycleScope(this_.getViewLifecycleOwner());
                BackgroundDispatcher background = DispatcherProvider.defaultDispatcher;
                // Runs on the main dispatcher in the view lifecycle scope, so the work is tied to
                // the fragment's view rather than to the fragment.
                CoroutineLaunch.launch(scope, MainDispatcherHolder.main, null, new PlayerFragment$showNextEpisodeButton$1$1(this_, event, null), 2);
                return;
            }
            default: {
                PlayerFragment this_ = fragment;
                Context context = (Context) payload;

                int flags = PlayerFragment.INITIAL_FLAGS;
                // isAudioOnly is read again after setWatchTogether, so the event sent and the
                // branch taken below follow its value after that call.
                this_.getPlayerViewModel().setWatchTogether(!this_.getPlayerViewModel().isAudioOnly);
                PlayerViewModel.sendUserAction$default(this_.getPlayerViewModel(), this_.getPlayerViewModel().isAudioOnly ? AudioOnlyOnEvent.INSTANCE : AudioOnlyOffEvent.INSTANCE, null, null, null, null, null, 62);
                PlayerView controller;
                View view;
                PlayerView playerView;
                if (this_.getPlayerViewModel().isAudioOnly) {
                    PlayerFragmentBinding binding = this_.binding;
                    // Every step re-reads binding and skips itself when it is null, so a click
                    // after the view is gone changes no views.
                    if (binding != null) {
                        view = PlayerBindingViews.mainControls(binding);
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        // 8 is View.GONE. Main, extra and wide controls are all hidden.
                        view.setVisibility(8);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        view = PlayerBindingViews.extraControls(binding);
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        view.setVisibility(8);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        view = PlayerBindingViews.wideControls(binding);
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        view.setVisibility(8);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        playerView = binding.playerView;
                        if (playerView != null) {
                            playerView.g();
                        }
                    }

                    // In audio-only mode the controller stays visible: touches do not hide it, and
                    // a -1 timeout disables auto-hide.
                    binding = this_.binding;
                    if (binding != null) {
                        controller = binding.playerView;
                    } else {
                        controller = null;
                    }

                    if (controller != null) {
                        controller.setControllerHideOnTouch(false);
                    }

                    binding = this_.binding;
                    if (binding != null) {
                        playerView = binding.playerView;
                    } else {
                        playerView = null;
                    }

                    if (playerView != null) {
                        playerView.setControllerShowTimeoutMs(-1);
                    }
                } else {
                    // Leaving audio-only mode shows the main controls (0 is View.VISIBLE).
                    PlayerFragmentBinding binding = this_.binding;
                    if (binding != null) {
                        view = PlayerBindingViews.mainControls(binding);
                    } else {
                        view = null;
                    }

                    if (view != null) {
                        view.setVisibility(0);
                    }

                    // Tablets show the wide controls and show extra controls only while an ad
                    // plays. Phones always show extra controls.
                    if (DisplayUtils.isTablet(context)) {
                        binding = this_.binding;
                        if (binding != null) {
                            view = PlayerBindingViews.wideControls(binding);
                        } else {
                            view = null;
                        }

                        if (view != null) {
                            view.setVisibility(0);
                        }

                        if (this_.getPlayerViewModel().isAdPlaying) {
                            binding = this_.binding;
                            if (binding != null) {
                                view = PlayerBindingViews.extraControls(binding);
                            } else {
                                view = null;
                            }

                            if (view != null) {
                                view.setVisibility(0);
                            }
                        }
                    } else {
                        binding = this_.binding;
                        if (binding != null) {
                            view = PlayerBindingViews.extraControls(binding);
                        } else {
                            view = null;
                        }

                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }

                    // Restores tap-to-hide and a 5000 ms auto-hide, so the controls disappear 5
                    // seconds after the last interaction.
                    binding = this_.binding;
                    if (binding != null) {
                        controller = binding.playerView;
                    } else {
                        controller = null;
                    }

                    if (controller != null) {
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
                    StarActionButton button = PlayerBindingViews.audioOnlyButton(current);
                    PlayerViewModel model = this_.getPlayerViewModel();
                    int defaultValue = AudioOnlyContainer.DEFAULT_VALUE2;
                    // The button's activated state mirrors isAudioOnly. manageAudioOnly runs only
                    // while the binding exists.
                    button.setActivated(model.isAudioOnly);
                    model.manageAudioOnly(true);
                    return;
                }

                return;
            }
        }
    }

    public PlayerClickListener(PlayerFragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }
}
