/*
 * Immutable holder for one unstyled piece of cue text. toString returns the stored string
 * unchanged, and isEmpty is true only when that string has zero length.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.util;

import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleText;

public class SubtitlePlainText implements SubtitleText {
    private final String text;

    @Override
    public boolean isEmpty() {
        return this.text.length() == 0;
    }

    @Override
    public String toString() {
        return this.text;
    }

    public SubtitlePlainText( String text) {
        super();
        this.text = text;
    }
}
