/*
 * Three update-screen states: forced, normal, or none.
 */
package pt.nos.iris.online.utils;

public enum UpdateScreenMode {

    FORCE_UPDATE,
    NORMAL_UPDATE,
    NONE
}
