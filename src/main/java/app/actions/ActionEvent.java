package app.actions;

/**
 * Base of the action tokens: a PlayerEvent whose name is an action.
 */
public abstract class ActionEvent extends PlayerEvent {
}
