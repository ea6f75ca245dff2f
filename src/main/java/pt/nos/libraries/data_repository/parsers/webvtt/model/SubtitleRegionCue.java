/*
 * Contract for a cue that exposes the SubtitleRegion it is placed in.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

import pt.nos.libraries.data_repository.parsers.webvtt.util.SubtitleRegion;

public interface SubtitleRegionCue {
    public SubtitleRegion getRegion();
}
