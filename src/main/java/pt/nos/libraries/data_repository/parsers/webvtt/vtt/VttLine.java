/*
 * Extends SubtitleTextLine with one mutable voice string, which stays null until setVoice stores a
 * value; neither accessor checks or changes it.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.vtt;

import pt.nos.libraries.data_repository.parsers.webvtt.util.SubtitleTextLine;

public final class VttLine extends SubtitleTextLine {

    private String _voice;

    public final String getVoice() {
        return _voice;
    }

    public final void setVoice(final String voice) {
        this._voice = voice;
    }
}
