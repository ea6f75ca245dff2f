/*
 * Contract for turning subtitle input, given as a stream or as an in-memory string, into a
 * SubtitleObject; the overloads with a boolean take a searchForSprite flag.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

import java.io.InputStream;

public interface SubtitleParser {
    public SubtitleObject parse(InputStream input);
    public SubtitleObject parse(InputStream input, boolean searchForSprite);

    public SubtitleObject parseAsString( String content);
    public SubtitleObject parseAsString( String content, boolean searchForSprite);

}
