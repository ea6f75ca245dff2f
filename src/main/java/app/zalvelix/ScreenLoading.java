/*
 * Field-less loading state shared through one INSTANCE and compared by reference.
 */
package app.zalvelix;

public final class ScreenLoading extends ZalveLixState {
    public static final ScreenLoading INSTANCE = new ScreenLoading();
}
