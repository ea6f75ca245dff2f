/*
 * Callbacks for showing the media button and switching Chromecast mode on or off.
 */
package pt.nos.iris.online.topbar.utils;

/**
 * ChromeCastEventListener interface
 */
public interface ChromeCastEventListener {
    void changeMediaButtonVisibility(int visibility);
    void chromeCastReady();
    void enableChromeCastMode();
    void disableChromeCastMode();
}
