package app.player.clicks;

/**
 * What a StarActionButton shows: an ActionItem (one look) or a SwitchableItem (one look for each of
 * its two states).
 */
public interface StarActionState {
}
