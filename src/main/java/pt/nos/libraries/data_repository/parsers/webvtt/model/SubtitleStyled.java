/*
 * Contract for any element that carries a SubtitleStyle, such as styled text.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

import pt.nos.libraries.data_repository.parsers.webvtt.util.SubtitleStyle;

public interface SubtitleStyled {
    public SubtitleStyle getStyle();
}
