/*
 * Handles taps on the next-episode prompt, with action choosing among three outcomes that follow
 * one order: pause the animator of the footer ProgressButton if it has one, then fetch a listener
 * and notify it only if it is present. Action 0 sends KeepWatchingEvent to the dismiss listener,
 * action 1 sends SkipToNextEpisodeAction to the next-episode listener, and any other value sends
 * DismissAction to the dismiss listener.
 */
package nextepisode;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.commons_views.button.ProgressButton;
import pt.nos.player.elements.next_best_action.NextBestActionNextEpisode;
import pt.nos.player.listener.OnDismissListener;
import pt.nos.player.ui.NextEpisodeDismissListener;
import pt.nos.player.ui.NextBestActionListener;

import app.actions.DismissAction;
import app.actions.KeepWatchingEvent;
import app.actions.SkipToNextEpisodeAction;

public final class NextEpisodeClickListener implements View.OnClickListener {

    /**
     * Values other than 0 and 1 all behave as dismiss.
     */
    public final int action;

    public final NextBestActionNextEpisode episode;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NextBestActionNextEpisode nextBestActionNextEpisode = this.episode;
                // Throws NullPointerException if this listener was built with a null episode.
                Intrinsics.checkNotNullParameter(nextBestActionNextEpisode, "this$0");
                // The footer is cast to ProgressButton, so a different footer view throws
                // ClassCastException here.
                ValueAnimator animation = ((ProgressButton) nextBestActionNextEpisode.binding.footer).getAnimation().animator;
                if (animation != null) {
                    animation.pause();
                }
                // With no listener present the animation is still paused but no event is sent.
                OnDismissListener onDismissListener = nextBestActionNextEpisode.dismissListener.get();
                // The dismiss listener must be a NextEpisodeDismissListener or the cast below
                // fails.
                if (onDismissListener != null) {
                    ((NextEpisodeDismissListener) onDismissListener).dismissAndPlayNext(KeepWatchingEvent.instance);
                }
                return;
            case 1:
                NextBestActionNextEpisode nextBestActionNextEpisode2 = this.episode;
                Intrinsics.checkNotNullParameter(nextBestActionNextEpisode2, "this$0");
                ValueAnimator animation2 = ((ProgressButton) nextBestActionNextEpisode2.binding.footer).getAnimation().animator;
                if (animation2 != null) {
                    animation2.pause();
                }
                // Skip goes to nextEpisodeListener rather than dismissListener.
                NextBestActionListener nextBestActionListener = nextBestActionNextEpisode2.nextEpisodeListener.get();
                if (nextBestActionListener != null) {
                    nextBestActionListener.onNextBestActionSelected(SkipToNextEpisodeAction.INSTANCE);
                }
                return;
            default:
                // Same steps as action 0, differing only in sending DismissAction.
                NextBestActionNextEpisode nextBestActionNextEpisode3 = this.episode;
                Intrinsics.checkNotNullParameter(nextBestActionNextEpisode3, "this$0");
                ValueAnimator animation3 = ((ProgressButton) nextBestActionNextEpisode3.binding.footer).getAnimation().animator;
                if (animation3 != null) {
                    animation3.pause();
                }
                OnDismissListener onDismissListener2 = nextBestActionNextEpisode3.dismissListener.get();
                if (onDismissListener2 != null) {
                    ((NextEpisodeDismissListener) onDismissListener2).dismissAndPlayNext(DismissAction.INSTANCE);
                }
                return;
        }
    }

    /**
     * Takes the episode first, then the action.
     */
    public NextEpisodeClickListener(NextBestActionNextEpisode nextBestActionNextEpisode, int action) {
        this.action = action;
        this.episode = nextBestActionNextEpisode;
    }

}
