package app.valmero;

/**
 * Combines {@link SymbolContainer}, {@link ComponentHolder} and {@link Annotated}.
 */
public interface ReflectedSymbol extends SymbolContainer, ComponentHolder, app.valmero.Annotated {
}
