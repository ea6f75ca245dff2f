package app.navigation;

// Color resource ids.
public final class StarColors {
    /**
     * These fields are not final, so they are not compile-time constants. They are read at run
     * time and cannot serve as switch case labels.
     */
    public static int star_color = 0x7d010000;

    private StarColors() {}
}
