/*
 * Contract for a parsed subtitle document: header values keyed by Property, the cue list, sprite
 * image names, and lookup of a cue by playback progress.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

import java.util.List;
import java.util.Map;

public interface SubtitleObject {

    public List<String> getSprintImageList();

    /**
     * Keys for document-level header values; each value is stored as an untyped Object.
     */
    public enum Property {
        TITLE,
        DESCRIPTION,
        COPYRIGHT,
        FRAME_RATE;
    }

    boolean hasVttProperty( Property name);

    Map<Property, Object> getVttProperties();
    Object getVttProperty(Property name);
    List<SubtitleCue> getVttCues();
    SubtitleCue getSubtitleCueByProgress(long progress);
}
