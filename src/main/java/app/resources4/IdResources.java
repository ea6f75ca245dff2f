/*
 * Holds one reassignable static resource id; the class cannot be instantiated.
 */
package app.resources4;

/**
 * Resource ids.
 */
@SuppressWarnings("ALL")
public final class IdResources {

    private IdResources() {
    }

    public static int expanded_controller = 2131755008;

}
