package seasons;

/**
 * Base of the seasons-and-episodes page states (EpisodesReceived, ShowMoreEpisodes).
 */
public abstract class EpisodesEvent {
}
