/*
 * Reads a WebVTT document line by line into a VttObject of cues, either from a stream decoded with
 * the constructor's charset or from a string. The first line must start with WEBVTT once any byte
 * order mark is removed. After that, a small state machine either has no open cue and gathers a
 * possible id, or has an open cue and gathers text lines until a blank line or the end of input
 * closes it. Both one-argument parse methods set searchForSprite, which keeps only cues whose
 * first line contains "#xywh=".
 */
package pt.nos.libraries.data_repository.parsers.webvtt.vtt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleObject;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleParser;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleParsingException;
import pt.nos.libraries.data_repository.parsers.webvtt.util.SubtitlePlainText;
import pt.nos.libraries.data_repository.parsers.webvtt.util.SubtitleTimeCode;

/**
 * WebVTT reader: the "WEBVTT" header, then cues of an optional id line, a
 * "start --> end [settings]" line and text lines up to a blank line. Thumbnail tracks put
 * "sprite.jpg#xywh=x,y,w,h" in the text.
 */
public class VttParser implements SubtitleParser {
    /**
     * Matches only the two times at the start of the line, with hours optional, and ignores
     * anything after the end time; for example, "00:01.000 --> 00:04.500 align:start" gives
     * 00:01.000 and 00:04.500.
     */
    private static final Pattern TIMING = Pattern.compile(
            "^\\s*((?:\\d+:)?\\d{1,2}:\\d{2}\\.\\d{3})\\s+-->\\s+((?:\\d+:)?\\d{1,2}:\\d{2}\\.\\d{3})");
    private final String charset;

    public VttParser(String charset) {
        this.charset = charset;
    }

    @Override
    public SubtitleObject parse(InputStream input) {
        return parse(input, true);
    }

    @Override
    public SubtitleObject parse(InputStream input, boolean searchForSprite) {
        // The charset name is resolved here, so an unknown name fails on each parse call rather
        // than in the constructor.
        return read(new InputStreamReader(input, Charset.forName(charset)), searchForSprite);
    }

    @Override
    public SubtitleObject parseAsString(String content) {
        return parseAsString(content, true);
    }

    @Override
    public SubtitleObject parseAsString(String content, boolean searchForSprite) {
        return read(new StringReader(content), searchForSprite);
    }

    private SubtitleObject read(Reader in, boolean searchForSprite) {
        VttObject object = new VttObject();
        try (BufferedReader reader = new BufferedReader(in)) {
            String line = reader.readLine();
            // Removing the byte order mark lets files saved with one pass the check. A missing or
            // different first line throws IllegalArgumentException wrapping
            // SubtitleParsingException, and read errors below are wrapped the same way.
            if (line == null || !line.replace("\uFEFF", "").trim().startsWith("WEBVTT")) {
                throw new IllegalArgumentException(new SubtitleParsingException("Not a WebVTT document"));
            }
            String pendingId = null;
            VttCue cue = null;
            while ((line = reader.readLine()) != null) {
                if (cue == null) {
                    Matcher m = TIMING.matcher(line);
                    if (m.find()) {
                        cue = new VttCue();
                        cue.setId(pendingId);
                        cue.setStartTime(parseTime(m.group(1)));
                        cue.setEndTime(parseTime(m.group(2)));
                    } else if (!line.trim().isEmpty()) {
                        // The last non-blank line before the timing line becomes the id; blank
                        // lines between them don't clear it.
                        pendingId = line.trim();
                    }
                } else if (line.trim().isEmpty()) {
                    // Clearing the id after each cue stops it from carrying over to the next cue.
                    finish(object, cue, searchForSprite);
                    cue = null;
                    pendingId = null;
                } else {
                    VttLine vttLine = new VttLine();
                    // Each text line is trimmed and stored as plain text, so any markup stays in
                    // the text as written.
                    vttLine.addText(new SubtitlePlainText(line.trim()));
                    cue.getVttLines().add(vttLine);
                }
            }
            // Lets the last cue end without a trailing blank line.
            if (cue != null) finish(object, cue, searchForSprite);
        } catch (IOException e) {
            throw new IllegalArgumentException(new SubtitleParsingException(e.getMessage()));
        }
        return object;
    }

    private static void finish(VttObject object, VttCue cue, boolean searchForSprite) {
        // Cues without text are dropped; with searchForSprite, only the first line's toString is
        // checked, so "sprite.jpg#xywh=0,0,160,90" keeps the cue.
        if (cue.getVttLines().isEmpty()) return;
        if (searchForSprite && !cue.getVttLines().get(0).toString().contains("#xywh=")) return;
        object.addCue(cue);
    }

    private static SubtitleTimeCode parseTime(String text) {
        String[] parts = text.split(":");
        // Three parts mean hours are present: "01:02:03.004" gives 1, 2, 3, 4 and "02:03.004"
        // gives 0, 2, 3, 4, and the TIMING pattern keeps milliseconds at three digits.
        int h = parts.length == 3 ? Integer.parseInt(parts[0]) : 0;
        int m = Integer.parseInt(parts[parts.length - 2]);
        String[] sec = parts[parts.length - 1].split("\\.");
        return new SubtitleTimeCode(h, m, Integer.parseInt(sec[0]), Integer.parseInt(sec[1]));
    }
}
