/*
 * Empty abstract class declaring no fields or methods of its own.
 */
package app.player.events;

public abstract class PlayerSwitchMaps {
}
