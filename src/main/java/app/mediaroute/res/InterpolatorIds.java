/*
 * Holds two adjacent resource ids, 0x7f0d000e and 0x7f0d000f, naming interpolators.
 */
package app.mediaroute.res;

public final class InterpolatorIds
{
    private InterpolatorIds() { }

    public static int mr_fast_out_slow_in = 0x7f0d000e;
    public static int mr_linear_out_slow_in = 0x7f0d000f;
}
