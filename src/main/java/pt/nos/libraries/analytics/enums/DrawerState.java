/*
 * Two drawer positions with no string value, so name() yields CLOSED or OPENED.
 */
package pt.nos.libraries.analytics.enums;

public enum DrawerState {
    CLOSED, OPENED
}
