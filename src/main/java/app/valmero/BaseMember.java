package app.valmero;

/**
 * Adds no members to CallableSymbol; serves as a shared supertype.
 */
public interface BaseMember extends CallableSymbol {
}
