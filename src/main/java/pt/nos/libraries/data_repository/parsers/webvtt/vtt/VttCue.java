/*
 * Subclass of BaseSubtitleCue that declares no fields or methods of its own.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.vtt;

import pt.nos.libraries.data_repository.parsers.webvtt.base.BaseSubtitleCue;

public final class VttCue extends BaseSubtitleCue {
}
