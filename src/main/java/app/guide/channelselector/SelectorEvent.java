package app.guide.channelselector;

/**
 * Base of the guide channel selector events (IdleEvent, LoadingEvent ...).
 */
public abstract class SelectorEvent {
}
