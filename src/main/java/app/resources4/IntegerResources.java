/*
 * Holds three reassignable static ids of integer resources, read by name; the private constructor
 * prevents instances.
 */
package app.resources4;

/**
 * Resource integers.
 */
@SuppressWarnings("ALL")
public final class IntegerResources {

    private IntegerResources() {
    }

    public static int mobile_number__code_length = 2131492961;

    public static int mobile_number_length = 2131492962;

    public static int pin_code_length = 2131492989;

}
