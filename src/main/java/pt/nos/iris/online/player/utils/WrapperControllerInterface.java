/*
 * Callback interface with five no-argument methods for navigation, expand toggling and hiding.
 */
package pt.nos.iris.online.player.utils;

public interface WrapperControllerInterface
{
    void goLeft();
    void goRight();
    void expandClick();
    void unexpandClick();
    void controllHideCallback();
}
