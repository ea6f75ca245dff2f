package actiondrawer;

/**
 * Base of the action drawer events (FirstLevelActionReceived, GoToPlayer ...).
 */
public abstract class ZalveLixEvent {
}
