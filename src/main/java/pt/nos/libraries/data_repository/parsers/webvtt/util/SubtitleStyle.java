package pt.nos.libraries.data_repository.parsers.webvtt.util;

import java.util.HashMap;
import java.util.Map;

/** Style properties of a styled cue text, by name. */
public class SubtitleStyle {
    private final Map<String, String> properties = new HashMap<>();

    public Map<String, String> getProperties() { return properties; }
}
