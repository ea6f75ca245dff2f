/*
 * Callback telling the top bar to move up or down.
 */
package pt.nos.iris.online.topbar.utils;

/**
 * OnTopBarMoveListener
 */

public interface OnTopBarMoveListener {
    void goUp();

    void goDown();
}
