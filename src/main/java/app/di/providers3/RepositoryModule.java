package app.di.providers3;

/**
 * The settings screens' module: handed to RepositoryProvider as the owner of the repositories it builds (the
 * provider only keeps it).
 */
public final class RepositoryModule {
}
