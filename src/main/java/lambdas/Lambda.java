package lambdas;

/**
 * Marks the app's function interfaces as Kotlin functions.
 */
public interface Lambda extends kotlin.Function<Object> {
}
