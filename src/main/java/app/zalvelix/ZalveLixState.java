package app.zalvelix;

/**
 * Base of the content detail screen states (ScreenLoading, Error, ContentDetailReceived ...).
 */
public abstract class ZalveLixState {
}
