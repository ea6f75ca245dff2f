/*
 * Checked exception that carries a message describing a subtitle parsing failure.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

public final class SubtitleParsingException extends Exception {
    public SubtitleParsingException(String message) {
        super(message);
    }
}
