/*
 * Declares the accessors of one timed subtitle cue: an id, its start and end both as
 * SubtitleTimeCode values and as millisecond Longs, the raw text, and the lines the cue is split
 * into. Each time form has its own setter, so keeping the two forms in step is left to
 * implementers.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

import java.util.List;

import pt.nos.libraries.data_repository.parsers.webvtt.util.SubtitleTimeCode;

public interface SubtitleCue {

    public Long getEndTimeInMilliseconds();
    public void setEndTimeInMilliseconds(Long endTimeInMilliseconds);

    public SubtitleTimeCode getEndTime();
    public void setEndTime(SubtitleTimeCode endTimeCode);

    public String getId();
    public void setId(String id);

    public Long getStartTimeInMilliseconds();
    public void setStartTimeInMilliseconds(Long startTimeInMilliseconds);

    public SubtitleTimeCode getStartTime();
    public void setStartTime(SubtitleTimeCode startTimeCode);

    public String getText();
    public void setText(String text);

    public List<SubtitleLine> getVttLines();
    public void setVttLines(List<SubtitleLine> svttLines);

}
