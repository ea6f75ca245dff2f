package app.profiles;

/**
 * Stateless event, so share INSTANCE; with no equals override, equality is identity.
 */
public final class ShowEmptyState extends ProfileUiEvent {
    public static final ShowEmptyState INSTANCE = new ShowEmptyState();
}
