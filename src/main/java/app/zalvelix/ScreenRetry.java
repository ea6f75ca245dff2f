/*
 * Field-less retry state exposed as a single shared INSTANCE.
 */
package app.zalvelix;

public final class ScreenRetry extends ZalveLixState {
    public static final ScreenRetry INSTANCE = new ScreenRetry();
}
