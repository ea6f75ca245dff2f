package app.catalog2;

public final class LoadingState extends CatalogState2 {

    /**
     * This class overrides no equals, so a LoadingState is compared by identity with INSTANCE.
     */
    public static final LoadingState INSTANCE = new LoadingState();
}
