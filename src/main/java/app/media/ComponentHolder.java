/*
 * Builds one shared collections holder and codec initializer when the class loads.
 */
package app.media;

public abstract class ComponentHolder {
    public static final CollectionsHolder collections = new CollectionsHolder();
    public static final CodecInitializer codecInitializer = new CodecInitializer();
}
