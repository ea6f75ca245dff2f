package app.di.factories2;

/** Marks one constructor overload of ProviderFactory and RequestUseCaseFactory apart from the others; never made. */
public final class VariantMarker {
    private VariantMarker() {}
}
