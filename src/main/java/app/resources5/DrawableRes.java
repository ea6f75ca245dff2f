/*
 * Holds three named int values as static, non-final fields in a class that cannot be instantiated.
 */
package app.resources5;

public final class DrawableRes {

    public static int ic_launcher = 2131231116;
    public static int ic_replay_1e1f27_24dp = 2131231287;
    public static int notification = 2131231481;


    private DrawableRes() {
    }
}
