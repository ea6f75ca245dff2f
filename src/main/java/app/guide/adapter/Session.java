package app.guide.adapter;

/**
 * The session-state object the guide screens hand to DataModuleFactory, which only keeps it; it carries no state.
 */
public final class Session {
}
