/*
 * Payload-free schedule state exposed as one shared, eagerly created INSTANCE.
 */
package app.lifecycle;

public final class ScheduleLoading extends ScheduleState
{
    public static final ScheduleLoading INSTANCE;
    
    static {
        INSTANCE = new ScheduleLoading();
    }
}
