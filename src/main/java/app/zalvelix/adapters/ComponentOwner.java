package app.zalvelix.adapters;

/** What a screen hands ProviderFactory as the owner of the objects it builds (its module); the factory only keeps it. */
public interface ComponentOwner {
}
