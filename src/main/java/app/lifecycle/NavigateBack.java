/*
 * A navigation event with no data, exposed as one shared, eagerly created INSTANCE.
 */
package app.lifecycle;

public final class NavigateBack extends NavigationEvent
{
    public static final NavigateBack INSTANCE;
    
    static {
        INSTANCE = new NavigateBack();
    }
}
