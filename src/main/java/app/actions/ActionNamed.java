/*
 * Contract for types that report an action name string through getActionName.
 */
package app.actions;

public interface ActionNamed {
    String getActionName();
}
