/*
 * Shows a next-episode prompt whose play button runs a progress animation. When that animation
 * completes, the view reports a timeout choice to its next-episode listener. The constructor
 * inflates the layout, builds the binding and registers the view as the animation's completion
 * listener, and onComplete depends on that wiring. hide() pauses the animation and removes the
 * view from layout. Through the registered hide listener it then has the player fragment reset its
 * picture-in-picture state and possibly leave the screen.
 */
package pt.nos.player.elements.next_best_action;

import pt.nos.player.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.concurrent.atomic.AtomicReference;

import app.actions.TimeOutEvent;
import app.player.clicks.PlayerListenerBridge;
import app.ui.participant.ParticipantLayoutBinding;
import app.player.events.PlayerHideListener;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import app.resources4.CompletionListener;

import kotlinx.coroutines.flow.MutableStateFlow;

import pt.nos.libraries.commons_views.button.ProgressButton;
import pt.nos.player.listener.OnDismissListener;
import pt.nos.player.listener.OnHideListener;
import pt.nos.player.ui.NextBestActionListener;
import pt.nos.player.ui.PlayerFragment;

public final class NextBestActionNextEpisode extends LinearLayout implements CompletionListener {
    public static final int $stable;
    /**
     * Listeners sit in AtomicReference holders, so the setters can swap them while callbacks read
     * the current value with get().
     */
    public final AtomicReference<OnDismissListener> dismissListener = new AtomicReference<>();
    public final AtomicReference<OnHideListener> hideListener = new AtomicReference<>();
    public final AtomicReference<NextBestActionListener> nextEpisodeListener = new AtomicReference<>();
    /**
     * Built once in the constructor; hide() reads its footer view as a ProgressButton.
     */
    public final ParticipantLayoutBinding binding;

    static {
        $stable = 0;
    }

    public NextBestActionNextEpisode(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        View view = View.inflate(context, R.layout.next_episode_next_best_action_layout, this);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.keep_watching_button;
        MaterialButton keepWatchingButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (keepWatchingButton != null) {
            id = R.id.next_episode_details_name;
            MaterialTextView detailsName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (detailsName != null) {
                id = R.id.next_episode_details_number;
                MaterialTextView detailsNumber = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (detailsNumber != null) {
                    id = R.id.next_episode_details_separator;
                    MaterialTextView detailsSeparator = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (detailsSeparator != null) {
                        id = R.id.next_episode_title;
                        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = R.id.play_next_button;
                            ProgressButton playButton = (ProgressButton) ViewBindings.findChildViewById(view, id);
                            if (playButton != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new ParticipantLayoutBinding(root, keepWatchingButton, detailsName, detailsNumber, detailsSeparator, title, playButton, root);
                                // Registering this view as the completion target is what lets the
                                // button's finished animation reach onComplete and, from there,
                                // the next-episode listener.
                                playButton.getAnimation().completionRef.set(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id: a missing
        // title reports the title id, not the play button's.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void hide() {
        // The flag is true when the view is already GONE. In that case hide() returns unless the
        // animator exists and is still running, so a hidden view with a paused or absent animation
        // is not notified again.
        boolean visible = getVisibility() == View.GONE;
        if (visible) {
            ValueAnimator current = ((ProgressButton) binding.footer).getAnimation().animator;
            if (current == null || current.isPaused()) {
                return;
            }
        }
        // Pausing keeps the progress where it stopped, and a paused animator is what the early
        // return above checks for.
        ValueAnimator animator = ((ProgressButton) binding.footer).getAnimation().animator;
        if (animator != null) {
            animator.pause();
        }
        setVisibility(GONE);
        OnHideListener listener = hideListener.get();
        if (listener != null) {
            // The hide listener must be a PlayerHideListener; any other implementation makes this
            // cast throw ClassCastException.
            PlayerHideListener plh = (PlayerHideListener) listener;
            PlayerFragment pf = plh.fragment;
            ExoPlayer player = pf.getPlayerViewModel().getPlayer();
            // The back stack is popped only when playback is at STATE_ENDED and the
            // picture-in-picture state holds a value; the state is cleared afterwards whenever a
            // listener is set.
            boolean shouldHide = player != null && player.getPlaybackState() == Player.STATE_ENDED;
            MutableStateFlow pipModeState = pf.getPipModeState();
            if (shouldHide && pipModeState.getValue() != null) {
                NavHostFragment.findNavController(pf).popBackStack();
            }
            pipModeState.setValue(null);
            PlayerListenerBridge listener2 = plh.listener;
            if (listener2 != null) {
                listener2.onHide();
            }
        }
    }

    /**
     * Unlike the other two setters this accepts null, which clears the listener so that onComplete
     * does nothing.
     */
    public final void setOnNextEpisodeListener(NextBestActionListener onNextEpisodeListener) {
        nextEpisodeListener.set(onNextEpisodeListener);
    }

    @Override
    public void onComplete() {
        // Runs when the play button's animation completes; the choice is reported as
        // TimeOutEvent.instance, and with no listener set the completion is dropped.
        NextBestActionListener l = nextEpisodeListener.get();
        if (l != null) {
            l.onNextBestActionSelected(TimeOutEvent.instance);
        }
    }

    /**
     * Null is ignored, so once a listener is set it can be replaced but not cleared.
     */
    public final void setOnDismissListener(OnDismissListener listener) {
        if (listener != null) {
            dismissListener.set(listener);
        }
    }

    /**
     * Same null rule as the dismiss setter; the listener stored here is the one hide() casts and
     * notifies.
     */
    public final void setOnHideListener(OnHideListener listener) {
        if (listener != null) {
            hideListener.set(listener);
        }
    }
}
