/*
 * A plain text piece that also carries a SubtitleStyle. It inherits text storage, toString and
 * isEmpty from SubtitlePlainText and adds only the style getter.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.util;

import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleStyled;

public final class SubtitleStyledText extends SubtitlePlainText implements SubtitleStyled {

    private final SubtitleStyle style;

    @Override
    public SubtitleStyle getStyle() {
        return this.style;
    }

    public SubtitleStyledText(String text, SubtitleStyle style) {
        super(text);
        this.style = style;
    }
}
