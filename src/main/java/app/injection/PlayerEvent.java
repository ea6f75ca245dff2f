package app.injection;

/**
 * The player screen's view-model events (show, close, next-best-action section) that
 * PlayerViewModel.handlePlayerEvent turns into screen events.
 */
public interface PlayerEvent {
}
