/*
 * Contract for one cue line: its text pieces, an emptiness test, and a sprite image name with x,
 * y, w and h coordinates.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

import java.util.List;

public interface SubtitleLine {
    public List<SubtitleText> getTexts();

    public boolean isEmpty();

    public String getSpriteImageName();

    public int getTextsX();

    public int getTextsY();

    public int getTextsW();

    public int getTextsH();
}
