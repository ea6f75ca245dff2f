/*
 * Holds one subtitle cue's id, start and end times and text lines, and offers two views of the
 * same data. Times can be read as SubtitleTimeCode or as milliseconds, and text as line objects or
 * as one newline-joined string. The millisecond setters build new time codes and setText replaces
 * the line list, so both views stay in step.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.base;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleCue;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleLine;
import pt.nos.libraries.data_repository.parsers.webvtt.util.SubtitleTimeCode;

/** One cue: id, start and end time and its text lines. */
public abstract class BaseSubtitleCue implements SubtitleCue {
    private String id;
    private SubtitleTimeCode startTime;
    private SubtitleTimeCode endTime;
    /**
     * Starts as an empty list rather than null, so getText on a new cue returns an empty string.
     */
    private List<SubtitleLine> lines = new ArrayList<>();

    @Override public String getId() { return id; }

    @Override public void setId(String id) { this.id = id; }

    @Override public SubtitleTimeCode getStartTime() { return startTime; }

    @Override public void setStartTime(SubtitleTimeCode startTimeCode) { this.startTime = startTimeCode; }

    @Override public SubtitleTimeCode getEndTime() { return endTime; }

    @Override public void setEndTime(SubtitleTimeCode endTimeCode) { this.endTime = endTimeCode; }

    /**
     * Returns null while no start time is set.
     */
    @Override public Long getStartTimeInMilliseconds() { return startTime == null ? null : startTime.getTime(); }

    /**
     * A null value clears the time; for example, 3723004 becomes the time code 01:02:03.004.
     */
    @Override public void setStartTimeInMilliseconds(Long ms) { this.startTime = ms == null ? null : new SubtitleTimeCode(ms); }

    @Override public Long getEndTimeInMilliseconds() { return endTime == null ? null : endTime.getTime(); }

    @Override public void setEndTimeInMilliseconds(Long ms) { this.endTime = ms == null ? null : new SubtitleTimeCode(ms); }

    /**
     * Returns the live list, not a copy; the parser appends lines through it, and those lines
     * change the cue directly.
     */
    @Override public List<SubtitleLine> getVttLines() { return lines; }

    @Override public void setVttLines(List<SubtitleLine> lines) { this.lines = lines; }

    /**
     * Joins each line's toString with '\n' and puts no separator before the first line, so two
     * lines "a" and "b" give "a\nb".
     */
    @Override public String getText() {
        StringBuilder sb = new StringBuilder();
        for (SubtitleLine line : lines) {
            if (sb.length() > 0) sb.append('\n');
            sb.append(line);
        }
        return sb.toString();
    }

    @Override public void setText(String text) {
        lines = new ArrayList<>();
        // String.split drops trailing empty pieces, so "a\n\n" gives the single line "a", while ""
        // gives one empty line.
        for (String s : text.split("\n")) {
            pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttLine line = new pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttLine();
            line.addText(new pt.nos.libraries.data_repository.parsers.webvtt.util.SubtitlePlainText(s));
            lines.add(line);
        }
    }
}
