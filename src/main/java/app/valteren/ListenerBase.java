package app.valteren;

/**
 * Base for objects that {@link CdnTaskRunner} resets when a request fails.
 */
public abstract class ListenerBase extends app.player.events.MediaBitstreamUtil {
}
