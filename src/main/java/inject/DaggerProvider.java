package inject;

/**
 * A javax.inject.Provider as the hand-written components and the generated factories pass it around.
 */
public interface DaggerProvider<T> extends javax.inject.Provider<T> {
}
