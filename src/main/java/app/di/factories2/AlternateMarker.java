package app.di.factories2;

/** Marks one constructor overload of RequestUseCaseFactory apart from the others; never made. */
public final class AlternateMarker {
    private AlternateMarker() {}
}
