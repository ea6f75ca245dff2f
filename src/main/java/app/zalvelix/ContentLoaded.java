package app.zalvelix;

/**
 * Stateless state sent once the detail of the content is in, before the states built from it.
 */
public final class ContentLoaded extends ZalveLixState {

    public static final ContentLoaded INSTANCE = new ContentLoaded();
}
