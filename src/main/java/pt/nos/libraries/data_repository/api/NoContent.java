/*
 * Declares an empty final class with no fields or methods.
 */
package pt.nos.libraries.data_repository.api;

public final class NoContent {
}
