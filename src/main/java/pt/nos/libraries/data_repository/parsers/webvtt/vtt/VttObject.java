/*
 * Subclass of BaseSubtitleObject that declares no members, so all of its behaviour comes from the
 * base.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.vtt;

import pt.nos.libraries.data_repository.parsers.webvtt.base.BaseSubtitleObject;

public final class VttObject extends BaseSubtitleObject {
}
