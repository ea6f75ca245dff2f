/*
 * Contract for serialising a SubtitleObject onto an OutputStream.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

import java.io.OutputStream;

public interface SubtitleWriter {

    public void write(SubtitleObject object, OutputStream input);
}
